/*
 * Declares search calls for keyword tags and for emoji tag-to-sticker groups, each authorised by
 * the user access token header.
 */
package com.zenrovio.mojitokcore.service

import com.zenrovio.mojitokcore.service.response.MJTTag2Stickers
import com.zenrovio.mojitokcore.service.response.ResponseBody
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Query

interface MJTSearchApi {
    /**
     * With only the token given, the defaults produce tags/keyword?lang=en&type=TOP_20.
     */
    @GET("tags/keyword")
    suspend fun getTop20KeywordTags(
        @Header("Zenrovio-User-Access-Token") zenrovioUserAccessToken: String,
        @Query("lang") langQuery: String = "en",
        @Query("type") typeQuery: String = "TOP_20"
    ): Response<ResponseBody<List<String>>>

    /**
     * The two include parameters are fixed in the path, so every call requests STICKER_PACK and
     * CREATOR and callers cannot change them.
     */
    @GET("tag2stickers/emoji?include=STICKER_PACK&include=CREATOR")
    suspend fun getEmojiTag2Stickers(
        @Header("Zenrovio-User-Access-Token") zenrovioUserAccessToken: String
    ): Response<ResponseBody<List<MJTTag2Stickers>>>
}
