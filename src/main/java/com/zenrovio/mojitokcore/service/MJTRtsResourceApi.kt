/*
 * Declares three lookup-table downloads under rts-resources: ec-idx to emoji category, emoji to
 * ec-idx, and per-language key tokens to ec-idx. Each call takes only the user access token, apart
 * from the key-token call's language and format options. Each returns a ResponseBody-wrapped list
 * of its row type.
 */
package com.zenrovio.mojitokcore.service

import com.zenrovio.mojitokcore.service.response.ResponseBody
import com.zenrovio.mojitokcore.service.response.rts.MJTEcIdxToEmojiCategory
import com.zenrovio.mojitokcore.service.response.rts.MJTEmojiToEcIdx
import com.zenrovio.mojitokcore.service.response.rts.MJTTokenToEcIdx
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Path
import retrofit2.http.Query

interface MJTRtsResourceApi {
    @GET("rts-resources/ec-idx-2-ec")
    suspend fun getEcIdxToEmojiCategory(
        @Header("Zenrovio-User-Access-Token") zenrovioUserAccessToken: String
    ): Response<ResponseBody<List<MJTEcIdxToEmojiCategory>>>

    @GET("rts-resources/emoji-2-ec-idx")
    suspend fun getEmojiToEcIdx(
        @Header("Zenrovio-User-Access-Token") zenrovioUserAccessToken: String
    ): Response<ResponseBody<List<MJTEmojiToEcIdx>>>

    /**
     * languageCode fills the {language-code} path segment and defaults to "en". f defaults to
     * "array", so a token-only call requests keytokens/en?f=array.
     */
    @GET("rts-resources/keytokens/{language-code}")
    suspend fun getTokenToEcIdx(
        @Header("Zenrovio-User-Access-Token") zenrovioUserAccessToken: String,
        @Path("language-code") languageCode: String = "en",
        @Query("f") query: String = "array"
    ): Response<ResponseBody<List<MJTTokenToEcIdx>>>
}
