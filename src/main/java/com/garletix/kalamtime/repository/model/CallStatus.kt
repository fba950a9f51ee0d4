package com.garletix.kalamtime.repository.model

/**
 * A status line for the call screen, such as ringing or busy.
 */
data class CallStatus(val status: String)
