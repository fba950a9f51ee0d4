package com.zenrovio.mojitokcore.rts.utils

import com.zenrovio.mojitokcore.LogMessageCallback
import com.zenrovio.mojitokcore.Zenrovio

/**
 * Known only by this hidden name. Zenrovio.setLogger and setLogMessageCallback hand it the same
 * settings as DLog ("both loggers get the same settings"): it passes them on to ZenrovioLogger, the
 * real-time search's log.
 */
object a_2 {
    fun a(enable: Boolean, level: Zenrovio.LogLevel) {
        ZenrovioLogger.enabled = enable
        ZenrovioLogger.minLevel = level
    }

    fun a(callback: LogMessageCallback) {
        ZenrovioLogger.messageCallback = callback
    }
}
