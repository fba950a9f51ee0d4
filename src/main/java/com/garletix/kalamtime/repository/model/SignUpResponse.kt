package com.garletix.kalamtime.repository.model

/**
 * The outcome of an email sign-up (verify_email).
 */
data class SignUpResponse(
    val status: Boolean,
    val message: String?
)
