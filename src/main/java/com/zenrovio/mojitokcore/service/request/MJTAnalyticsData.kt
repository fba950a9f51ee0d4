/*
 * Serializable payload that groups three string fields with a list of analytics events.
 */
package com.zenrovio.mojitokcore.service.request

import java.io.Serializable

data class MJTAnalyticsData(
    val sdk: String,
    val scm: String,
    val plf: String,
    val e: List<MJTAnalyticsEvent>
) : Serializable
