package com.zenrovio.mojitokcore.rts.utils

import android.util.Log
import com.zenrovio.mojitokcore.LogCallback
import com.zenrovio.mojitokcore.LogMessageCallback
import com.zenrovio.mojitokcore.Zenrovio

/**
 * The real-time search's own log, set like DLog through Zenrovio.setLogger / setLogMessageCallback
 * (which reach it through ZenrovioLoggerSetup): off until turned on, then messages at or above the level go to
 * logcat and to the host's callback.
 */
object ZenrovioLogger {
    private const val TAG = "ZenrovioRTS"

    /**
     * Volatile, so settings written by ZenrovioLoggerSetup on one thread are seen by log calls on
     * others.
     */
    @Volatile
    internal var enabled = false
    @Volatile
    internal var minLevel = Zenrovio.LogLevel.VERBOSE
    @Volatile
    internal var messageCallback: LogMessageCallback? = null

    private fun log(level: Zenrovio.LogLevel, message: String) {
        // NONE silences everything even when enabled. Otherwise only levels at or above minLevel
        // pass.
        if (!enabled || minLevel == Zenrovio.LogLevel.NONE || level.value < minLevel.value) return
        // Only WARN goes to logcat as a warning. Every other level is logged as debug.
        Log.println(if (level == Zenrovio.LogLevel.WARN) Log.WARN else Log.DEBUG, TAG, message)
        messageCallback?.onTakeLogMessage(LogCallback.makeSingleText(level, message))
    }

    fun debug(message: String) = log(Zenrovio.LogLevel.DEBUG, message)

    fun warn(message: String) = log(Zenrovio.LogLevel.WARN, message)
}
