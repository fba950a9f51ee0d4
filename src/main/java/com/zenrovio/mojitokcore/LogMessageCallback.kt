/*
 * Receives a single log message string, which may be null.
 */
package com.zenrovio.mojitokcore

interface LogMessageCallback {

    fun onTakeLogMessage(message: String?)

}
