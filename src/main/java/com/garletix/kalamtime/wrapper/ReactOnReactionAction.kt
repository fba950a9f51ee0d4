/*
 * Replaces the stored reactions of one message with the given Reactions; its body matches
 * UpdateReactionsAction exactly.
 */
package com.garletix.kalamtime.wrapper

import com.garletix.kalamtime.repository.model.Reactions

internal class ReactOnReactionAction(
    private val socketIO: SocketIO,
    private val messageId: Long,
    private val reactions: Reactions,
) : () -> Unit {
    override fun invoke() {
        socketIO.localRepo.updateReactions(messageId, reactions)
    }
}
