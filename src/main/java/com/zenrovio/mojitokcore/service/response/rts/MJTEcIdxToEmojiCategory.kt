/*
 * Maps one ec_index number to the emoji category string it names.
 */
package com.zenrovio.mojitokcore.service.response.rts

data class MJTEcIdxToEmojiCategory(val ec_index : Int,
                                   val emoji_category : String)
