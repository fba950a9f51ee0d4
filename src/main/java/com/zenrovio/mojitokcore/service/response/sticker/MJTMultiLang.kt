package com.zenrovio.mojitokcore.service.response.sticker

/**
 * One language's version of a text, such as a pack's name or description.
 */
data class MJTMultiLang(val lang: String,
                        val value: String)
