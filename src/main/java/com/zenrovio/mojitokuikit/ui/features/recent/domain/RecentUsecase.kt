package com.zenrovio.mojitokuikit.ui.features.recent.domain

import com.zenrovio.mojitokcore.schema.room.MJTRecentStickerDAO
import com.zenrovio.mojitokcore.schema.room.entity.MJTRecentStickerEntity
import com.zenrovio.mojitokcore.service.response.MJTSticker
import java.util.Date
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * The recently chosen stickers: a chosen sticker is kept (again on top if it was there), the list
 * holds only the latest ones (the DAO's limit), newest first.
 */
class RecentUsecase(private val recentStickerDAO: MJTRecentStickerDAO) {

    fun insert(sticker: MJTSticker) {
        // Keyed by sticker id, so choosing a sticker again replaces its row with the new time.
        recentStickerDAO.insertOrUpdate(MJTRecentStickerEntity(sticker.id, sticker, Date()))
        // Trimmed after the insert, so the new row counts toward the limit.
        recentStickerDAO.limitMaxRows()
    }

    /**
     * Sorted here, newest first, whatever order the DAO emits.
     */
    val recentStickers: Flow<List<MJTSticker>>
        get() = recentStickerDAO.flowDistinctUntilChanged.map { rows ->
            rows.sortedByDescending { it.selectedAt }.map { it.mjtSticker }
        }
}
