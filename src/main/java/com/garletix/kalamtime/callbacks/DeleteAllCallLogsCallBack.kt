package com.garletix.kalamtime.callbacks

import org.json.JSONObject

/**
 * The server's answer to deleting every call log.
 */
interface DeleteAllCallLogsCallBack {
    /**
     * jsonObject is the raw server reply; the implementer reads its fields.
     */
    fun onDeleteCallLogs(jsonObject: JSONObject)
}
