/*
 * Immutable sticker pack record with localized name and description lists, thumbnails, a required
 * product and optional creator, promotions and language.
 */
package com.zenrovio.mojitokcore.service.response

import com.zenrovio.mojitokcore.service.response.pay.MJTProduct
import com.zenrovio.mojitokcore.service.response.pay.MJTPromotion
import com.zenrovio.mojitokcore.service.response.sticker.MJTCreator
import com.zenrovio.mojitokcore.service.response.sticker.MJTImage
import com.zenrovio.mojitokcore.service.response.sticker.MJTMultiLang

/**
 * stickers is nullable, so a pack may come without its list; since MJTSticker can embed a pack,
 * the two types nest recursively.
 */
data class MJTStickerPack(val id: String,
                 val name: List<MJTMultiLang>,
                 val description: List<MJTMultiLang>,
                 val thumbnails: List<MJTImage>,
                 val creator: MJTCreator?,
                 val product: MJTProduct,
                 val promotions: MJTPromotion?,
                 val stickers: List<MJTSticker>?,
                 val movingStatus: String?,
                 val language: String?)
