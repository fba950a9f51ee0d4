/*
 * Response model pairing an MJTPeriod with a mutable list of sticker packs.
 */
package com.zenrovio.mojitokcore.service.response

import com.zenrovio.mojitokcore.service.response.pay.MJTPeriod

data class MJTPackCuration(
        val period: MJTPeriod,
        val stickerPacks: MutableList<MJTStickerPack>
)
