package com.garletix.kalamtime.repository.model

/**
 * The power button was pressed during a call; the ringtone stops.
 */
data class PowerButtonClicked(val isClicked: Boolean)
