package com.garletix.kalamtime.repository.model

/**
 * The reply of the user search (api/user/search): the users found.
 */
data class FindFriendsResponse(
    val status: Boolean,
    val message: String?,
    val data: ArrayList<FindFriendList>?
)
