package com.zenrovio.mojitokcore

import android.util.Log

/**
 * The sticker SDK's internal log. First form: the levels its callers use, written to logcat under
 * one tag; Zenrovio.setLogger and setLogMessageCallback come with the SDK's own issue.
 */
object DLog {
    private const val TAG = "Zenrovio"

    fun v(message: String) {
        Log.v(TAG, message)
    }

    fun d(message: String) {
        Log.d(TAG, message)
    }

    fun i(message: String) {
        Log.i(TAG, message)
    }

    fun w(message: String) {
        Log.w(TAG, message)
    }

    fun e(message: String, t: Throwable? = null) {
        Log.e(TAG, message, t)
    }
}
