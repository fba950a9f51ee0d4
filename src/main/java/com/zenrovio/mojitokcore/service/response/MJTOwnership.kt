/*
 * One ownership entry for a sticker pack id, where dueDate and the embedded pack may be null.
 */
package com.zenrovio.mojitokcore.service.response

data class MJTOwnership(
        val stickerPackId: String,
        val ownType: String,
        val acquireDate: String,
        val dueDate: String?,
        val stickerPack: MJTStickerPack?
)
