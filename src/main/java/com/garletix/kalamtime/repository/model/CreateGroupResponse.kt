package com.garletix.kalamtime.repository.model

/**
 * The outcome of create_group.
 */
data class CreateGroupResponse(
    val status: Boolean,
    val message: String?
)
