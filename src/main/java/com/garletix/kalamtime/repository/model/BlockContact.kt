package com.garletix.kalamtime.repository.model

/**
 * A blocked user, as the blocked-contacts list shows it.
 */
data class BlockContact(
    val name: String?,
    val formatted_phone: String,
    val profile_image: String?
)
