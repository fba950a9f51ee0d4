/*
 * Saves one incoming chat message through the local repository.
 */
package com.garletix.kalamtime.wrapper

import com.garletix.kalamtime.localdb.entities.ChatData

class InsertChatMessagesAction(private val socketIO: SocketIO,private val chatData: ChatData)
         :()->Unit{
    override fun invoke() {
        // The flag is true when the stored user sent this message; a null user gives false unless
        // sender_id is also null.
        socketIO.localRepo.insertChatMessagesIntoDB(
            chatData,
            socketIO.sharedPrefsHelper.user?.id == chatData.sender_id
        )

    }
}
