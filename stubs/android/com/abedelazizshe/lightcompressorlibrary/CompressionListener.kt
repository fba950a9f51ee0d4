// Stand-in for LightCompressor's CompressionListener (com.github.AbedElazizShe:LightCompressor,
// JitPack only, not served here): what VideoCompressor.start reports.
package com.abedelazizshe.lightcompressorlibrary

interface CompressionListener {
    fun onStart()
    fun onSuccess()
    fun onFailure(failureMessage: String)
    fun onProgress(percent: Float)
    fun onCancelled()
}
