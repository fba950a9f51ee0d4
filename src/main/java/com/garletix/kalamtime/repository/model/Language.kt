package com.garletix.kalamtime.repository.model

/**
 * A language the app offers: its code and its name.
 */
data class Language(
    val langCode: String,
    val language: String
)
