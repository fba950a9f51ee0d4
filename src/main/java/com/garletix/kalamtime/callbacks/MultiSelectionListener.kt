package com.garletix.kalamtime.callbacks

/**
 * A media row was added to the selection; isLongClick starts selection mode.
 */
interface MultiSelectionListener {
    /**
     * isLongClick is true only for the press that starts selection mode.
     */
    fun multiSelectionCallback(position: Int, isLongClick: Boolean)
}
