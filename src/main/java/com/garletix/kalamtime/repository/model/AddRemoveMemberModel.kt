package com.garletix.kalamtime.repository.model

/**
 * A group event message: type "create", "add", "remove" or "left", the member it is about and who
 * made the change.
 */
data class AddRemoveMemberModel(
    val id: String?,
    val firstname: String?,
    val type: String?,
    val sender_name: String?
)
