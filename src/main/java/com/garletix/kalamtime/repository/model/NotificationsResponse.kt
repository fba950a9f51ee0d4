package com.garletix.kalamtime.repository.model

/**
 * The reply of get_notifications (plain JSON).
 */
data class NotificationsResponse(
    val status: Boolean,
    val message: String?,
    val data: ArrayList<NotificationsResponseData>?
)
