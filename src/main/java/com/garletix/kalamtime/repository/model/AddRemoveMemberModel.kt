package com.garletix.kalamtime.repository.model

/**
 * A group event message: type "create", "add", "remove" or "left", and the member it is about.
 */
data class AddRemoveMemberModel(
    val id: String?,
    val firstname: String?,
    val type: String?
)
