package com.garletix.worldnoor.model

/**
 * One way to invite friends: its id, its key (name, such as "facebook" or "sms", which the click
 * reports), the group it is listed in (type) and its icon.
 */
data class InviteFriendsModel(
    val id: Int,
    val name: String,
    val type: String,
    val icon: Int
)
