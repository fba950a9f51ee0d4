package com.zenrovio.mojitokcore.service.response.sticker

/**
 * One rendition of a sticker or pack thumbnail: its size spec ("w618", "origin", ...), its format
 * ("gif", "png", ...) and where to load it from.
 */
data class MJTImage(val spec: String,
                    val fmt: String,
                    val url: String)
