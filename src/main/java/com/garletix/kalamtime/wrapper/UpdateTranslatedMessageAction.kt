/*
 * Stores translated_message from the JSON as the translated text of the local message whose
 * message_id string parses to Long.
 */
package com.garletix.kalamtime.wrapper

import org.json.JSONObject

internal class UpdateTranslatedMessageAction(
    private val socketIO: SocketIO,
    private val json: JSONObject,
) : () -> Unit {
    override fun invoke() {
        socketIO.localRepo.updateTranslateMessage(
            json.getString("translated_message"),
            json.getString("message_id").toLong(),
        )
    }
}
