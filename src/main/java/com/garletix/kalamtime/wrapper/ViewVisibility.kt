/*
 * hide sets GONE, which also frees the view's layout space, and show restores it.
 */
package com.garletix.kalamtime.wrapper

import android.view.View

fun View.hide() {
    visibility = View.GONE
}

fun View.show() {
    visibility = View.VISIBLE
}
