/*
 * Deletes local messages whose numeric identifiers are in the given array when invoked.
 */
package com.garletix.kalamtime.wrapper

internal class DeleteMessagesAction(
    private val socketIO: SocketIO,
    private val list: Array<Long>,
) : () -> Unit {
    override fun invoke() {
        socketIO.localRepo.deleteMessageFromDB(list)
    }
}
