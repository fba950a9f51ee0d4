package com.garletix.kalamtime.repository.model

/**
 * The reply of the Places nearby search.
 */
data class GooglePlacesApiResponse(
    val results: ArrayList<Results>?,
    val status: String?
)
