package com.garletix.kalamtime.callbacks

import org.json.JSONObject

/**
 * A status was viewed or changed; type names the event, such as "view_story".
 */
interface StatusUpdateCallback {
    /**
     * The fields present in data depend on the event that type names.
     */
    fun onStatusUpdate(data: JSONObject, type: String)
}
