/*
 * Suspending calls that fetch trending stickers and, for a given language, emotion tags paired
 * with stickers, each wrapped in ResponseBody.
 */
package com.zenrovio.mojitokcore

import com.zenrovio.mojitokcore.service.response.MJTSticker
import com.zenrovio.mojitokcore.service.response.MJTTag2Stickers
import com.zenrovio.mojitokcore.service.response.ResponseBody

interface MJTContentService {
    suspend fun getTrendingStickers(): ResponseBody<List<MJTSticker>>

    suspend fun getEmotionTag2Stickers(
        lang: String
    ): ResponseBody<List<MJTTag2Stickers>>
}
