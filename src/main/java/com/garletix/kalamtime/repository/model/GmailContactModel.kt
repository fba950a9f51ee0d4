package com.garletix.kalamtime.repository.model

/**
 * A Google contact that can be invited by email.
 */
data class GmailContactModel(
    val name: String?,
    val email: String?,
    var isSelected: Boolean
)
