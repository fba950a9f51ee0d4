package com.garletix.kalamtime.repository.model

/**
 * The reply of get_pending_requests: the friend requests waiting for an answer.
 */
data class PendingRequestsModel(
    val status: Boolean,
    val message: String?,
    val data: ArrayList<RequestsList>?
)
