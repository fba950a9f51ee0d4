package com.garletix.kalamtime.repository.model

import java.io.Serializable

/**
 * The author of a comment.
 */
data class Author(
    val id: Int,
    val firstname: String?,
    val lastname: String?,
    val profile_image: String?
) : Serializable
