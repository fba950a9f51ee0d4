package com.zenrovio.mojitokcore

import com.zenrovio.mojitokcore.service.response.MJTSticker
import com.zenrovio.mojitokcore.service.response.ResponseBody

/**
 * The search surface that MJTSearchProvider implements: stickers for a typed text (real-time search)
 * and the top keyword tags of a language.
 */
interface MJTSearchService {
    /**
     * Stickers for the typed text in the given language. The answer comes wrapped in a
     * ResponseBody.
     */
    suspend fun text2Stickers(text: String, lang: String): ResponseBody<List<MJTSticker>>

    suspend fun getKeywordTags(lang: String): ResponseBody<List<String>>
}
