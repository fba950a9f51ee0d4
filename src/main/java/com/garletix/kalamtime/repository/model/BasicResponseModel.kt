package com.garletix.kalamtime.repository.model

/**
 * The reply of report_user (plain JSON).
 */
data class BasicResponseModel(
    val status: Boolean,
    val message: String?
)
