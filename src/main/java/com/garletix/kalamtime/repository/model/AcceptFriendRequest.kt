package com.garletix.kalamtime.repository.model

/**
 * The outcome of accepting or rejecting a friend request.
 */
data class AcceptFriendRequest(
    val status: Boolean,
    val message: String?
)
