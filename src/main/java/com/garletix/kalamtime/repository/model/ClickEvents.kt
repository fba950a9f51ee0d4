package com.garletix.kalamtime.repository.model

/**
 * A call-control action for SFUService, named by event ("hangup_clicked", "answer_clicked",
 * "camera_switch_clicked", ...).
 */
data class ClickEvents(val event: String, val value: Boolean = true)
