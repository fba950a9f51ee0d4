/*
 * Receives leveled log entries; a static helper renders one entry as text.
 */
package com.zenrovio.mojitokcore

import android.util.Log

interface LogCallback {

    companion object {
        @JvmStatic
        fun makeSingleText(level: Zenrovio.LogLevel, message: String, t: Throwable? = null): String {
            // Message gets a period; non-null t appends a newline and stack trace.
            return "[${level}] : $message." + if (t != null) "\n${Log.getStackTraceString(t)}" else ""
        }
    }

    fun onLogged(level: Zenrovio.LogLevel, message: String, t: Throwable? = null)
}
