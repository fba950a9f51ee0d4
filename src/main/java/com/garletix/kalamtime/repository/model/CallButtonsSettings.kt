package com.garletix.kalamtime.repository.model

/**
 * The state of the call screen's speaker, mute and video buttons, replayed by SFUService.
 */
data class CallButtonsSettings(val isSpeakerEnabled: Boolean, val isMuted: Boolean, val isVideoCall: Boolean?)
