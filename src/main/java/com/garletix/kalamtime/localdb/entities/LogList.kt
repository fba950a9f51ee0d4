/*
 * Holds one log row of call fields as a plain data class.
 */
package com.garletix.kalamtime.localdb.entities

/**
 * isSelected is the only var and counts in equals and hashCode, so toggling it changes equality.
 */
data class LogList(
    val call_id: Int,
    val username: String,
    val unix_time: String,
    val created_at: String,
    val duration: String?,
    val call_type: String,
    val user_id: Int,
    val profile_image: String,
    val is_video: Int,
    val chatId: Int,
    var isSelected: Boolean,
    val hide_profile_picture: Int,
    val type: String
)
