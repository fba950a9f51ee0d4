package com.garletix.kalamtime.repository.model

/**
 * One row of the search results: a section header (is_header, list_type "Contacts", "Chats" or
 * messages), or a contact, chat or message; time is a unix time in seconds.
 */
data class SearchModel(
    val is_header: Boolean,
    val list_type: String?,
    val chat_type: String?,
    val name: String?,
    val profile_image: String?,
    val sub_text: String?,
    val time: String?,
    val user_id: Int?,
    val sender_id: Int?,
    val is_read: Int?
)
