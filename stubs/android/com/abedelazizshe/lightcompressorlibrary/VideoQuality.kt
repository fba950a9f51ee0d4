// Stand-in for LightCompressor's VideoQuality (com.github.AbedElazizShe:LightCompressor, JitPack
// only, not served here).
package com.abedelazizshe.lightcompressorlibrary

enum class VideoQuality {
    VERY_HIGH, HIGH, MEDIUM, LOW, VERY_LOW
}
