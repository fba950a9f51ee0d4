package com.garletix.kalamtime.repository.model

import java.io.Serializable

/**
 * One reaction type on a post and how many gave it.
 */
data class ReactionsDataList(
    val type: String?,
    val count: Int?
) : Serializable
