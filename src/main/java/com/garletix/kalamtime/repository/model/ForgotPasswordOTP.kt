package com.garletix.kalamtime.repository.model

/**
 * A password-reset code that arrived by push.
 */
data class ForgotPasswordOTP(val otp: String?)
