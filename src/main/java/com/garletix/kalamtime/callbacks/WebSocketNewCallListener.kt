package com.garletix.kalamtime.callbacks

import org.json.JSONObject

/**
 * An incoming call offer or call state change from the main socket.
 */
interface WebSocketNewCallListener {
    /**
     * One object carries both new offers and state changes, so implementers tell them apart by its
     * content.
     */
    fun newCallListener(jsonObject: JSONObject)
}
