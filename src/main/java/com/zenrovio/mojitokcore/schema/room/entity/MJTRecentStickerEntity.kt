/*
 * Defines the Room "recentStickers" table: one row per stickerId, holding the sticker and its
 * selection time, both stored through converters.
 */
package com.zenrovio.mojitokcore.schema.room.entity

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.zenrovio.mojitokcore.service.response.MJTSticker
import java.util.Date

@Entity(tableName = "recentStickers")
data class MJTRecentStickerEntity (
    @PrimaryKey
    val stickerId: String,
    val mjtSticker: MJTSticker,
    val selectedAt : Date
)
