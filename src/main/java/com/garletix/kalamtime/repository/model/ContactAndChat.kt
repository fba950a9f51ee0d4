package com.garletix.kalamtime.repository.model

/**
 * A forward target: a chat (chat_id) or, with chat_id 0, a user to start one with (receiver_id).
 */
data class ContactAndChat(val chat_id: Int, val receiver_id: Int)
