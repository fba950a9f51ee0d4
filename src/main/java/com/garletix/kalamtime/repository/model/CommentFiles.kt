package com.garletix.kalamtime.repository.model

import java.io.Serializable

/**
 * A file attached to a comment.
 */
data class CommentFiles(
    val id: Int,
    val file_path: String?,
    val file_type: String?
) : Serializable
