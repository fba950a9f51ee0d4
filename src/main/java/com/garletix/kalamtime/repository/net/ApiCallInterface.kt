/*
 * Declares the app's server calls for Retrofit, which builds the implementation from these
 * annotations at runtime. Most calls are POSTs that send a HashMap body through the configured
 * converter and, once signed in, the caller's token in the Authorization header. File uploads use
 * multipart overloads of the same endpoints. Results come back as RxJava Observable or Single
 * streams that emit one decoded response, apart from one suspend call and one plain Call. Paths
 * that start with a slash resolve from the host root, and the others resolve relative to the base
 * URL's path.
 */
package com.garletix.kalamtime.repository.net

import com.google.gson.JsonObject
import com.garletix.kalamtime.repository.model.BasicResponse
import com.garletix.kalamtime.repository.model.BasicResponseModel
import com.garletix.kalamtime.repository.model.Contacts
import com.garletix.kalamtime.repository.model.EncodedParams
import com.garletix.kalamtime.repository.model.GooglePlacesApiResponse
import com.garletix.kalamtime.repository.model.NotificationsResponse
import com.garletix.kalamtime.repository.model.SessionDeleteResponse
import com.garletix.kalamtime.repository.model.SessionInfoResponseModel
import com.garletix.kalamtime.repository.model.SessionsResponseModel
import io.reactivex.Observable
import io.reactivex.Single
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.PartMap
import retrofit2.http.Query

interface ApiCallInterface {

    /**
     * Has no Authorization header, so it works before any token exists; every other call here that
     * takes only a body behaves the same way.
     */
    @POST("api/user/signin")
    fun login(
        @Body parameters: HashMap<String, String>
    ): Observable<EncodedParams>

    // for update fcm key

    @POST("/api/user/update_fcm_token")
    fun updateFcm(
        @Header("Authorization") authorization: String, @Body parameters: HashMap<String, String>
    ): Observable<EncodedParams>

    // for update user profile

    @POST("/api/user/update_profile")
    fun updateProfile(
        @Header("Authorization") authorization: String, @Body parameters: HashMap<String, String>
    ): Observable<EncodedParams>

    // for updating user profile

    @Multipart
    @POST("/api/user/update_profile")
    fun updateProfile(
        @Header("Authorization") authorization: String,
        @PartMap parameters: HashMap<String, RequestBody>,
        @Part image: MultipartBody.Part
    ): Observable<EncodedParams>

    // for logout user

    @POST("api/user/logout")
    fun logout(
        @Header("Authorization") authorization: String, @Body parameters: HashMap<String, String>
    ): Observable<BasicResponse>

    /**
     * Takes the token plus a body naming the session to drop, and decodes straight into
     * SessionDeleteResponse rather than EncodedParams.
     */
    @POST("api/user/deleteSession")
    fun logoutSession(
        @Header("Authorization") authorization: String,
        @Body parameters: HashMap<String, String>
    ): Observable<SessionDeleteResponse>

    /**
     * Reads details for one session chosen by the body keys, so callers must send the same keys
     * the server expects.
     */
    @POST("/api/user/sessionInfo")
    fun getUserSessionInfo(
        @Header("Authorization") authorization: String,
        @Body parameters: HashMap<String, String>
    ): Observable<SessionInfoResponseModel>

    /**
     * Sends no body at all, only the header, and returns every session in one
     * SessionsResponseModel.
     */
    @POST("/api/user/sessions")
    fun getAllSessions(
        @Header("Authorization") authorization: String
    ): Observable<SessionsResponseModel>

    /**
     * Posts to api/user/verify_email, not to a signup path, and needs no token.
     */
    @POST("api/user/verify_email")
    fun signUp(
        @Body parameters: HashMap<String, String>
    ): Observable<EncodedParams>

    /**
     * JSON-body variant of signUpNew, used when no picture is attached; it returns an Observable,
     * unlike the multipart overload.
     */
    @POST("api/user/signup_new")
    fun signUpNew(
        @Body parameters: HashMap<String, String>
    ): Observable<EncodedParams>

