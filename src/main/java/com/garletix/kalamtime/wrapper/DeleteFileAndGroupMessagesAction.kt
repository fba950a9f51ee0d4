/*
 * Removes the same string identifiers from both the file-message and group-message local tables,
 * file messages first, when invoked.
 */
package com.garletix.kalamtime.wrapper

internal class DeleteFileAndGroupMessagesAction(
    private val socketIO: SocketIO,
    private val list: Array<String>,
) : () -> Unit {
    override fun invoke() {
        socketIO.localRepo.deleteFileMessageFromDB(list)
        socketIO.localRepo.deleteGroupMessageFromDB(list)
    }
}
