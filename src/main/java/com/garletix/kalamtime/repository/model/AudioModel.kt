package com.garletix.kalamtime.repository.model

/**
 * An audio file on the device: duration in milliseconds and size in bytes, as text.
 */
data class AudioModel(
    val path: String,
    val name: String,
    val album: String?,
    val artist: String?,
    val duration: String,
    val size: String
)
