package com.garletix.kalamtime.repository.model

import org.json.JSONObject

/**
 * A call was rejected; jsonObject is the server's reject payload, with chatId.
 */
data class RejectEvent(val jsonObject: JSONObject)
