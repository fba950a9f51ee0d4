package com.garletix.kalamtime.repository.model

/**
 * The call has ended; screens showing it close or hide their call bar.
 */
data class HangupCallScreen(val isHangup: Boolean)
