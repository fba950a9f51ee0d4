package com.garletix.kalamtime.localdb.entities

/**
 * One media row of a group chat in group_files, keyed by file_id. The group message that carries
 * the files is a ChatData row with the same group_id; the files are listed by
 * AdapterForGroupMediaList and AdapterForGroupMediaView. Gson builds it from the socket's group
 * file event, so the field names are the JSON keys.
 */
data class GroupFiles(
    var file_id: Long,
    var original_audio_text: String?,
    var audio_url: String?,
    var original_audio_url: String?,
    var sender_name: String?,
    var id: Long,
    var chat_id: Int,
    var sender_id: Int?,
    var receiver_id: Int,
    var message: String?,
    var type: String?,
    var is_read: Int,
    var duration: Long,
    var original_message: String?,
    var identifier: String?,
    var unix_time: Double,
    var language: String?,
    var thumbnail: String?,
    var audio_text: String?,
    var allow_forwarding: Int,
    var allow_sharing: Int,
    var updated_at: String?,
    var caption: String?,
    var created_at: String?,
    var original_caption: String?,
    var group_id: String?,
    var message_file_id: Long,
    var deleted: Int,
    var is_private: Int?,
    var has_translated_msg: Boolean,
    var retry_uploading: Boolean,
    var isDownloading: Boolean?,
    var uploading_progress: Double,
    var isSelected: Boolean,
    var is_group: Boolean,
    var sequence: Int
)
