package com.garletix.kalamtime.repository.model

/**
 * The reply of sessions (plain JSON): the user's logged-in devices; code 401 means the token is no
 * longer valid.
 */
data class SessionsResponseModel(
    val code: Long?,
    val message: String?,
    var data: List<UserSession>?
)
