/*
 * Makes the same update as MarkChatReadAction: parses chat_id from the JSON and sets its read
 * state to 2.
 */
package com.garletix.kalamtime.wrapper

import org.json.JSONObject

internal class MarkChatReadAltAction(
    private val socketIO: SocketIO,
    private val json: JSONObject,
) : () -> Unit {
    override fun invoke() {
        socketIO.localRepo.updateIsReadStatus(json.getString("chat_id").toInt(), 2)
    }
}
