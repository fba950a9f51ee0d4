/*
 * Room DAO for chat_data, the per-message table. It also reads chat_data_group and deletes from
 * group_files. Messages are found by msg_id, by a client-side identifier, or by chat_id. Progress,
 * retry and reply updates key on one of these. Some inserts replace existing rows and others abort
 * on a conflict, so choose the overload that matches whether the message may already be stored.
 * The suspend methods run in coroutines, the Single reads run when subscribed, and the rest run
 * synchronously on the caller's thread.
 */
package com.garletix.kalamtime.localdb.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import com.garletix.kalamtime.localdb.entities.ChatData
import com.garletix.kalamtime.repository.model.Reactions
import io.reactivex.Single

@Dao
interface ChatDataDao {
    /**
     * REPLACE deletes any row that clashes on its key and inserts the new one, so saving a message
     * again overwrites it.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertMessage(chatListItem: ChatData)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertItems(chatListItem: Iterable<ChatData>)

    /**
     * This overload uses the default ABORT strategy, so one existing key fails the whole call,
     * unlike insertItems.
     */
    @Insert
    fun insertMessage(chatListItem: Iterable<ChatData>)

    @Insert
    fun insertGroupMessage(chatListItem: ChatData)

    @Update
    suspend fun updateChatMessage(data: ChatData)

    /**
     * Returns all messages of one chat, newest unix_time first.
     */
    @Query("SELECT * FROM chat_data WHERE chat_id = :chatId ORDER BY unix_time DESC")
    fun getAllMessage(chatId: Int): List<ChatData>

    @Query("SELECT * FROM chat_data WHERE isUnsent = 1 ORDER BY id DESC")
    fun getFailedMessage(mId: Int?): Single<List<ChatData>>

    /**
     * Selects the messages whose msg_id appears among chat_list ids.
     */
    @Query("SELECT * FROM chat_data WHERE msg_id IN (SELECT id  FROM chat_list)")
    fun getLatestMessage(): Single<List<ChatData>>

    @Query("DELETE FROM chat_data where chat_id = :chatId")
    fun deleteMessages(chatId: Int)

    @Query("DELETE FROM chat_data where msg_id = :msgId")
    fun delete(msgId: Long)

    /**
     * Room expands the array into one bound parameter per element. An empty array matches no rows.
     */
    @Query("DELETE FROM chat_data WHERE msg_id IN (:ids)")
    fun deleteMultipleMessages(ids: Array<Long>)

    @Query("DELETE FROM chat_data WHERE chat_id IN (:groupIds)")
    fun deleteGroupMessagesFromChats(groupIds: Array<String>)

    @Query("DELETE FROM group_files WHERE group_id IN (:ids)")
    fun deleteGroupMessages(ids: Array<String>)

    /**
     * Keyed by identifier, so it can reach a message before the server has given it a msg_id.
     */
    @Query("UPDATE chat_data SET retry=:retry WHERE identifier = :identifier")
    fun updateRetryStatus(retry: Boolean, identifier: String)

    @Query("UPDATE chat_data SET progress=:progress WHERE identifier = :identifier")
    fun updateProgress(progress: Double, identifier: String)

    @Query("DELETE FROM chat_data")
    fun deleteAll()

    /**
     * Rows with type 'notification' keep their is_read value.
     */
    @Query("UPDATE chat_data SET is_read = :is_read WHERE chat_id = :chat_id AND type != 'notification'")
    fun updateIsReadStatus(chat_id: Int, is_read: Int)

    @Query("UPDATE chat_data SET allow_forwarding = :allowForwarding,allow_sharing = :allowSharing,created_at = :created_at,updated_at = :updated_at,audio_text = :audio_text,language = :language,caption = :caption,original_message = :originalCaption,caption = :caption,message = :caption, file_id = :fileId WHERE identifier = :identifier and chat_id = :chatId")
    fun updateMessageObject(
            messageId: Long, identifier: String, allowForwarding: Int, allowSharing: Int, created_at: String,
            updated_at: String, audio_text: String, language: String, caption: String, fileId: String,
            originalCaption: String,
            chatId: Int
    )

    @Query("UPDATE chat_data set is_read = :isRead WHERE msg_id = :messageId AND type != 'notification'")
    fun updateMessageStatus(isRead: Int, messageId: Long)


