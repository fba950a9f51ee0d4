package com.garletix.kalamtime.callbacks

import org.json.JSONArray

/**
 * The ids of the chats the server deleted (null when the selection is cancelled), for the chat list.
 */
interface JSONArrayCallBack {
    /**
     * A null array means the selection was cancelled, which differs from an empty server reply.
     */
    fun onArrayCallback(array: JSONArray?, isStatusResponse: Boolean)
}
