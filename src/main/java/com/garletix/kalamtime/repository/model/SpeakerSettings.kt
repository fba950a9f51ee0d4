package com.garletix.kalamtime.repository.model

/**
 * Turns the call's loudspeaker on or off.
 */
data class SpeakerSettings(val isSpeakerEnabled: Boolean)
