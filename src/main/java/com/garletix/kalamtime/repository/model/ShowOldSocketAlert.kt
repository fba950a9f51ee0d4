package com.garletix.kalamtime.repository.model

/**
 * The server refused a new call socket; the call screen tells the user.
 */
data class ShowOldSocketAlert(val show: Boolean)
