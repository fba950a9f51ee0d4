package com.garletix.kalamtime.repository.model

/**
 * One viewer of a status and when they viewed it.
 */
data class StatusViewer(
    val firstname: String?,
    val profile_image: String?,
    val created_at: String
)
