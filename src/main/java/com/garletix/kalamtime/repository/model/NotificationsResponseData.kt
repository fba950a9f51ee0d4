package com.garletix.kalamtime.repository.model

/**
 * One notification: a "tag" or "reply" by user in a group message.
 */
data class NotificationsResponseData(
    val id: Int,
    val type: String?,
    val user: String?,
    val profile_image: String?,
    val message: String?,
    val time_ago: String?,
    val is_read: Int,
    val chat_id: Int,
    val message_id: Long,
    val group_name: String?,
    val group_image: String?
)
