package com.zenrovio.mojitokcore

import android.util.Log

/**
 * The sticker SDK's internal log. Nothing is written until the host turns it on with
 * Zenrovio.setLogger(enable, level); then each message at or above the level goes to logcat under one
 * tag and, when the host set one with Zenrovio.setLogMessageCallback, to its callback as one text
 * ("[LEVEL] : message." plus the stack trace, see LogCallback.makeSingleText).
 */
object DLog {
    private const val TAG = "Zenrovio"

    /**
     * Marked volatile so settings made on one thread are seen by logging on another.
     */
    @Volatile
    private var enabled = false
    @Volatile
    private var minLevel = Zenrovio.LogLevel.VERBOSE
    @Volatile
    private var messageCallback: LogMessageCallback? = null

    fun setLogger(enable: Boolean, level: Zenrovio.LogLevel) {
        enabled = enable
        minLevel = level
    }

    fun setMessageCallback(callback: LogMessageCallback?) {
        messageCallback = callback
    }

    private fun log(level: Zenrovio.LogLevel, message: String, t: Throwable? = null) {
        // NONE silences everything even when logging is enabled. Otherwise a level whose value is
        // below minLevel's is dropped.
        if (!enabled || minLevel == Zenrovio.LogLevel.NONE || level.value < minLevel.value) return
        // ERROR and any level not listed go to Log.e.
        when (level) {
            Zenrovio.LogLevel.VERBOSE -> Log.v(TAG, message, t)
            Zenrovio.LogLevel.DEBUG -> Log.d(TAG, message, t)
            Zenrovio.LogLevel.INFO -> Log.i(TAG, message, t)
            Zenrovio.LogLevel.WARN -> Log.w(TAG, message, t)
            else -> Log.e(TAG, message, t)
        }
        // The callback receives exactly the messages that reached logcat, after they are written
        // there.
        messageCallback?.onTakeLogMessage(LogCallback.makeSingleText(level, message, t))
    }

    fun v(message: String) = log(Zenrovio.LogLevel.VERBOSE, message)

    fun d(message: String) = log(Zenrovio.LogLevel.DEBUG, message)

    fun i(message: String) = log(Zenrovio.LogLevel.INFO, message)

    fun w(message: String) = log(Zenrovio.LogLevel.WARN, message)

    /**
     * The throwable's toString becomes the message, and the throwable is passed along for its
     * stack trace.
     */
    fun w(t: Throwable) = log(Zenrovio.LogLevel.WARN, t.toString(), t)

    fun e(message: String, t: Throwable? = null) = log(Zenrovio.LogLevel.ERROR, message, t)
}
