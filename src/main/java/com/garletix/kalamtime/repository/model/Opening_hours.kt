package com.garletix.kalamtime.repository.model

/**
 * Whether a place is open now; absent for the current-location row.
 */
data class Opening_hours(
    val open_now: Boolean = false
)
