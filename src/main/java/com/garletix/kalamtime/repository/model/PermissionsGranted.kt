package com.garletix.kalamtime.repository.model

/**
 * The call screen got (or was refused) the microphone and camera permissions.
 */
data class PermissionsGranted(val isPermissionsGranted: Boolean)
