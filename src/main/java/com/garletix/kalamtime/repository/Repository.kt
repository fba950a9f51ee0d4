/*
 * Forwards each request to the ApiCallInterface given at construction: every method except
 * uploadStories maps onto one endpoint method, passes its arguments through unchanged and returns
 * that method's Observable or Single as is, without subscribing or adding schedulers. The
 * interface reference is the only state, so instances hold nothing between calls and need no call
 * order. Four methods (createNewGroup, uploadMedia, getAllStatuses, getCallLogs) accept a nullable
 * token and substitute an empty string for null. uploadStories picks among three endpoint
 * overloads by which file parts are present.
 */
package com.garletix.kalamtime.repository

import com.google.gson.JsonObject
import com.garletix.kalamtime.repository.model.BasicResponse
import com.garletix.kalamtime.repository.model.BasicResponseModel
import com.garletix.kalamtime.repository.model.Contacts
import com.garletix.kalamtime.repository.model.EncodedParams
import com.garletix.kalamtime.repository.model.NotificationsResponse
import com.garletix.kalamtime.repository.model.SessionDeleteResponse
import com.garletix.kalamtime.repository.model.SessionInfoResponseModel
import com.garletix.kalamtime.repository.model.SessionsResponseModel
import com.garletix.kalamtime.repository.net.ApiCallInterface
import io.reactivex.Observable
import io.reactivex.Single
import okhttp3.MultipartBody
import okhttp3.RequestBody

/**
 * The ViewModels' and workers' way to the backend: each method hands its (already encoded) params
 * to the ApiCallInterface endpoint its name points to and returns the stream the caller subscribes
 * to. A null token is sent as an empty Authorization header.
 */
class Repository(private val apiCallInterface: ApiCallInterface) {

    // sign-in and sign-up

    fun hitLogin(parameters: HashMap<String, String>): Observable<EncodedParams> =
        apiCallInterface.login(parameters)

    /**
     * Like hitLogin, this sends no Authorization value; the whole request is the parameter map.
     */
    fun hitSocialLogin(parameters: HashMap<String, String>): Observable<EncodedParams> =
        apiCallInterface.hitSocialLogin(parameters)

    /**
     * Names differ between layers here and below (executeSignup to signUp,
     * executeEmailVerification to emailVerification), so trace an endpoint by the forwarded call,
     * not by this method's name.
     */
    fun executeSignup(parameters: HashMap<String, String>): Observable<EncodedParams> =
        apiCallInterface.signUp(parameters)

    fun createProfile(parameters: HashMap<String, String>): Observable<EncodedParams> =
        apiCallInterface.createProfile(parameters)

    fun executeEmailVerification(parameters: HashMap<String, String>): Observable<EncodedParams> =
        apiCallInterface.emailVerification(parameters)

    fun executeResendVerificationEmail(parameters: HashMap<String, String>): Observable<EncodedParams> =
        apiCallInterface.resendVerificationEmail(parameters)

    // password recovery

    fun forgetPasswordUsingPhoneNumber(parameters: HashMap<String, String>): Observable<EncodedParams> =
        apiCallInterface.forgetPasswordUsingPhoneNumber(parameters)

    fun passwordResetVerificationOtp(parameters: HashMap<String, String>): Observable<EncodedParams> =
        apiCallInterface.passwordResetVerificationOtp(parameters)

    fun forgetPasswordUsingEmail(parameters: HashMap<String, String>): Observable<EncodedParams> =
        apiCallInterface.forgetPasswordUsingEmail(parameters)

    fun createPassword(parameters: HashMap<String, String>): Observable<EncodedParams> =
        apiCallInterface.createPassword(parameters)

    fun hitForgotPasswordWithPushApi(parameters: HashMap<String, String>): Observable<EncodedParams> =
        apiCallInterface.hitForgotPasswordWithPushApi(parameters)

