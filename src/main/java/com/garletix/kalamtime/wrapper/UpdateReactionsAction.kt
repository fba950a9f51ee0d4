/*
 * Replaces the stored reactions for one message with the given Reactions object, the same call
 * ReactOnReactionAction makes.
 */
package com.garletix.kalamtime.wrapper

import com.garletix.kalamtime.repository.model.Reactions

internal class UpdateReactionsAction(
    private val socketIO: SocketIO,
    private val messageId: Long,
    private val reactions: Reactions,
) : () -> Unit {
    override fun invoke() {
        socketIO.localRepo.updateReactions(messageId, reactions)
    }
}
