package com.garletix.kalamtime.repository.model

import com.garletix.kalamtime.localdb.entities.ChatListData

/**
 * The reply of get_all_conversations: the user's chats.
 */
data class AllChatListResponse(
    val status: Boolean,
    val message: String?,
    val data: ArrayList<ChatListData>?
)
