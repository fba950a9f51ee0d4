package com.garletix.kalamtime.repository.model

import com.garletix.kalamtime.localdb.entities.GroupDetail

/**
 * The reply of get_group_detail: the group with its members (users_results).
 */
data class GroupDetailResponse(
    val status: Boolean,
    val message: String?,
    val data: GroupDetail?
)
