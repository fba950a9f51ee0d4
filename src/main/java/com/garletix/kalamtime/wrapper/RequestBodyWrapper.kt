/*
 * Puts a ForwardingSink between the wrapped body and the real sink, counting bytes as they pass
 * and turning the running count into a whole percentage of contentLength; content type and length
 * come straight from the wrapped body.
 */
package com.garletix.kalamtime.wrapper

import com.garletix.kalamtime.callbacks.ProgressUpdaterCallback
import okhttp3.MediaType
import okhttp3.RequestBody
import okio.Buffer
import okio.BufferedSink
import okio.ForwardingSink
import okio.buffer

/**
 * Wraps an upload body and reports, while it is written, the percentage sent so far. A new
 * percentage is reported only when it changes.
 */
class RequestBodyWrapper(
    private val requestBody: RequestBody,
    private val progressListener: ProgressUpdaterCallback?
) : RequestBody() {

    override fun contentType(): MediaType? = requestBody.contentType()

    override fun contentLength(): Long = requestBody.contentLength()

    override fun writeTo(sink: BufferedSink) {
        val total = contentLength()
        var written = 0L
        // -1 ensures the first value, even 0, counts as a change and is reported.
        var lastPercentage = -1
        val countingSink = object : ForwardingSink(sink) {
            override fun write(source: Buffer, byteCount: Long) {
                super.write(source, byteCount)
                written += byteCount
                // An unknown length (-1) or 0 reports nothing and avoids dividing by zero.
                if (total > 0) {
                    // Multiply first: 512 of 2048 bytes gives 51200 / 2048 = 25.
                    val percentage = (100 * written / total).toInt()
                    if (percentage != lastPercentage) {
                        lastPercentage = percentage
                        progressListener?.onProgressUpdate(percentage)
                    }
                }
            }
        }
        val bufferedSink = countingSink.buffer()
        requestBody.writeTo(bufferedSink)
        // Pushes the last buffered bytes through countingSink so they are counted.
        bufferedSink.flush()
    }
}
