package com.garletix.kalamtime.repository.model

/**
 * A disappearing-messages change: the new duration in minutes and who set it.
 */
data class GetDisappearMsgModel(
    val duration: String?,
    val sender_name: String?
)
