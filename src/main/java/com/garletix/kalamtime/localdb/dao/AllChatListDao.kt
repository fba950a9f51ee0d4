/*
 * Room DAO for the chat_list table, which holds one summary row per conversation. Inserts add
 * rows, and many small UPDATE queries each change a few columns of one row, matched by chat_id.
 * Most list reads order by updated_at DESC, so the updates that write updated_at decide which
 * conversation comes first. The Single-returning reads run when subscribed. The plain List read
 * runs on the calling thread, and the suspend read runs inside a coroutine.
 */
package com.garletix.kalamtime.localdb.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import com.garletix.kalamtime.localdb.entities.ChatListData
import io.reactivex.Single

@Dao
interface AllChatListDao {
    @Insert
    fun insertChat(chatListItem: ChatListData)

    @Insert
    fun insertChat(chatListItem: Iterable<ChatListData>)

    /**
     * Emits a list rather than one row, so a chat_id with no row gives an empty list instead of an
     * error.
     */
    @Query("SELECT * FROM chat_list WHERE chat_id = :userId")
    fun getChatObject(userId: Int): Single<List<ChatListData>>

    @Query("SELECT * FROM chat_list ORDER BY updated_at DESC")
    fun getAllChats(): Single<List<ChatListData>>

    /**
     * Runs synchronously and returns at most the 20 most recent rows. Room rejects this call on
     * the main thread unless the database allows main-thread queries.
     */
    @Query("SELECT * FROM chat_list ORDER BY updated_at DESC LIMIT 20")
    fun getAllChatsFirst20(): List<ChatListData>

    @Query("DELETE FROM chat_list where chat_id = :chatId")
    fun deleteChat(chatId: Int?)

    @Query("DELETE FROM chat_list")
    fun deleteAll()

    /**
     * updated_at is set to the same unix_time value, so the changed conversation moves to the top
     * of getAllChats and getAllChatsFirst20.
     */
    @Query("UPDATE chat_list set unix_time = :unix_time,message = :message,unReadcount = :unReadcount,is_read=:isRead,updated_at=:unix_time where chat_id = :chatId")
    fun updateItem(unix_time: String, message: String, chatId: Int, unReadcount: Int, sender_id: Int?, isRead: Int?)

    /**
     * This overload leaves updated_at unchanged, so the row keeps its place in the updated_at
     * ordering, unlike updateItemWithoutMsgCount.
     */
    @Query("UPDATE chat_list set unix_time = :unix_time,message = :message,messageType=:msgType where chat_id = :chatId")
    fun updateItem(unix_time: String, message: String, chatId: Int, sender_id: Int?, msgType: String)

    @Query("UPDATE chat_list set unix_time = :unix_time,message = :message, updated_at = :unix_time,messageType=:msgType where chat_id = :chatId")
    fun updateItemWithoutMsgCount(unix_time: String, message: String, chatId: Int, sender_id: Int?, msgType: String)

    @Query("UPDATE chat_list SET profile=:profile WHERE chat_id = :chatId")
    fun updateChatItemProfile(chatId: Int, profile: String)

    @Query("UPDATE chat_list SET name=:name WHERE chat_id = :chatId")
    fun updateChatItemName(chatId: Int, name: String)

    @Query("UPDATE chat_list SET nickname=:nickName WHERE chat_id = :chatId")
    fun updateChatNickName(chatId: Int, nickName: String)

    @Query("UPDATE chat_list SET unReadcount=:unReadcount,is_read=:isRead WHERE chat_id = :chatId")
    fun updateChatItemDB(chatId: Int, unReadcount: Int, isRead: Int?)

    /**
     * Only rows with is_unsent = 1 are changed. A chat whose last message is not flagged unsent
     * keeps its status.
     */
    @Query("UPDATE chat_list SET message_status=:status,messageType = :messageType WHERE chat_id = :chatId and is_unsent = 1")
    fun updateChatStatus(chatId: Int, status: String, messageType: String)

    @Query("UPDATE chat_list SET is_muted=:is_muted WHERE chat_id = :chatId")
    fun updateItem(is_muted: Int, chatId: Int)

    /**
     * Rows whose updated_at is an empty string are skipped even when chat_id matches.
     */
    @Query("UPDATE chat_list SET is_read=:isRead WHERE chat_id = :chatId and updated_at != ''")
    fun updateChatItemDB(chatId: Int, isRead: Int?)

    @Query("UPDATE chat_list SET unReadcount=:unReadcount WHERE chat_id = :chatId")
    fun updateChatItemReadStatus(chatId: Int, unReadcount: Int)

    @Query("UPDATE chat_list SET reactions=:reactions WHERE chat_id = :chatId")
    fun updateChatItemReaction(chatId: Int, reactions: String?)

    @Query("UPDATE chat_list set message = :message, reactions=:reactions WHERE chat_id = :chatId")
    fun updateChatItemReactionAndMessage(chatId: Int, message: String, reactions: String?)

    @Query("UPDATE chat_list set disappearing_duration = :disappearing_duration where chat_id = :chatId")
    fun updateChatListDisappearMsg(disappearing_duration: String, chatId: Int)

    /**
     * Matches a substring in either message or name. For example, the query "ab" becomes the
     * pattern '%ab%'. A null query makes the concatenated pattern NULL in SQLite, so no row
     * matches.
     */
    @Query("SELECT * FROM chat_list WHERE message LIKE '%' || :query || '%' OR name LIKE '%' || :query || '%'")
    fun getSearchedChat(query: String?): Single<List<ChatListData>>

    @Query("SELECT * from chat_list WHERE unReadcount > 0 ORDER BY updated_at DESC LIMIT 20")
    fun getUnreadMsgCounter(chatId: Int): Single<List<ChatListData>>

    @Query("SELECT * FROM chat_list WHERE chat_id = :chatId")
    suspend fun getConversationItemById(chatId: Int): ChatListData
}
