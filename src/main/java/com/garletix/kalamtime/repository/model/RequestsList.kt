package com.garletix.kalamtime.repository.model

/**
 * One pending friend request: the user who sent it.
 */
data class RequestsList(
    val user_id: Int?,
    val firstname: String?,
    val lastname: String?,
    val country: String?,
    val profile_image: String?
)
