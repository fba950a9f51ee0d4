/*
 * Declares the current user's inventory call, authorised by the access token header.
 */
package com.zenrovio.mojitokcore.service

import com.zenrovio.mojitokcore.service.response.MJTInventory
import com.zenrovio.mojitokcore.service.response.ResponseBody
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Query

interface MJTInventoryApi {
    /**
     * include defaults to STICKER_PACK and is sent with that value unless the caller passes
     * another one.
     */
    @GET("me/inventory")
    suspend fun getInventory(
        @Header("Zenrovio-User-Access-Token") zenrovioUserAccessToken: String,
        @Query("include") includeQuery: String = "STICKER_PACK",
    ): Response<ResponseBody<MJTInventory>>
}
