package com.garletix.kalamtime.repository.model

/**
 * The call's details, replayed by SFUService to a call screen that opens.
 */
data class UpdateScreenEvent(
    val calleeName: String?,
    val isVideo: Boolean?,
    val callImage: String?,
    val initiator: Boolean?,
    val isFirstCall: Boolean?
)
