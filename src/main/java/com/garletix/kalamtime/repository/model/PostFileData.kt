package com.garletix.kalamtime.repository.model

import java.io.Serializable

/**
 * A file attached to a post.
 */
data class PostFileData(
    val id: Int,
    val file_path: String?,
    val file_type: String?,
    val thumbnail_path: String?
) : Serializable
