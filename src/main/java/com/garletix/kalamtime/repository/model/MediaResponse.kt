package com.garletix.kalamtime.repository.model

/**
 * The result of a shared-file upload, posted on EventBus by the upload worker.
 */
data class MediaResponse(val data: ArrayList<DataResponse>?)
