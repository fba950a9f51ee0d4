/*
 * Links one emoji string to an ec_index, the same field MJTEcIdxToEmojiCategory keys on.
 */
package com.zenrovio.mojitokcore.service.response.rts

data class MJTEmojiToEcIdx(val ec_index : Int,
                           val emoji_str: String)
