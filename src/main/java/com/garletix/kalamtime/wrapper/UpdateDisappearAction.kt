/*
 * Sets the disappearing-message duration for the chat list row of chat_id.
 */
package com.garletix.kalamtime.wrapper

import com.garletix.kalamtime.localdb.entities.ChatData
import com.garletix.kalamtime.util.getDisappearMsgDuration

class UpdateDisappearAction(private val socketIO: SocketIO,private val  chatData: ChatData)
    :()->Unit{
    override fun invoke() {
     // The duration is derived from the message text, not from a separate field.
     socketIO.localRepo.updateChatListDisappearMsg(
         getDisappearMsgDuration(chatData.message),
         chatData.chat_id
     )
    }

}
