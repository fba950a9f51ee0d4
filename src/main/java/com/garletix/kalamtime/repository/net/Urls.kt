/*
 * Holds the fixed addresses the app talks to: a few absolute hosts, a long set of relative API
 * paths meant to be joined to one of those hosts, and absolute links to web pages and storage.
 * Everything sits in a companion object, so callers read the values as Urls.NAME without making an
 * instance, and host lets a system property replace a default host at run time. Because the values
 * are const val, Kotlin copies them into each place that reads them, so changing one means
 * rebuilding its callers.
 */
package com.garletix.kalamtime.repository.net

/**
 * The class declares no members of its own; every value lives in the companion object.
 */
class Urls {
    companion object {

        /**
         * Absolute hosts end with a slash, so a relative path appended to them forms a complete
         * address.
         */
        const val SECONDARY_SOCKET_URL = "https://public-api.chatapp.example/"
        const val BASE_URL = "https://api.chatapp.example/"

        const val CALL_SOCKET = "https://room-server.chatapp.example/"
        const val GOOGLE_MAPS_BASE_URL = "https://maps.googleapis.com/maps/"


        /**
         * Relative API paths, such as "api/user/signin", only become a full address once joined to
         * one of the hosts above.
         */
        const val CREATE_PROFILE = "api/user/signup"
        const val CREATE_PROFILE_NEW = "api/user/signup_new"
        const val EMAIL_VERIFICATION = "api/user/check_verification"
        const val SIGN_IN = "api/user/signin"
        const val VERIFY_PHONE = "api/user/verify_email"
        const val DELETE_USER_SESSION="api/user/deleteSession"
        /**
         * Some paths start with a slash and others do not. Under standard URL resolution against a
         * host whose own path is just "/", both forms land on the same address, so the slash only
         * matters if a base URL ever gains a path segment.
         */
        const val GET_ALL_USER_SESSIONS="/api/user/sessions"
        const val GET_USER_SESSION_INFO="/api/user/sessionInfo"

        const val FORGOT_PASSWORD_PUSH="api/user/forgotPasswordPush"
        const val FORGOT_PASSWORD_PHONE="api/user/forgot_password_phone"
        const val FORGOT_PASSWORD_EMAIL="api/user/forgotPasswordEmail"
        const val RESET_PASSWORD="/api/user/resetPassword"

        const val FORGET_PASSWORD_USING_EMAIL="/api/user/forgot_password"
        const val FORGET_PASSWORD_USING_USER_NAME="/api/user/forgot_password_new"
        const val PASSWORD_RESET_VERIFICATION_OTP="api/user/password_reset_verification_opt"
        const val VERIFY_PASSWORD_OTP="/api/user/VerifyPasswordOTP"
        const val CREATE_PASSWORD="/api/user/reset_password_from_phone"
        const val RESEND_VERIFICATION_EMAIL="api/user/resend_verification_email"
        const val UPDATE_PROFILE="/api/user/update_profile"
        const val UPLOAD_FILE="/api/chat/upload_file"
        const val UPLOAD_STORY="/api/chat/uploadStory"
        const val GET_STATUSES = "/api/chat/get_stories"
        const val STORY_VIEWERS = "/api/chat/story_viewers"




        /**
         * Ends with a slash so that an avatar file name can be appended directly.
         */
        const val AVATAR_URL = "https://storage.googleapis.com/example-bucket/avatars/"
        const val NO_GROUP_IMAGE_URL = "https://storage.googleapis.com/example-bucket/noimagegroup.png"

        const val VERIFY_CONTACTS = "api/user/sync_contacts"
        const val UPDATE_FCM_TOKEN="/api/user/update_fcm_token"

        const val GET_LATEST_MESSAGES="api/chat/get_latest_messages"
        const val GET_USER_CONTACTS="/api/user/get_user_contacts"
        const val ALL_CHATS_LIST = "/api/chat/get_all_conversations"
        const val GET_PRESIGNED_URL = "/api/chat/awsPreSignedUrl"
        const val SEARCH_MSG = "/api/chat/search_messages_new"
        const val DELETE_CONTACT = "api/user/delete_contact"
        const val LOGOUT = "api/user/logout"
        const val ALL_CHATS_MESSAGES = "/api/chat/get_chat_messages"

        const val CALL_LOGS = "/api/chat/get_call_logs"

        const val GET_PROFILE = "/api/user/profile"
        const val FIND_FRIENDS = "/api/user/search"
        const val FRIEND_REQUESTS = "api/user/accept_reject_request"

        const val GROUP_DETAIL="api/chat/get_group_detail"

        const val CREATE_GROUP="/api/chat/create_group"
        const val GROUP_EDITING="api/chat/edit_group"
        /**
         * Ends in "?" so callers can append query parameters straight after it. It has no leading
         * slash, so when resolved against GOOGLE_MAPS_BASE_URL it keeps that base's maps/ segment.
         */
        const val GOOGLE_NEARBY_PLACES="api/place/nearbysearch/json?"
        /**
         * Absolute and ending in "center=", so the map centre value must come first, with any
         * further parameters joined after it by "&".
         */
        const val STATIC_MAP_VIEW_URL_API="http://maps.google.com/maps/api/staticmap?center="

        const val GET_REACTION_DETAILS = "api/chat/get_reaction_details"
        const val SUBMIT_FEEDBACK = "api/user/submit_feedback"
        const val REPORT_PROFILE = "api/user/report_user"
        /**
         * Full addresses of web pages rather than API paths, so they are used as they stand and
         * not joined to a host.
         */
        const val TERMS_CONDITION="https://www.chatapp.example/legal/terms.html"
        const val FAQS="https://chatapp.example/docs/faqs.html"
        const val PRIVACY_POLICY="https://www.chatapp.example/legal/privacy.html"
        const val END_USER_AGREEMENT="https://www.chatapp.example/Eula"
        const val LEARN_MORE_PRIVACY_CHAT = "https://www.chatapp.example/faq.html#accordion-button-16"

        const val BLOG="https://www.chatapp.example/blog"
        const val SEND_EMAIL_INVITE="/api/user/invite_emails"

        const val GET_PENDING_REQUESTS = "api/user/get_pending_requests"
        const val GET_NOTIFICATIONS="api/user/get_notifications"

        /**
         * The host to use: the kalamtime.server system property when set (the stub server), else
         * the given default.
         */
        fun host(default: String): String = System.getProperty("kalamtime.server") ?: default

    }
}
