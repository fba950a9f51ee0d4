package com.garletix.kalamtime.repository.model

/**
 * My reaction was removed from a message.
 */
data class ReactionDataEventBus(val reactionData: ReactionData, val messageId: Long)
