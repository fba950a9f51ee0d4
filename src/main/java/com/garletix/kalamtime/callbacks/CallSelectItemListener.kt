package com.garletix.kalamtime.callbacks

import android.view.View

/**
 * A tap or long press on a call log row.
 */
interface CallSelectItemListener {
    /**
     * isLongClick is true for a long press and false for a plain tap.
     */
    fun itemListener(view: View, position: Int, isLongClick: Boolean)
}
