/*
 * Holds one map point as a latitude and a longitude, each a Double.
 */
package com.garletix.kalamtime.repository.model

data class Southwest(
    val lat: Double,
    val lng: Double
)
