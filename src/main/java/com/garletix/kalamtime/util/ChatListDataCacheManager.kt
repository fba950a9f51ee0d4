package com.garletix.kalamtime.util

import com.garletix.kalamtime.localdb.entities.ChatListData
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * The chat list kept in memory, so the chats tab can show it at once before the database and the
 * server answer. One instance per process; logging out or switching accounts clears it.
 */
class ChatListDataCacheManager private constructor() {
    private val mutex = Mutex()
    private var chatList: List<ChatListData> = emptyList()

    suspend fun saveChatList(list: List<ChatListData>) = mutex.withLock {
        // Copies the list, so later changes to the caller's list don't reach the cache.
        chatList = ArrayList(list)
    }

    /**
     * Returns the stored copy itself, not a new one.
     */
    suspend fun getChatList(): List<ChatListData> = mutex.withLock { chatList }

    suspend fun clearCache() = mutex.withLock {
        chatList = emptyList()
    }

    companion object {
        @Volatile
        private var instance: ChatListDataCacheManager? = null

        fun getInstance(): ChatListDataCacheManager =
            instance ?: synchronized(this) { instance ?: ChatListDataCacheManager().also { instance = it } }
    }
}
