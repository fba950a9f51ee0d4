package com.garletix.kalamtime.repository.model

/**
 * Reaction counts of one message, one per reaction type (the types getReactionsGifs knows), and
 * the type the current user chose, empty when none. Stored as JSON in chat_data.reactions through
 * ReactionsConvertor; reactionsEmptyObject() is the all-zero value of a new message.
 */
data class Reactions(
    var heart: Int,
    var cry: Int,
    var excited: Int,
    var laugh: Int,
    var like: Int,
    var sad: Int,
    var smile: Int,
    var thanks: Int,
    var angry: Int,
    var my_reaction: String?
)