    /**
     * Each PartMap key becomes its own form part, and profilePic carries its own part name; the
     * result is a Single, so subscribers get exactly one success or one error.
     */
    @Multipart
    @POST("api/user/signup_new")
    fun signUpNew(
        @PartMap parameters: Map<String, RequestBody>,
        @Part profilePic: MultipartBody.Part
    ): Single<EncodedParams>

    /**
     * Decodes into BasicResponseModel instead of EncodedParams, so callers read a different
     * response shape here.
     */
    @POST("api/user/report_user")
    fun reportProfile(
        @Header("Authorization") authorization: String,
        @Body parameters: HashMap<String, String>
    ): Observable<BasicResponseModel>

    @POST("api/user/get_pending_requests")
    fun getPendingRequest(
        @Header("Authorization") authorization: String,
        @Body parameters: HashMap<String, String>
    ): Observable<EncodedParams>

    /**
     * One endpoint serves both accept and reject, so the body must state which action to take.
     */
    @POST("api/user/accept_reject_request")
    fun acceptFriendRequest(
        @Header("Authorization") authorization: String,
        @Body parameters: HashMap<String, String>
    ): Observable<EncodedParams>

    @POST("api/user/delete_contact")
    fun deleteContact(
        @Header("Authorization") authorization: String,
        @Body parameters: HashMap<String, String>
    ): Observable<EncodedParams>

    /**
     * Posts to sync_contacts even though the method name suggests a plain read.
     */
    @POST("api/user/sync_contacts")
    fun getContacts(
        @Header("Authorization") authorization: String,
        @Body parameters: HashMap<String, String>
    ): Observable<EncodedParams>


    @POST("api/chat/get_latest_messages")
    fun getLatestMessages(
        @Header("Authorization") authorization: String,
        @Body parameters: HashMap<String, String>
    ): Observable<EncodedParams>

    /**
     * Like getUserContacts, it needs only the token and sends no body.
     */
    @POST("api/user/get_notifications")
    fun getNotifications(@Header("Authorization") authorization: String): Observable<NotificationsResponse>


    @POST("/api/user/get_user_contacts")
    fun getUserContacts(@Header("Authorization") authorization: String): Observable<Contacts>

    /**
     * The group's settings travel as string values in the map, so any lists must already be
     * encoded as strings.
     */
    @POST("/api/chat/create_group")
    fun createGroup(
        @Header("Authorization") authorization: String,
        @Body parameters: HashMap<String, String>
    ): Observable<EncodedParams>

    @POST("api/chat/get_group_detail")
    fun getGroupDetail(
        @Header("Authorization") authorization: String,
        @Body parameters: HashMap<String, String>
    ): Observable<EncodedParams>

    @POST("api/chat/edit_group")
    fun groupEditing(
        @Header("Authorization") authorization: String,
        @Body parameters: HashMap<String, String>
    ): Observable<EncodedParams>

    /**
     * Targets search_messages_new, with its query terms carried in the body map.
     */
    @POST("/api/chat/search_messages_new")
    fun getSearchMessage(
        @Header("Authorization") authorization: String,
        @Body parameters: HashMap<String, String>
    ): Observable<EncodedParams>

    @POST("/api/user/profile")
    fun getProfileData(
        @Header("Authorization") authorization: String,
        @Body parameters: HashMap<String, String>
    ): Observable<EncodedParams>

    @POST("api/chat/get_reaction_details")
    fun getReactionsDetails(
        @Header("Authorization") authorization: String,
        @Body parameters: HashMap<String, String>
    ): Observable<EncodedParams>

    /**
     * Lists conversations; paging or filter keys, if the server uses them, go in the body.
     */
    @POST("/api/chat/get_all_conversations")
    fun getAllChats(
        @Header("Authorization") authorization: String,
        @Body parameters: HashMap<String, String>
    ): Observable<EncodedParams>

