package com.garletix.kalamtime.callbacks

import org.json.JSONObject

/**
 * The server confirmed that a status was deleted.
 */
interface StatusDeleted {
    /**
     * data is the server's confirmation payload, handed over unparsed.
     */
    fun statusDeleted(data: JSONObject)
}
