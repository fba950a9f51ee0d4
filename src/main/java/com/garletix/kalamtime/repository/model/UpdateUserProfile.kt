package com.garletix.kalamtime.repository.model

/**
 * The outcome of a profile update; the new values are not sent back.
 */
data class UpdateUserProfile(
    val status: Boolean,
    val message: String?
)
