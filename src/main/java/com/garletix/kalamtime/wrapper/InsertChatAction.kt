/*
 * Adds one chat list item to the local repository when this action is invoked.
 */
package com.garletix.kalamtime.wrapper

import com.garletix.kalamtime.localdb.entities.ChatListData

class InsertChatAction(private val socketIO: SocketIO,private val item: ChatListData) :()->Unit{
   override fun invoke() {
       socketIO.localRepo.insertChat(item)
   }
}
