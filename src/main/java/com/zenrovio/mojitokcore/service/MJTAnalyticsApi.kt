/*
 * Declares one Retrofit call that posts a string body to analytics, authorised by the user access
 * token header.
 */
package com.zenrovio.mojitokcore.service

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

interface MJTAnalyticsApi {
    @POST("c/a")
    suspend fun send(
        @Header("Zenrovio-User-Access-Token") zenrovioUserAccessToken: String,
        @Body body: String
    ): Response<List<String>>
}
