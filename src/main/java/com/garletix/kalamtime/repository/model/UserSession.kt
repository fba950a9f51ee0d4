/*
 * Holds one device session as strings and is Serializable, so it can go into a Bundle or Intent
 * extra; only location is mutable, defaulting to empty.
 */
package com.garletix.kalamtime.repository.model

import java.io.Serializable

data class UserSession(
    val session_key: String,
    val ip_address: String,
    val user_agent: String,
    val device_type: String,
    val version_code: String,
    val os_name: String,
    val os_version: String,
    val device_manufacturer: String,
    val device_model: String,
    val region: String,
    val updated_at: String,
    val created_at: String,
    var location: String = ""
) : Serializable
