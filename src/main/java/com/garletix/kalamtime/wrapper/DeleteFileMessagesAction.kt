/*
 * Deletes local file messages matching the given string identifiers when the action is invoked.
 */
package com.garletix.kalamtime.wrapper

internal class DeleteFileMessagesAction(
    private val socketIO: SocketIO,
    private val list: Array<String>,
) : () -> Unit {
    override fun invoke() {
        socketIO.localRepo.deleteFileMessageFromDB(list)
    }
}
