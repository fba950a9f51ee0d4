/*
 * Holds a user's account and session fields as one record; token, id, session_id, language and
 * auto_translate are read-only, the rest can change, and login_type defaults to an empty string.
 */
package com.garletix.kalamtime.repository.model

data class UserData(
    var firstname: String,
    var lastname: String?,
    var username: String,
    var email: String?,
    var country: String?,
    var country_code : String?,
    var phone: String?,
    var profile_image: String?,
    var pin: String?,
    val token: String,
    val id: Int,
    val language: String?,
    val auto_translate: Int?,
    val session_id: Int,
    var chat_id: String?,
    var bio: String?,
    var raw_phone: String?,
    var raw_code :String?,
    var login_type : String? = ""

)
