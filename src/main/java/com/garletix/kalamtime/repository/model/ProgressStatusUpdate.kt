package com.garletix.kalamtime.repository.model

/**
 * Upload progress of the status with this identifier.
 */
data class ProgressStatusUpdate(val identifier: String, val uploading_progress: Double)