    /**
     * The first argument is a token passed positionally as is, with no null-to-empty mapping,
     * since its type is non-null String.
     */
    fun hitVerifyOtpApi(token: String, parameters: HashMap<String, String>): Observable<EncodedParams> =
        apiCallInterface.hitVerifyOtpApi(token, parameters)

    fun hitResetPasswordApi(token: String, parameters: HashMap<String, String>): Observable<EncodedParams> =
        apiCallInterface.hitResetPasswordApi(token, parameters)

    // the signed-in user

    fun updateFcmToken(authorization: String, parameters: HashMap<String, String>): Observable<EncodedParams> =
        apiCallInterface.updateFcm(authorization, parameters)

    fun getProfileData(authorization: String, parameters: HashMap<String, String>): Observable<EncodedParams> =
        apiCallInterface.getProfileData(authorization, parameters)

    fun updateProfile(authorization: String, parameters: HashMap<String, String>): Observable<EncodedParams> =
        apiCallInterface.updateProfile(authorization, parameters)

    /**
     * Multipart overload: values are RequestBody parts, and the image part is required here,
     * unlike the optional parts of uploadMedia.
     */
    fun updateProfile(
        authorization: String,
        parameters: HashMap<String, RequestBody>,
        image: MultipartBody.Part
    ): Observable<EncodedParams> = apiCallInterface.updateProfile(authorization, parameters, image)

    /**
     * Returns BasicResponse rather than EncodedParams, so subscribers read a different model from
     * most calls here.
     */
    fun logout(authorization: String, parameters: HashMap<String, String>): Observable<BasicResponse> =
        apiCallInterface.logout(authorization, parameters)

    /**
     * Each session call has its own response model: SessionDeleteResponse here,
     * SessionsResponseModel and SessionInfoResponseModel below.
     */
    fun logoutSession(authorization: String, parameters: HashMap<String, String>): Observable<SessionDeleteResponse> =
        apiCallInterface.logoutSession(authorization, parameters)

    /**
     * Token only; no parameter map is sent.
     */
    fun getAllSessions(authorization: String): Observable<SessionsResponseModel> =
        apiCallInterface.getAllSessions(authorization)

    fun getUserSessionInfo(authorization: String, parameters: HashMap<String, String>): Observable<SessionInfoResponseModel> =
        apiCallInterface.getUserSessionInfo(authorization, parameters)

    fun hitFeedbackApi(authorization: String, parameters: HashMap<String, String>): Observable<EncodedParams> =
        apiCallInterface.hitFeedbackApi(authorization, parameters)

    /**
     * Same split as updateProfile: text fields as a String map, or RequestBody parts with a
     * required image.
     */
    fun hitFeedbackApi(
        authorization: String,
        parameters: HashMap<String, RequestBody>,
        image: MultipartBody.Part
    ): Observable<EncodedParams> = apiCallInterface.hitFeedbackApi(authorization, parameters, image)

    /**
     * The names differ (executeReportProfile to reportProfile) and the result is a
     * BasicResponseModel.
     */
    fun executeReportProfile(authorization: String, parameters: HashMap<String, String>): Observable<BasicResponseModel> =
        apiCallInterface.reportProfile(authorization, parameters)

    /**
     * Each map value is a list of JsonObject, so several invite entries can travel under one key.
     */
    fun executeSendInviteToEmails(
        authorization: String,
        parameters: HashMap<String, ArrayList<JsonObject>>
    ): Observable<BasicResponse> = apiCallInterface.sendInviteToEmails(authorization, parameters)

    // contacts, friends and notifications

    fun getUserContacts(authorization: String): Observable<Contacts> =
        apiCallInterface.getUserContacts(authorization)

    /**
     * Distinct from getUserContacts: this one takes a parameter map and returns EncodedParams
     * instead of Contacts.
     */
    fun getContacts(authorization: String, parameters: HashMap<String, String>): Observable<EncodedParams> =
        apiCallInterface.getContacts(authorization, parameters)

    fun findFriends(authorization: String, parameters: HashMap<String, String>): Observable<EncodedParams> =
        apiCallInterface.findFriends(authorization, parameters)

