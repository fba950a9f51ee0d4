package com.garletix.kalamtime.repository.model

/**
 * A user found by the friend search.
 */
data class FindFriendList(
    val id: Int?,
    val firstname: String?,
    val lastname: String?,
    val username: String?,
    val country: String?,
    val profile_image: String?
)
