/*
 * A point given by latitude and longitude, used as a place's location.
 */
package com.garletix.kalamtime.repository.model

data class Location(
    val lat: Double,
    val lng: Double
)
