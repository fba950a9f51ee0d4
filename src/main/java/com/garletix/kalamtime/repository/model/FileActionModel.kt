package com.garletix.kalamtime.repository.model

/**
 * Asks the upload code to act on group-file uploads: action "stop_uploading_group_file" or
 * "restart_uploading_group_file", for the files with these identifiers in chatId.
 */
data class FileActionModel(
    val action: String,
    val chatId: String,
    val identifiers: List<Long>
)
