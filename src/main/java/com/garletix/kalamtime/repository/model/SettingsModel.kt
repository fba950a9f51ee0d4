package com.garletix.kalamtime.repository.model

/**
 * The privacy settings (get_privacy_settings); 1 means the item is hidden.
 */
data class SettingsModel(
    val hide_address: Int,
    val hide_from_search: Int,
    val hide_profile_picture: Int,
    val hide_email: Int,
    val hide_phone: Int,
    val hide_seen: Int,
    val hide_online_status: Int,
    val hide_last_seen_at: Int,
    val hide_screenshot: Int
)
