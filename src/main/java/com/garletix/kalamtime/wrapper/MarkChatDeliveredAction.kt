/*
 * Sets the local read state of the chat_id chat to 1, whereas the read actions here pass 2.
 */
package com.garletix.kalamtime.wrapper

import org.json.JSONObject

internal class MarkChatDeliveredAction(
    private val socketIO: SocketIO,
    private val json: JSONObject,
) : () -> Unit {
    override fun invoke() {
        socketIO.localRepo.updateIsReadStatus(json.getString("chat_id").toInt(), 1)
    }
}
