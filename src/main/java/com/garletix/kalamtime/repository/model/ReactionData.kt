package com.garletix.kalamtime.repository.model

import java.io.Serializable

/**
 * One user's reaction to a message; reactionType is filled in by the viewer sheet from the list the
 * entry came in. Serializable because the lists travel in fragment arguments.
 */
data class ReactionData(
    val id: String = "",
    val firstname: String? = null,
    val profile_image: String? = null,
    var reactionType: String = ""
) : Serializable
