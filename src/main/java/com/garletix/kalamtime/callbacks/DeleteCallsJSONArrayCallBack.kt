package com.garletix.kalamtime.callbacks

import org.json.JSONArray

/**
 * The ids of the call logs the server deleted.
 */
interface DeleteCallsJSONArrayCallBack {
    /**
     * array is nullable, so implementers must handle a reply carrying no ids.
     */
    fun onDeleteArrayCallback(array: JSONArray?, isStatusResponse: Boolean)
}
