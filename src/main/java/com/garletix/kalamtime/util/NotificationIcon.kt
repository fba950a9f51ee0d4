package com.garletix.kalamtime.util

/**
 * The small icon of the app's notifications.
 */
val notificationIcon: Int
    get() = getNotificationIcon()
