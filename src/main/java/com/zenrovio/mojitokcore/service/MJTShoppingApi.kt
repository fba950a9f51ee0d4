/*
 * Declares the purchase validation call. It posts an order identifier as JSON along with the user
 * access token and returns a ResponseBody-wrapped MJTShoppingResult.
 */
package com.zenrovio.mojitokcore.service

import com.zenrovio.mojitokcore.service.request.MJTShoppingOrderIdentifier
import com.zenrovio.mojitokcore.service.response.MJTShoppingResult
import com.zenrovio.mojitokcore.service.response.ResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST

interface MJTShoppingApi {
    /**
     * The identifier body is serialised by the Retrofit instance's Gson converter, which matches
     * this content type.
     */
    @Headers("Content-Type: application/json")
    @POST("payment/google-play-store/validate")
    suspend fun validate(
        @Header("Zenrovio-User-Access-Token") zenrovioUserAccessToken: String,
        @Body shoppingOrderIdentifier: MJTShoppingOrderIdentifier
    ): Response<ResponseBody<MJTShoppingResult>>
}
