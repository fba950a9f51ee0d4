/*
 * A point given by latitude and longitude, named as the northeast one.
 */
package com.garletix.kalamtime.repository.model

data class Northeast(
    val lat: Double,
    val lng: Double
)
