package com.garletix.kalamtime.repository.model

/**
 * A reply that carries only an outcome: data is whatever the server sends with it (usually a
 * message text), shown as text by callers.
 */
data class BasicResponse(
    val status: Boolean,
    val message: String?,
    val data: Any?
)
