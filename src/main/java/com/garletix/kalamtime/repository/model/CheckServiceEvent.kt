package com.garletix.kalamtime.repository.model

/**
 * Asks a running SFUService to report its call with a CallInfoEvent.
 */
data class CheckServiceEvent(val isChecking: Boolean)
