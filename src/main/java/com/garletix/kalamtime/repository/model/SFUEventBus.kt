/*
 * Carries a type string with its JSONObject payload.
 */
package com.garletix.kalamtime.repository.model

import org.json.JSONObject

data class SFUEventBus(val type : String, val data : JSONObject)
