/*
 * Removes one stored status named by the JSON payload.
 */
package com.garletix.kalamtime.wrapper

import org.json.JSONObject

internal class DeleteStatusAction(
    private val socketIO: SocketIO,
    private val json: JSONObject,
) : () -> Unit {
    override fun invoke() {
        // story_id arrives as a string; getString throws if absent, toLong if non-numeric.
        socketIO.localRepo.deleteStatus(json.getString("story_id").toLong())
    }
}
