/*
 * Room DAO for media_table. Media rows are inserted or replaced, listed per chat, and updated with
 * download status and local path for a given fileId and chat.
 */
package com.garletix.kalamtime.localdb.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.garletix.kalamtime.localdb.entities.MediaEntity

@Dao
interface MediaDao {
    /**
     * REPLACE overwrites any row with the same key, so saving the same media again updates it.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertMedia(media: MediaEntity?)

    /**
     * Returns a list, which is empty when the chat has no media.
     */
    @Query("SELECT * FROM media_table WHERE chat_id = :chatId")
    fun getAllMediaEntities(chatId: Int): List<MediaEntity>

    @Query("DELETE FROM media_table")
    fun deleteAll()

    /**
     * A row changes only when both fileId and chat_id match.
     */
    @Query("UPDATE media_table set is_downloading = :isDownloading, file_local_path = :path where fileId = :fileId AND chat_id = :chatId")
    fun updateDownloadingStatusAndPath(fileId: Long, path: String?, isDownloading: Boolean, chatId: Int)
}
