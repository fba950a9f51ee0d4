/*
 * Immutable sticker record holding its images, with an optional pack id, embedded pack and creator
 * that may be absent.
 */
package com.zenrovio.mojitokcore.service.response

import com.zenrovio.mojitokcore.service.response.sticker.MJTCreator
import com.zenrovio.mojitokcore.service.response.sticker.MJTImage

data class MJTSticker(val id: String,
             val images: List<MJTImage>,
             val stickerPackId: String?,
             val stickerPack: MJTStickerPack?,
             val creator: MJTCreator?)
