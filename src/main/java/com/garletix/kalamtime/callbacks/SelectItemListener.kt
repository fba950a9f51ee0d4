package com.garletix.kalamtime.callbacks

import android.view.View

/**
 * A tap or long press on a chat row; hasUnread tells whether the row showed an unread badge.
 */
interface SelectItemListener {
    /**
     * hasUnread defaults to false, so Kotlin callers may omit it.
     */
    fun itemListener(view: View, position: Int, isLongClick: Boolean, hasUnread: Boolean = false)
}
