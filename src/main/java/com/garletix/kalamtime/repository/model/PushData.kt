package com.garletix.kalamtime.repository.model

import java.io.Serializable

/**
 * The password-reset token and its message; Serializable because the reset screens pass it on in
 * an Intent.
 */
data class PushData(
    val message: String?,
    val passwordResetToken: String?
) : Serializable
