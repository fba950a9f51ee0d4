package com.garletix.kalamtime.callbacks

/**
 * Upload progress of a request body, in percent.
 */
interface ProgressUpdaterCallback {
    /**
     * percentage is an Int giving a whole percent, not a fraction of one.
     */
    fun onProgressUpdate(percentage: Int)
}
