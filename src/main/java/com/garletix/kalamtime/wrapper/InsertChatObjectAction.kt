/*
 * Stores a chat message and flags whether the current user sent it.
 */
package com.garletix.kalamtime.wrapper

import com.garletix.kalamtime.localdb.entities.ChatData

class InsertChatObjectAction(private val socketIO: SocketIO,private val chatData: ChatData)
    :()->Unit{
   override fun invoke() {
       socketIO.localRepo.insertChatMessagesIntoDB(
           chatData,
           socketIO.sharedPrefsHelper.user?.id == chatData.sender_id)
   }
}
