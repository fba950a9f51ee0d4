/*
 * Stores translated_message from the JSON as the caption translation of the local message whose
 * message_id string parses to Long.
 */
package com.garletix.kalamtime.wrapper

import org.json.JSONObject

internal class UpdateTranslatedCaptionAction(
    private val socketIO: SocketIO,
    private val json: JSONObject,
) : () -> Unit {
    override fun invoke() {
        socketIO.localRepo.updateTranslateCaption(
            json.getString("translated_message"),
            json.getString("message_id").toLong(),
        )
    }
}
