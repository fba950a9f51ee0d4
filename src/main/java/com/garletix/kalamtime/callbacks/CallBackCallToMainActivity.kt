package com.garletix.kalamtime.callbacks

/**
 * The calls tab tells its host whether any call logs are shown, so the host shows or hides its
 * delete-all action.
 */
interface CallBackCallToMainActivity {
    /**
     * True while the tab shows at least one call log row.
     */
    fun deleteAllCallLogs(hasCallLogs: Boolean)
}