    @Query("SELECT count(*)>0 FROM chat_data_group WHERE identifier = :groupId")
    suspend fun isRowIsExist(groupId: String?): Boolean

    /**
     * Stores the shown text and the untranslated original together, so a later translation can
     * switch back.
     */
    @Query("UPDATE chat_data SET message = :message,original_message = :original_message WHERE msg_id = :msgId")
    fun updateMessage(message: String, original_message: String, msgId: Long)

    @Query("UPDATE chat_data SET caption = :caption,original_caption = :original_caption WHERE msg_id = :msgId")
    fun updateCaptionMessage(caption: String, original_caption: String, msgId: Long)

    /**
     * Changes only the shown text and leaves original_message as it is.
     */
    @Query("UPDATE chat_data SET message = :message WHERE msg_id = :msgId")
    fun updateTranslateMessage(message: String, msgId: Long)

    @Query("UPDATE chat_data SET caption = :caption WHERE msg_id = :msgId")
    fun updateTranslateCaption(caption: String, msgId: Long)


    @Query("SELECT unix_time FROM chat_data WHERE identifier = :identifier")
    suspend fun getUnixTimeByIdentifierOfChatItem(identifier: String): MutableList<ChatData>

    @Query("SELECT count(*)>0 FROM chat_data_group WHERE msg_id = :id AND chat_id = :chatId")
    suspend fun isMessageExists(chatId: String?, id: String?): Boolean


    @Query("SELECT count(*)>0 FROM chat_data_group WHERE msg_id = :id")
    suspend fun isMessageExists(id: String?): Boolean

    /**
     * Updates every message of the group at once, not a single message.
     */
    @Query("UPDATE chat_data SET updated_at=:updated_at WHERE group_id = :groupId")
    fun updateUpdatedAt(updated_at: String?, groupId: String?)


    /**
     * type defaults to "unread_messages", so callers that omit it remove only the unread-messages
     * marker rows of that chat.
     */
    @Query("DELETE FROM chat_data WHERE chat_id = :chatId AND type = :type")
    suspend fun deleteUnreadMessageItem(chatId: Int, type: String = "unread_messages")

    @Query("SELECT count(*)>0 FROM chat_data_group WHERE chat_id = :chatId AND type = :type")
    suspend fun isUnreadMessageExists(chatId: String?, type: String?): Boolean


    /**
     * Flips only the rows whose selected equals whereBool. For example, setBool=false with
     * whereBool=true clears every selection in the chat.
     */
    @Query("UPDATE chat_data set selected = :setBool where chat_id = :chatId AND selected= :whereBool")
    fun unSelectAllMsgs(chatId: Int, setBool: Boolean, whereBool: Boolean)

    @Query("UPDATE chat_data set selected = :is_selected where msg_id = :msgId OR identifier = :msgId AND chat_id = :chat_id")
    fun updateMsgSelectedStatus(msgId: Long, chat_id: Int, is_selected: Boolean)


    @Query("SELECT * FROM chat_data WHERE identifier IN (:itemIds)")
    suspend fun getItemsByIds(itemIds: List<Long>): MutableList<ChatData>

    /**
     * Sets the flag to 0 on every chat_data row, across all chats.
     */
    @Transaction
    @Query("UPDATE chat_data SET is_translation_enabled = 0")
    suspend fun updateAllChatTranslationOff()

    /**
     * Returns null when no row has this msg_id.
     */
    @Query("SELECT * FROM chat_data WHERE msg_id = :messageId")
    suspend fun getMesssageById(messageId: Long): ChatData?

    @Query("UPDATE chat_data SET reactions=:reactions WHERE msg_id=:messageId")
    fun updateReaction(messageId: Long, reactions: Reactions)

    @Query("UPDATE chat_data set downloading = :isDownloading, local_path = :path where msg_id = :fileId or identifier = :fileId AND chat_id = :chatId")
    fun updateDownloadingStatusAndPathOfMessage(fileId: Long, path: String, isDownloading: Boolean, chatId: Int)

    @Query("UPDATE chat_data set reply = :reply where msg_id = :messageId")
    fun updateMessageReply(reply: String, messageId: Long)

}
