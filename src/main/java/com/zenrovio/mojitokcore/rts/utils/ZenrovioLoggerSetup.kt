package com.zenrovio.mojitokcore.rts.utils

import com.zenrovio.mojitokcore.LogMessageCallback
import com.zenrovio.mojitokcore.Zenrovio

/**
 * Zenrovio.setLogger and setLogMessageCallback hand it the same
 * settings as DLog ("both loggers get the same settings"): it passes them on to ZenrovioLogger, the
 * real-time search's log.
 */
object ZenrovioLoggerSetup {
    /**
     * Both settings are replaced together. A level of NONE keeps the log silent even when enable
     * is true.
     */
    fun setLogger(enable: Boolean, level: Zenrovio.LogLevel) {
        ZenrovioLogger.enabled = enable
        ZenrovioLogger.minLevel = level
    }

    fun setMessageCallback(callback: LogMessageCallback) {
        ZenrovioLogger.messageCallback = callback
    }
}
