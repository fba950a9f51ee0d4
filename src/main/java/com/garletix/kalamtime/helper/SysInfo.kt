package com.garletix.kalamtime.helper

import android.os.Build

/**
 * The device facts sent with sign-up and log-in requests, which the server keeps per session.
 */
object SysInfo {
    fun getSysInfo(): HashMap<String, String> {
        val info = HashMap<String, String>()
        info["os_name"] = "Android"
        // The Build fields come through as platform types, so the elvis keeps every map value a
        // non-null String.
        info["os_version"] = Build.VERSION.RELEASE ?: ""
        info["device_manufacturer"] = Build.MANUFACTURER ?: ""
        info["device_model"] = Build.MODEL ?: ""
        return info
    }
}
