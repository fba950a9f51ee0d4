/*
 * Calls the local repository to remove the chats and then all messages.
 */
package com.garletix.kalamtime.wrapper

class ClearChatsAction(private val socketIO: SocketIO) :()->Unit{
   override fun invoke() {
       socketIO.localRepo.removeChats()
       socketIO.localRepo.removeAllMessages()
   }
}
