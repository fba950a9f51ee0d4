/*
 * Writes an edited message's new and original text into the local message whose message_id string
 * parses to a Long.
 */
package com.garletix.kalamtime.wrapper

import org.json.JSONObject

internal class EditMessageAction(
    private val socketIO: SocketIO,
    private val json: JSONObject,
) : () -> Unit {
    override fun invoke() {
        socketIO.localRepo.updateMessage(
            json.getString("message"),
            json.getString("original_message"),
            json.getString("message_id").toLong(),
        )
    }
}
