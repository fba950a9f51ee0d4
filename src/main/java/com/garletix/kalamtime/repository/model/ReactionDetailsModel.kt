/*
 * Holds status and message, with data splitting the users who reacted into one list per reaction
 * type.
 */
package com.garletix.kalamtime.repository.model

/**
 * The reply of get_reaction_details: who reacted to a message, grouped by reaction.
 */
data class ReactionDetailsModel(
    val status: Boolean,
    val message: String?,
    val data: ReactionDetailsData
)

/**
 * Each reaction type gets its own list, which is empty when the constructor is called without it.
 */
data class ReactionDetailsData(
    val heart: ArrayList<ReactionData> = ArrayList(),
    val cry: ArrayList<ReactionData> = ArrayList(),
    val excited: ArrayList<ReactionData> = ArrayList(),
    val laugh: ArrayList<ReactionData> = ArrayList(),
    val like: ArrayList<ReactionData> = ArrayList(),
    val sad: ArrayList<ReactionData> = ArrayList(),
    val smile: ArrayList<ReactionData> = ArrayList(),
    val thanks: ArrayList<ReactionData> = ArrayList(),
    val angry: ArrayList<ReactionData> = ArrayList()
)
