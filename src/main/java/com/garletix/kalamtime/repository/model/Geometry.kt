package com.garletix.kalamtime.repository.model

/**
 * Where a place is: its point and the region that bounds it.
 */
data class Geometry(
    val location: Location,
    val viewport: Viewport
)
