package com.garletix.kalamtime.callbacks

import org.json.JSONObject

/**
 * A socket event or acknowledgement of the given type.
 */
interface SocketCallback {
    /**
     * type tells events and acknowledgements apart, so one listener serves them all.
     */
    fun socketResponse(jsonObject: JSONObject, type: String)
}
