/*
 * Groups one Northeast and one Southwest value in an immutable data class.
 */
package com.garletix.kalamtime.repository.model

data class Viewport(
    val northeast: Northeast,
    val southwest: Southwest
)
