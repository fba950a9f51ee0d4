/*
 * Declares the two user-token calls. The first issues a token from the application id and token
 * headers plus a customer-app user identifier body. The second refreshes a token using the current
 * access and refresh tokens. Both return an MJTUserToken inside a Retrofit Response, so callers
 * check the HTTP status before reading the body.
 */
package com.zenrovio.mojitokcore.service

import com.zenrovio.mojitokcore.service.request.MJTUserIdentifierOfCustomerApp
import com.zenrovio.mojitokcore.service.response.MJTUserToken
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST

interface MJTAuthApi {
    /**
     * The JSON content type matches the identifier body, which the Retrofit instance's Gson
     * converter serialises.
     */
    @Headers("Content-Type: application/json")
    @POST("auth-tokens/issue")
    suspend fun issueMJTUserToken(
        @Header("Zenrovio-Application-Id") zenrovioApplicationId: String,
        @Header("Zenrovio-Application-Token") zenrovioApplicationToken: String,
        @Body userId: MJTUserIdentifierOfCustomerApp
    ): Response<MJTUserToken>

    @GET("auth-tokens/refresh")
    suspend fun refreshMJTUserToken(
        @Header("Zenrovio-User-Access-Token") zenrovioUserAccessToken: String,
        @Header("Zenrovio-User-Refresh-Token") zenrovioUserRefreshToken: String
    ): Response<MJTUserToken>
}
