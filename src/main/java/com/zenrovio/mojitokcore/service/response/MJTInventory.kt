/*
 * Response model holding a mutable list of sticker packs beside a list of ownerships.
 */
package com.zenrovio.mojitokcore.service.response

data class MJTInventory(
        val plStickerPacks: MutableList<MJTStickerPack>,
        val ownerships: MutableList<MJTOwnership>
)
