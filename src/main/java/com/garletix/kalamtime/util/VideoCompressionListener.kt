package com.garletix.kalamtime.util

import com.abedelazizshe.lightcompressorlibrary.CompressionListener

/**
 * A video compression listener that needs only onSuccess; the other events do nothing unless
 * overridden.
 */
abstract class VideoCompressionListener : CompressionListener {
    override fun onStart() {}

    /**
     * Failures are only logged; a subclass that must react to one has to override this.
     */
    override fun onFailure(failureMessage: String) {
        Debugger.e("VideoCompression", "onFailure: $failureMessage")
    }

    override fun onProgress(percent: Float) {}

    override fun onCancelled() {}
}
