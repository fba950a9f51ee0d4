/*
 * Declares content calls for emotion tag-to-sticker groups and trending stickers. Each is
 * authorised by the user access token and returns a ResponseBody-wrapped list.
 */
package com.zenrovio.mojitokcore.service

import com.zenrovio.mojitokcore.service.response.MJTSticker
import com.zenrovio.mojitokcore.service.response.MJTTag2Stickers
import com.zenrovio.mojitokcore.service.response.ResponseBody
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Query

interface MJTContentsApi {
    /**
     * lang defaults to "en". Each element of tagList is sent as its own omit query parameter, so
     * an empty list sends none.
     */
    @GET("tag2stickers/emotion")
    suspend fun getEmotionTag2Stickers(
        @Header("Zenrovio-User-Access-Token") zenrovioUserAccessToken: String,
        @Query("lang") langQuery: String = "en",
        @Query("omit") tagList: List<String> = emptyList()
    ):  Response<ResponseBody<List<MJTTag2Stickers>>>

    @GET("stickers/trending")
    suspend fun getTrendingStickers(
        @Header("Zenrovio-User-Access-Token") zenrovioUserAccessToken: String
    ): Response<ResponseBody<List<MJTSticker>>>
}
