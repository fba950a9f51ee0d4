package com.garletix.kalamtime.wrapper

import org.json.JSONObject

internal class UpdateCaptionAction(
    private val socketIO: SocketIO,
    private val json: JSONObject,
) : () -> Unit {
    override fun invoke() {
        // Same order as the message update: new caption, original caption, then the Long id.
        socketIO.localRepo.updateCaptionMessage(
            json.getString("caption"),
            json.getString("original_caption"),
            json.getString("message_id").toLong(),
        )
    }
}
