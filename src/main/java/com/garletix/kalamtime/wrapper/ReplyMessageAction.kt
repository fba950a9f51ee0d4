/*
 * Fills in the replied-to message, stores the reply and passes it on as a new_message event. The
 * lookup result is serialised with Gson and written both to chatData.reply and to the payload's
 * "reply" key. This keeps the stored row and the event the same.
 */
package com.garletix.kalamtime.wrapper

import com.google.gson.Gson
import com.garletix.kalamtime.localdb.entities.ChatData
import com.garletix.kalamtime.util.actionsInLocalDB
import org.json.JSONObject

class ReplyMessageAction(private val socketIO: SocketIO
                             ,private val chatData: ChatData,private val jsonObject: JSONObject) {

    suspend operator fun invoke(){
        val mLocalRepo = socketIO.localRepo

        // If reply_id is null, !! throws, and toLong throws if it is not numeric.
        val mChat = mLocalRepo.getMesssageById(chatData.reply_id!!.toLong())
        socketIO.logE( "Private Chat Message is :$mChat")
        // Attach the replied-to message as JSON to both the entity and the event payload
        if (mChat != null) {
            val chatString = Gson().toJson(mChat)
            chatData.reply = chatString
            // If no message is found, both reply fields stay as they were.
            jsonObject.put("reply", chatString)
        }

        actionsInLocalDB {
            mLocalRepo.insertChatMessagesIntoDB(
                chatData,
                socketIO.sharedPrefsHelper.user?.id == chatData.sender_id
            )
        }

     // Nothing is sent when socketCallback is null.
     socketIO.socketCallback?.socketResponse(jsonObject,"new_message")
    }
}
