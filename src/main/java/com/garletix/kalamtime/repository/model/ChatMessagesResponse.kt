package com.garletix.kalamtime.repository.model

import com.garletix.kalamtime.localdb.entities.ChatData

/**
 * The reply of get_chat_messages: one chat's messages.
 */
data class ChatMessagesResponse(
    val status: Boolean,
    val message: String?,
    val data: ArrayList<ChatData>?
)
