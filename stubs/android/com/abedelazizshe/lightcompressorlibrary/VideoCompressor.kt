// Stand-in for LightCompressor's VideoCompressor (com.github.AbedElazizShe:LightCompressor, JitPack
// only, not served here). There is no media codec to re-encode with, so "compressing" writes the
// source video unchanged to the destination, on a background thread, reporting start, progress and
// success (or failure) on the main thread as the library does. The app's two call sites spell the
// bit-rate flag differently (isMinBiRateEnabled, isMinBitRateEnabled): one overload for each.
package com.abedelazizshe.lightcompressorlibrary

import android.os.Handler
import android.os.Looper
import java.io.File

object VideoCompressor {

    fun start(
        srcPath: String,
        destPath: String,
        listener: CompressionListener,
        quality: VideoQuality = VideoQuality.MEDIUM,
        isMinBiRateEnabled: Boolean = true
    ) = compress(srcPath, destPath, listener)

    fun start(
        srcPath: String,
        destPath: String,
        listener: CompressionListener,
        quality: VideoQuality = VideoQuality.MEDIUM,
        isMinBitRateEnabled: Boolean = true,
        keepOriginalResolution: Boolean = false
    ) = compress(srcPath, destPath, listener)

    /**
     * Quality, bit-rate and resolution flags are ignored here; LightCompressor re-encodes by them.
     */
    private fun compress(srcPath: String, destPath: String, listener: CompressionListener) {
        val main = Handler(Looper.getMainLooper())
        main.post { listener.onStart() }
        Thread {
            try {
                File(srcPath).copyTo(File(destPath), overwrite = true)
                listener.onProgress(100f)
                main.post { listener.onSuccess() }
            } catch (e: Exception) {
                main.post { listener.onFailure(e.message ?: e.toString()) }
            }
        }.start()
    }
}
