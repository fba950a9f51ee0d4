/*
 * Lists product kinds; STICKER_PACK is the only constant defined here.
 */
package com.zenrovio.mojitokcore.service.response.pay

enum class MJTProductType {
    STICKER_PACK
}
