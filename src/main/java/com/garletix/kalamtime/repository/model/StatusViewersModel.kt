package com.garletix.kalamtime.repository.model

/**
 * The reply of story_viewers: how many viewed a status, and who.
 */
data class StatusViewersModel(
    val status: Boolean,
    val message: String?,
    val data: StatusViewersData?
)

/**
 * Viewer count and viewer list; either may be null in the reply.
 */
data class StatusViewersData(
    val count: Int?,
    val views: ArrayList<StatusViewer>?
)
