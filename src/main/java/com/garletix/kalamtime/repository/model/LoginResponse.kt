package com.garletix.kalamtime.repository.model

/**
 * The signed-in user in data, or status false with the server's message.
 */
data class LoginResponse(
    val status: Boolean,
    val message: String?,
    val data: UserData?
)
