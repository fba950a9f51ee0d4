package com.garletix.kalamtime.repository.model

/**
 * The last reaction in a chat, as stored with the chat: who reacted, with what, to which type of
 * message.
 */
data class ReactionStatusModel(
    val sender_id: String?,
    val sender_name: String?,
    val type: String?,
    val reaction: String?
)
