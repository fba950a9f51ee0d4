/*
 * Room DAO for the recent-sticker history, observed as a flow of the 100 newest rows by createdAt.
 * insertOrUpdate adds or refreshes an entry, and limitMaxRows trims rows that fall outside the
 * newest 100.
 */
package com.zenrovio.mojitokcore.schema.room

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.zenrovio.mojitokcore.schema.room.entity.MJTRecentStickerEntity

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged

@Dao
interface MJTRecentStickerDAO {
    /**
     * Room re-runs this query and emits a new list whenever the table changes.
     */
    @get:Query("select * from MJTRecentStickerEntity order by createdAt desc limit 100")
    val flow: Flow<List<MJTRecentStickerEntity>>

    /**
     * Skips emissions equal to the previous list, judged by entity equals, so unrelated table
     * writes do not re-emit.
     */
    val flowDistinctUntilChanged: Flow<List<MJTRecentStickerEntity>>
        get() = flow.distinctUntilChanged()

    /**
     * IGNORE makes insert return -1 on a key conflict instead of throwing.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insert(recentSticker: MJTRecentStickerEntity): Long

    /**
     * When the sticker already exists, the row is updated instead. If the caller passes a newer
     * createdAt, the sticker moves to the top of the flow.
     */
    fun insertOrUpdate(recentSticker: MJTRecentStickerEntity) {
        if (insert(recentSticker) == -1L) {
            update(recentSticker)
        }
    }

    @Update
    fun update(recentSticker: MJTRecentStickerEntity)

    @Query("delete from MJTRecentStickerEntity")
    fun deleteAll()

    /**
     * A row survives when either its stickerId or its rowid is among the newest 100. With 150 rows
     * of distinct stickerIds, the 50 oldest are deleted.
     */
    @Query("""
        DELETE FROM MJTRecentStickerEntity
        WHERE stickerId NOT IN (
            SELECT stickerId FROM MJTRecentStickerEntity
            ORDER BY createdAt DESC LIMIT 100
        )
        AND rowid NOT IN (
            SELECT rowid FROM MJTRecentStickerEntity
            ORDER BY createdAt DESC LIMIT 100
        )
    """)
    fun limitMaxRows()
}
