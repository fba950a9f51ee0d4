package com.garletix.kalamtime.repository.model

/**
 * The newly registered user in data, or status false with the server's message.
 */
data class CreateProfileResponse(
    val status: Boolean,
    val message: String,
    val data: UserData?
)
