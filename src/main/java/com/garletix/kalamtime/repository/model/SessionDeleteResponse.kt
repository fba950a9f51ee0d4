package com.garletix.kalamtime.repository.model

/**
 * The reply of deleteSession (plain JSON).
 */
data class SessionDeleteResponse(
    val code: Long?,
    val message: String?
)
