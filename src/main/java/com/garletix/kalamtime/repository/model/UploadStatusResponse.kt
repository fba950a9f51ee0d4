/*
 * Holds the reply to a status upload, with the resulting status record in data.
 */
package com.garletix.kalamtime.repository.model

import com.garletix.kalamtime.localdb.entities.StatusModel

data class UploadStatusResponse(
        val action: String,
        val code: Int,
        val status: Boolean,
        val data: StatusModel,
        val message: String
)
