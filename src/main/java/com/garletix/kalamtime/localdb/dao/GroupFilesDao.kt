/*
 * Room DAO for group_files, which holds the media rows of group chats. Rows are found by
 * identifier, by file_id, or by group_id. Inserts ignore conflicts, so a repeated file keeps its
 * first row. Retry and progress writes key on identifier. getFileProgress exposes progress as a
 * Flowable that follows table changes.
 */
package com.garletix.kalamtime.localdb.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.garletix.kalamtime.localdb.entities.GroupFiles
import com.garletix.kalamtime.repository.model.ProgressUpdate
import io.reactivex.Flowable

@Dao
interface GroupFilesDao {
    /**
     * IGNORE skips a conflicting row and keeps the stored one, so a file that already exists is
     * not overwritten.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insertMedia(media: GroupFiles?)

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insertMedia(chatListItem: Iterable<GroupFiles>)

    @Query("SELECT * FROM group_files WHERE group_id = :chatId")
    fun getAllGroupFiles(chatId: Int): MutableList<GroupFiles>

    /**
     * The single value is compared with both file_id and identifier, so a row matches by either
     * key.
     */
    @Query("DELETE FROM group_files where file_id = :file_id OR identifier=:file_id")
    fun deleteFileFromGroup(file_id: Long)

    /**
     * Returns the number of rows Room updated, which is 0 when nothing matched.
     */
    @Query("UPDATE group_files set download_status = :isDownloading where file_id=:fileId OR identifier = :fileId AND group_id = :groupId")
    fun updateGroupFileDownloadingStatus(groupId: String?, fileId: String?, isDownloading: Boolean): Int


    /**
     * Keyed by identifier, like updateProgress, so both work before a file_id is known.
     */
    @Query("UPDATE group_files SET retry=:retry WHERE identifier = :identifier")
    fun updateRetryStatus(retry: Boolean, identifier: String)

    @Query("UPDATE group_files SET progress=:progress WHERE identifier = :identifier")
    fun updateProgress(progress: Double, identifier: String)

    /**
     * Room expands the array into one parameter per element. An empty array deletes nothing.
     */
    @Query("DELETE FROM group_files WHERE group_id IN (:groupIds)")
    fun deleteGroupMultipleMessagesFromGroupFiles(groupIds: Array<String>)

    @Query("DELETE FROM group_files")
    fun deleteAll()

    @Query("UPDATE group_files SET allow_forwarding = :allowForwarding,allow_sharing = :allowSharing,created_at = :created_at,updated_at = :updated_at,audio_text = :audio_text,language = :language,caption = :caption,original_message = :originalCaption,caption = :caption,message = :caption,download_status = :isRead,file_id = :message_file_id, identifier = :fileId WHERE identifier = :identifier")
    fun updateMessageObject(messageId: Long, identifier: String, allowForwarding: Int, allowSharing: Int, created_at: String, updated_at: String, audio_text: String, language: String, caption: String, fileId: String, originalCaption: String, isRead: Int, message_file_id: Long)


    /**
     * Returns true when the group has at least one row in group_files.
     */
    @Query("SELECT count(*)>0 FROM group_files WHERE group_id = :groupId")
    suspend fun isRowIsExist(groupId: String?): Boolean


    @Query("SELECT unix_time FROM group_files WHERE identifier = :identifier")
    suspend fun getUnixTimeByIdentifierOfGroupFiles(identifier: String): MutableList<GroupFiles>


    /**
     * Deletes every row of the group and returns how many rows were deleted.
     */
    @Query("DELETE  FROM group_files WHERE group_id = :groupId")
    fun getRemainingFiles(groupId: String?):Int


    /**
     * Room re-runs this query whenever group_files changes and emits the new result. The single
     * progress column is mapped into ProgressUpdate by column name.
     */
    @Query("SELECT progress FROM group_files where identifier = :identifier")
    fun getFileProgress(identifier: String?): Flowable<ProgressUpdate?>
}
