package com.garletix.kalamtime.repository.model

/**
 * One uploaded file: built from the upload params and handed (as JSON) to the upload worker, and
 * parsed back from the server's upload reply, which adds file_url and file_id.
 */
data class DataResponse(
    var local_file_path: String,
    var duration: Double,
    var message: String?,
    var type: String?,
    var identifier: String,
    var thumbnail: String?,
    var file_id: Long?,
    var group_id: String?,
    var file_url: String,
    var receiver_id: String?,
    var file_type: String?,
    var file_size: String?,
    private var is_group: Boolean
) {
    /** Whether the file goes out as part of a group of files sharing group_id. */
    fun is_group(): Boolean = is_group
}
