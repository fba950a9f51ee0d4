/*
 * Serializable value object wrapping a single sticker URL string.
 */
package com.zenrovio.mojitokcore.schema.event

import java.io.Serializable

data class MJTStickerInfo(
    val url: String,
) : Serializable
