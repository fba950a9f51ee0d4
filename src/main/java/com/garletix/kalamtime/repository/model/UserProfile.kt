/*
 * Wraps a profile reply; its data list of ProfileData entries may be null.
 */
package com.garletix.kalamtime.repository.model

import java.util.ArrayList

data class UserProfile (
        val action: String,
        val code: Int,
        val status: String,
        val data: ArrayList<ProfileData>?,
        val message: String
)
