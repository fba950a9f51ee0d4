package com.garletix.kalamtime.repository.model

/**
 * The envelope of an encrypted reply: encodedParams is decrypted with EncryptionUtil, then parsed
 * into the model the caller expects.
 */
data class EncodedParams(val encodedParams: String)
