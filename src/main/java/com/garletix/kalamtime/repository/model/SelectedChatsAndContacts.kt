package com.garletix.kalamtime.repository.model

import java.io.Serializable

/**
 * A share target: type "Chat id" (id is a chat) or "User id" (id is a user), with the chat type
 * ("single" or "group"). Serializable because the share screen passes the list in an Intent.
 */
data class SelectedChatsAndContacts(val type: String, val id: Int, val chatType: String) : Serializable
