/*
 * Defines the Room "downloads" table: one row per packageId, with an ownership column that needs a
 * type converter, an order value and a hidden flag.
 */
package com.zenrovio.mojitokcore.schema.room.entity

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.zenrovio.mojitokcore.service.response.MJTOwnership

@Entity(tableName = "downloads")
data class MJTDownloadedPackEntity (
        @PrimaryKey
        val packageId: String,
        val mjtOwnership: MJTOwnership,
        val order: Int,
        val isHide : Boolean)
