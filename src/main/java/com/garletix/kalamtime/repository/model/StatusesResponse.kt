package com.garletix.kalamtime.repository.model

import com.garletix.kalamtime.localdb.entities.StatusModel

/**
 * The reply of get_stories: every status the user may see.
 */
data class StatusesResponse(
    val status: Boolean,
    val message: String?,
    val data: ArrayList<StatusModel>?
)
