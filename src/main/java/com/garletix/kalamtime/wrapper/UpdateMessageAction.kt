/*
 * Writes new and original text into the local message identified by message_id; the body is
 * identical to EditMessageAction.
 */
package com.garletix.kalamtime.wrapper

import org.json.JSONObject

internal class UpdateMessageAction(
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
