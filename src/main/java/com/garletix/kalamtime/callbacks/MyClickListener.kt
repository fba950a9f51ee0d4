package com.garletix.kalamtime.callbacks

import android.view.View

/**
 * A click on a view of a list row.
 */
interface MyClickListener {
    /**
     * view is the clicked child, so one listener can serve several views per row.
     */
    fun myOnClick(view: View, position: Int)
}