    fun getPendingRequest(authorization: String, parameters: HashMap<String, String>): Observable<EncodedParams> =
        apiCallInterface.getPendingRequest(authorization, parameters)

    fun acceptFriendRequest(authorization: String, parameters: HashMap<String, String>): Observable<EncodedParams> =
        apiCallInterface.acceptFriendRequest(authorization, parameters)

    /**
     * Token only, returning NotificationsResponse.
     */
    fun executeGetNotifications(authorization: String): Observable<NotificationsResponse> =
        apiCallInterface.getNotifications(authorization)

    // chats, groups and messages

    fun getAllChats(authorization: String, parameters: HashMap<String, String>): Observable<EncodedParams> =
        apiCallInterface.getAllChats(authorization, parameters)

    fun getAllMessages(authorization: String, parameters: HashMap<String, String>): Observable<EncodedParams> =
        apiCallInterface.getAllMessages(authorization, parameters)

    fun getSearchMessage(authorization: String, parameters: HashMap<String, String>): Observable<EncodedParams> =
        apiCallInterface.getSearchMessage(authorization, parameters)

    /**
     * The names differ here: hitGetReactionDetailsApi forwards to getReactionsDetails.
     */
    fun hitGetReactionDetailsApi(authorization: String, parameters: HashMap<String, String>): Observable<EncodedParams> =
        apiCallInterface.getReactionsDetails(authorization, parameters)

    /**
     * A null token becomes an empty string, so createNewGroup(null, params) calls createGroup("",
     * params).
     */
    fun createNewGroup(authorization: String?, parameters: HashMap<String, String>): Observable<EncodedParams> =
        apiCallInterface.createGroup(authorization ?: "", parameters)

    fun getGroupDetail(authorization: String, parameters: HashMap<String, String>): Observable<EncodedParams> =
        apiCallInterface.getGroupDetail(authorization, parameters)

    fun groupEditing(authorization: String, parameters: HashMap<String, String>): Observable<EncodedParams> =
        apiCallInterface.groupEditing(authorization, parameters)

    /**
     * Both file parts may be left out; the params then travel alone.
     */
    fun uploadMedia(
        authorization: String?,
        parameters: HashMap<String, RequestBody>,
        media: MultipartBody.Part? = null,
        thumbnail: MultipartBody.Part? = null
    ): Single<EncodedParams> = apiCallInterface.uploadMedia(authorization ?: "", parameters, media, thumbnail)

    // statuses and calls

    /** A story: the params alone (text), or with its media part and, for a video, its thumbnail. */
    fun uploadStories(
        authorization: String,
        parameters: HashMap<String, RequestBody>,
        media: MultipartBody.Part? = null,
        thumbnail: MultipartBody.Part? = null
    ): Single<EncodedParams> = when {
        // Branch order matters: media is checked first, so when media is null any thumbnail passed
        // in is dropped and only the params go out.
        media == null -> apiCallInterface.uploadStories(authorization, parameters)
        // Media without a thumbnail uses the two-part overload; reaching else means both parts are
        // non-null.
        thumbnail == null -> apiCallInterface.uploadStories(authorization, parameters, media)
        else -> apiCallInterface.uploadStories(authorization, parameters, media, thumbnail)
    }

    /**
     * Null token mapped to an empty string, as in createNewGroup.
     */
    fun getAllStatuses(authorization: String?, parameters: HashMap<String, String>): Observable<EncodedParams> =
        apiCallInterface.getAllStatuses(authorization ?: "", parameters)

    fun getAllStatusViewers(authorization: String, parameters: HashMap<String, String>): Observable<EncodedParams> =
        apiCallInterface.getAllStatusViewers(authorization, parameters)

    /**
     * Same null-to-empty token mapping; this is the last of the four methods that do it.
     */
    fun getCallLogs(authorization: String?, parameters: HashMap<String, String>): Observable<EncodedParams> =
        apiCallInterface.getCallLogs(authorization ?: "", parameters)
}
