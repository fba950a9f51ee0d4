/*
 * Serializable value object for a sticker choice: sticker id, optional pack id, view type and
 * optional query.
 */
package com.zenrovio.mojitokcore.schema.event

import com.zenrovio.mojitokcore.MJTAnalyticsService

import java.io.Serializable

data class MJTChoiceMeta(
    val stickerId: String,
    val packId: String?,
    val viewType: MJTAnalyticsService.ViewType,
    val query: String?,
) : Serializable
