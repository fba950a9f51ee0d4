package com.garletix.kalamtime.localdb.entities

import com.garletix.kalamtime.repository.model.Reactions

/**
 * One stored message of a chat in chat_data. id is the message id (column msg_id, the primary
 * key): the server's id, or for a message still being sent the time-based identifier, until the
 * server's ack (SaveNewMessageAction) writes the real id. chat_id is the conversation, group_id
 * ties a group message to its group_files rows, and the row of type "unread_messages" is the
 * marker LocalRepo places before the first unread message. Gson also builds it from socket events,
 * so the field names are the JSON keys. reactions is stored as JSON through ReactionsConvertor.
 */
data class ChatData(
    var original_audio_text: String?,
    var audio_url: String?,
    var original_audio_url: String?,
    var sender_name: String?,
    var id: Long,
    var chat_id: Int,
    var sender_id: Int?,
    var receiver_id: Int,
    var original_message: String?,
    var is_read: Int,
    var is_delivered: Int,
    var type: String,
    var deleted: Int,
    var duration: Long,
    var message: String?,
    var message_id: String?,
    var unix_time: Double,
    var language: String?,
    var profile_image: String?,
    var thumbnail: String?,
    var audio_text: String?,
    var file_id: String?,
    var chat_type: String?,
    var caption: String?,
    var original_caption: String?,
    var reply_id: String?,
    var reply: String?,
    var allow_forwarding: Int,
    var updated_at: String?,
    var created_at: String?,
    var custom_audio_url: String?,
    var preview_json: String?,
    var local_path: String?,
    var allow_sharing: Int,
    var group_id: String,
    var is_group: Boolean,
    var story: String?,
    var sequence: Int,
    var file_size: String?,
    var reactions: Reactions?,
    var isUnsent: Int = 0,
    var is_translation_enabled: Int = 0,
    var selected: Boolean = false,
    var downloading: Boolean = false,
    var retry: Boolean = false,
    var has_translated_msg: Boolean = false,
    var is_forwarded: Boolean = false,
    var file_type: String? = null,
    var identifier: String? = "",
    var reaction: String? = "",
    var scheduleTime: String? = "",
    var storyMediaId: String? = "",
    var progress: Double = 0.0
)
