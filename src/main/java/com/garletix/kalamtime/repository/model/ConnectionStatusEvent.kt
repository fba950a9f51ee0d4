package com.garletix.kalamtime.repository.model

/**
 * The call's connection state for the call screen, with the chronometer base the call started at.
 */
data class ConnectionStatusEvent(val status: String, val isReconnecting: Boolean, val time: Long)
