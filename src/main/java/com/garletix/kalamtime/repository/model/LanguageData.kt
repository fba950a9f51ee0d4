package com.garletix.kalamtime.repository.model

import java.io.Serializable

/**
 * The language a post or comment is written in.
 */
data class LanguageData(
    val language_id: Int?,
    val language_name: String?
) : Serializable
