package com.garletix.kalamtime.callbacks

import org.json.JSONObject

/**
 * A call event from the main socket, such as "reject".
 */
interface WebSocketCallback {
    /**
     * Implementers read the event kind from obj itself, since no separate parameter carries it.
     */
    fun webSocketCallback(obj: JSONObject)
}
