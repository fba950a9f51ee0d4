/*
 * Serializable analytics event with three string fields and a mutable string list r.
 */
package com.zenrovio.mojitokcore.service.request

import java.io.Serializable

data class MJTAnalyticsEvent(
    val ts: String,
    val s: String,
    val et: String,
    val r: MutableList<String>
) : Serializable
