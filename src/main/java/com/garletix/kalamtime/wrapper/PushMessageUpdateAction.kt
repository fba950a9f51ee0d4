/*
 * Updates the chat list entry for a pushed message, unless the current user sent it. It suspends
 * and is called as an operator, not as a plain function value. The caller passes in the preview
 * text, and it is stored in place of chatData.message. Which repository update runs depends on
 * whether the message id is already stored for that chat.
 */
package com.garletix.kalamtime.wrapper

import com.garletix.kalamtime.localdb.entities.ChatData
import com.garletix.kalamtime.util.Debugger
import com.garletix.kalamtime.util.actionsInLocalDB

class PushMessageUpdateAction(private val chatData: ChatData,private val socketIO: SocketIO
                              ,private val message:String){
  suspend  operator fun invoke() {
        // Messages sent by the current user are not counted
        if(chatData.sender_id==socketIO.sharedPrefsHelper.user?.id)return
      val mLocalRepo = socketIO.localRepo
        // Both ids are compared as strings, so chat_id and id are converted first.
        if (!mLocalRepo.isMessageExists(chatData.chat_id.toString(), chatData.id.toString())
        ) {
            Debugger.wtf("isMessageExists", "Socket : updateItemToDBFromPush / ${chatData.message}")
            // This branch is for a message not yet stored, and it is called directly.
            mLocalRepo.updateItemToDBFromPush(
                chatData.unix_time.toString(),
                message, chatData.chat_id, chatData.sender_id, chatData.type
            )
        } else {
            Debugger.wtf("isMessageExists","Socket : updateItemWithoutMsgCount / ${chatData.message}")
            // This branch is for a message that is already stored, so it uses the update named
            // without a message count.
            actionsInLocalDB {
                mLocalRepo.updateItemWithoutMsgCount(
                    chatData.unix_time.toString(), message,
                    chatData.chat_id, chatData.sender_id, chatData.type
                )
            }
        }
    }
}