    /**
     * Unauthenticated, since it is what produces a session from a social sign-in.
     */
    @POST("api/user/social_login")
    fun hitSocialLogin(
        @Body parameters: HashMap<String, String>
    ): Observable<EncodedParams>

    @POST("api/user/check_verification")
    fun emailVerification(
        @Body parameters: HashMap<String, String>
    ): Observable<EncodedParams>

    @POST("api/user/resend_verification_email")
    fun resendVerificationEmail(
        @Body parameters: HashMap<String, String>
    ): Observable<EncodedParams>

    /**
     * Posts to forgot_password, whereas forgetPasswordUsingEmail below posts to
     * forgotPasswordEmail; the names differ by one letter, so choose by endpoint.
     */
    @POST("/api/user/forgot_password")
    fun forgetPasswordUsingEmaill(
        @Body parameters: HashMap<String, String>
    ): Observable<EncodedParams>


    @POST("api/user/forgotPasswordEmail")
    fun forgetPasswordUsingEmail(
        @Body parameters: HashMap<String, String>
    ): Observable<EncodedParams>

    /**
     * Starts the phone branch of recovery; createPassword finishes it through
     * reset_password_from_phone.
     */
    @POST("api/user/forgot_password_phone")
    fun forgetPasswordUsingPhoneNumber(
        @Body parameters: HashMap<String, String>
    ): Observable<EncodedParams>

    /**
     * Sends no header at all, so any proof of verification must travel in the body.
     */
    @POST("/api/user/reset_password_from_phone")
    fun createPassword(
        @Body parameters: HashMap<String, String>
    ): Observable<EncodedParams>

    /**
     * Posts to api/user/signup, a different path from signUpNew's signup_new.
     */
    @POST("api/user/signup")
    fun createProfile(
        @Body parameters: HashMap<String, String>
    ): Observable<EncodedParams>

    @POST("api/user/password_reset_verification_opt")
    fun passwordResetVerificationOtp(
        @Body parameters: HashMap<String, String>
    ): Observable<EncodedParams>


    @Multipart
    @POST("/api/chat/upload_file")
    fun uploadMedia(
        @Header("Authorization") authorization: String,
        @PartMap params: HashMap<String, RequestBody>,
        @Part media: MultipartBody.Part? = null,
        @Part thumbnail: MultipartBody.Part? = null
    ): Single<EncodedParams>

    /**
     * Multipart form of feedback, used when an image is attached; the overload below sends the
     * same endpoint as plain JSON.
     */
    @Multipart
    @POST("api/user/submit_feedback")
    fun hitFeedbackApi(
        @Header("Authorization") authorization: String,
        @PartMap parameters: HashMap<String, RequestBody>,
        @Part image: MultipartBody.Part
    ): Observable<EncodedParams>

    /**
     * Body-only feedback for when there is no image, so no multipart encoding is needed.
     */
    @POST("api/user/submit_feedback")
    fun hitFeedbackApi(
        @Header("Authorization") authorization: String,
        @Body parameters: HashMap<String, String>
    ): Observable<EncodedParams>

    /**
     * Starts password recovery through a push notification and needs no token.
     */
    @POST("api/user/forgotPasswordPush")
    fun hitForgotPasswordWithPushApi(
        @Body parameters: HashMap<String, String>
    ): Observable<EncodedParams>

    /**
     * Sends the token in a password_reset_token header, not in Authorization, so a session token
     * placed here would go to the wrong header.
     */
    @POST("/api/user/resetPassword")
    fun hitResetPasswordApi(
        @Header("password_reset_token") authorization: String,
        @Body parameters: HashMap<String, String>
    ): Observable<EncodedParams>

    /**
     * Story upload with form fields only and no file part, for example a text-only story.
     */
    @Multipart
    @POST("/api/chat/uploadStory")
    fun uploadStories(
        @Header("Authorization") authorization: String,
        @PartMap params: HashMap<String, RequestBody>
    ): Single<EncodedParams>

