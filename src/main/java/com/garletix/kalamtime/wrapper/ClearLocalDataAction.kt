/*
 * Clears local chats, messages, call logs, contacts, group files, media files and statuses through
 * the socket's local repository, in that fixed order.
 */
package com.garletix.kalamtime.wrapper

internal class ClearLocalDataAction(
    private val socketIO: SocketIO,
) : () -> Unit {
    override fun invoke() {
        socketIO.localRepo.removeChats()
        socketIO.localRepo.removeAllMessages()
        socketIO.localRepo.removeAllCallLogs()
        socketIO.localRepo.removeContacts()
        socketIO.localRepo.removeGroupFiles()
        socketIO.localRepo.deleteMediaFiles()
        socketIO.localRepo.deleteStatuses()
    }
}
