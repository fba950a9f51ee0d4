package com.garletix.kalamtime.util

/**
 * Values shared between screens: the extras a language picker returns, and whether the home
 * screen has started in this process.
 */
object AppConstants {
    const val SELECTED_LANGUAGE_CODE = "selected_language_code"
    const val SELECTED_LANGUAGE_NAME = "selected_language_name"

    /**
     * Held only in memory, so a new process starts at false.
     */
    var isAppRunningCheck = false
}
