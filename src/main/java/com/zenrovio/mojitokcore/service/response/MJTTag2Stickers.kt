/*
 * Groups the stickers listed under one tag and its emoji.
 */
package com.zenrovio.mojitokcore.service.response

data class MJTTag2Stickers(val tag: String, val tagEmoji: String, val stickers: List<MJTSticker>)
