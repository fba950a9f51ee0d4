package com.garletix.kalamtime.repository.model

/**
 * The reply of upload_file: data holds the uploaded files, each with its file_url.
 */
data class MediaResponse1(
    val status: Boolean,
    val message: String?,
    val data: ArrayList<DataResponse>?
)
