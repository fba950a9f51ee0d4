package com.garletix.kalamtime.callbacks

/**
 * A sheet shown over a story was closed.
 */
interface HandleDialogDismissal {
    /**
     * isDismissed lets the caller report the sheet's state explicitly when it closes.
     */
    fun onDialogDismiss(isDismissed: Boolean)
}
