package com.garletix.kalamtime.repository.model

/**
 * Upload progress of one file, in percent, read from group_files by GroupFilesDao.getFileProgress
 * (columns uploading_progress, identifier, is_group) and shown by UploadShareMediaFile.
 */
data class ProgressUpdate(
    val uploading_progress: Double,
    val identifier: String?,
    val is_group: Boolean
)
