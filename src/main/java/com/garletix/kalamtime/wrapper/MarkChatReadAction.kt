/*
 * Sets the local read state of the chat named by the JSON chat_id to 2, parsing chat_id with
 * toInt.
 */
package com.garletix.kalamtime.wrapper

import org.json.JSONObject

internal class MarkChatReadAction(
    private val socketIO: SocketIO,
    private val json: JSONObject,
) : () -> Unit {
    override fun invoke() {
        socketIO.localRepo.updateIsReadStatus(json.getString("chat_id").toInt(), 2)
    }
}
