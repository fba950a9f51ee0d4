package com.garletix.kalamtime.util.posh

import java.io.Serializable

/**
 * The partner app's signed-in account, as its content provider offers it for the "posh" sign-in.
 */
data class NoorData(
    val name: String?,
    val email: String?,
    val profile_pic: String?,
    val poshId: String?,
    val token: String?
) : Serializable
