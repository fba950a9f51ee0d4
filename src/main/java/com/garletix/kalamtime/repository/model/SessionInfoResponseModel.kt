package com.garletix.kalamtime.repository.model

/**
 * The reply of sessionInfo (plain JSON): where a session was used from.
 */
data class SessionInfoResponseModel(
    val code: Long?,
    val message: String?,
    val data: SessionInfoData
)

/**
 * City and country of the session; either may be missing from the reply.
 */
data class SessionInfoData(
    val city: String?,
    val country_name: String?
)
