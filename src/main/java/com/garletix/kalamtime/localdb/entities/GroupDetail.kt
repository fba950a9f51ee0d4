/*
 * Carries one group's fields and its user list as a mutable, Serializable data class.
 */
package com.garletix.kalamtime.localdb.entities

import com.garletix.kalamtime.repository.model.GroupUsers
import java.io.Serializable

/**
 * users_results defaults to a new empty list, and serializing throws if any GroupUsers element is
 * not Serializable.
 */
data class GroupDetail(
        var id: Long,
        var is_mute: Int,
        var group_name: String,
        var group_image: String,
        var is_admin: Int,
        var am_i_admin: Boolean,
        var created_at: String,
        var creator_name: String,
        var allow_forwarding: Int,
        var allow_sharing: Int,
        var users_results: ArrayList<GroupUsers> = ArrayList()
): Serializable
