package com.garletix.kalamtime.repository.model

/**
 * The viewers of one reaction tab: allReaction with its reactionType ("all" for the combined tab).
 */
data class ReactionsDetailsSortModel(
    val allReaction: ArrayList<ReactionData>,
    val reactionType: String
)
