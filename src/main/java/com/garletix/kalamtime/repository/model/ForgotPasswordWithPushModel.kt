package com.garletix.kalamtime.repository.model

/**
 * The reply of the password-reset requests: pushData carries the reset token and the text to show.
 */
data class ForgotPasswordWithPushModel(
    val status: Boolean,
    val message: String?,
    val pushData: PushData?
)
