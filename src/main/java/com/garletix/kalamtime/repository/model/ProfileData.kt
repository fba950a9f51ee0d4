package com.garletix.kalamtime.repository.model

import java.io.Serializable

/**
 * One user's profile as the profile endpoint returns it; Serializable because the profile screen
 * hands the list to the edit screen in an Intent.
 */
data class ProfileData(
    val firstname: String,
    val lastname: String?,
    val username: String,
    val email: String,
    val country: String?,
    val country_code: String?,
    val phone: String?,
    val mobile: String?,
    val raw_phone: String?,
    val raw_code: String?,
    val profile_image: String?,
    val wall_image: String?,
    val bio: String?,
    val question_id: Int?
) : Serializable
