package com.garletix.kalamtime.callbacks

import org.json.JSONObject

/**
 * The server's answer to a privacy setting change of the given type.
 */
interface SettingsListener {
    /**
     * type names the changed setting, so one listener can serve every setting.
     */
    fun onSettingsListener(jsonObject: JSONObject, type: String)
}