    /**
     * Adds one media part; choose the overload by how many files you attach.
     */
    @Multipart
    @POST("/api/chat/uploadStory")
    fun uploadStories(
        @Header("Authorization") authorization: String,
        @PartMap params: HashMap<String, RequestBody>,
        @Part media: MultipartBody.Part
    ): Single<EncodedParams>

    /**
     * Fetches stories, with filter keys taken from the body map.
     */
    @POST("/api/chat/get_stories")
    fun getAllStatuses(
        @Header("Authorization") authorization: String,
        @Body parameters: HashMap<String, String>
    ): Observable<EncodedParams>

    /**
     * Reads one conversation's messages; the body selects the conversation and any paging.
     */
    @POST("/api/chat/get_chat_messages")
    fun getAllMessages(
        @Header("Authorization") authorization: String,
        @Body parameters: HashMap<String, String>
    ): Observable<EncodedParams>


    /**
     * Sends both a media part and a thumbnail part, both required here, unlike uploadMedia's
     * optional ones.
     */
    @Multipart
    @POST("/api/chat/uploadStory")
    fun uploadStories(
        @Header("Authorization") authorization: String,
        @PartMap params: HashMap<String, RequestBody>,
        @Part media: MultipartBody.Part,
        @Part thumbnail: MultipartBody.Part
    ): Single<EncodedParams>

    @POST("/api/chat/get_call_logs")
    fun getCallLogs(
        @Header("Authorization") authorization: String,
        @Body parameters: HashMap<String, String>
    ): Observable<EncodedParams>

    /**
     * Suspend call: Retrofit returns the decoded body directly and throws on a non-2xx response or
     * a network error, so callers need try/catch inside a coroutine rather than an Rx error
     * handler.
     */
    @POST("/api/chat/awsPreSignedUrl")
    suspend fun getPresignedUrl(
        @Header("Authorization") authorization: String,
        @Body parameters: HashMap<String, String>
    ): EncodedParams

    /**
     * Lists who viewed a story, as chosen by the body keys.
     */
    @POST("/api/chat/story_viewers")
    fun getAllStatusViewers(
        @Header("Authorization") authorization: String,
        @Body parameters: HashMap<String, String>
    ): Observable<EncodedParams>

    /**
     * The body maps each key to a list of JsonObject, so it serialises as JSON arrays of objects;
     * the result is a BasicResponse.
     */
    @POST("/api/user/invite_emails")
    fun sendInviteToEmails(
        @Header("Authorization") authorization: String,
        @Body parameters: HashMap<String, ArrayList<JsonObject>>
    ): Observable<BasicResponse>

    /**
     * Parameter names do not match their query keys: origin fills radius, latLong fills location,
     * which the Places API expects as "lat,lng", and destination fills name. sensor and key fall
     * back to their defaults when omitted.
     */
    @POST("api/place/nearbysearch/json?")
    fun getGooglePlaces(
        @Query("radius") origin: Int,
        @Query("location") latLong: String,
        @Query("name") destination: String,
        @Query("sensor") sensor: Boolean = true,
        @Query("key") key: String = "YOUR_GOOGLE_PLACES_API_KEY"
    ): Call<GooglePlacesApiResponse>

    /**
     * Uses the same password_reset_token header as hitResetPasswordApi, so the OTP check and the
     * reset share one token.
     */
    @POST("/api/user/VerifyPasswordOTP")
    fun hitVerifyOtpApi(
        @Header("password_reset_token") authorization: String,
        @Body parameters: HashMap<String, String>
    ): Observable<EncodedParams>

    /**
     * Searches users by the keys in the body, and the result is wrapped in EncodedParams like most
     * calls.
     */
    @POST("/api/user/search")
    fun findFriends(
        @Header("Authorization") authorization: String,
        @Body parameters: HashMap<String, String>
    ): Observable<EncodedParams>


}
