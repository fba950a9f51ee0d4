package com.garletix.kalamtime.localdb.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.garletix.kalamtime.localdb.entities.MediaEntity

@Dao
interface MediaDao {
    /**
     * REPLACE overwrites an existing row with the same primary key.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertMedia(media: MediaEntity?)

    @Query("SELECT * FROM media WHERE user_id = :chatId")
    fun getAllMediaEntities(chatId: Int): List<MediaEntity>

    @Query("DELETE FROM media")
    fun deleteAll()

    /**
     * A row changes only when both media_id and user_id match.
     */
    @Query("UPDATE media set is_downloading = :isDownloading, local_path = :path where media_id = :fileId AND user_id = :chatId")
    fun updateDownloadingStatusAndPath(fileId: Long, path: String?, isDownloading: Boolean, chatId: Int)
}
