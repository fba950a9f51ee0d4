package com.garletix.kalamtime.repository.model

/**
 * Mutes or unmutes this side's microphone in the call.
 */
data class MuteSettings(val isMuted: Boolean)
