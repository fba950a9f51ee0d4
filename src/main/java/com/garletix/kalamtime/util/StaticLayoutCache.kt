package com.garletix.kalamtime.util

import android.text.StaticLayout
import android.util.LruCache

/**
 * Text layouts built by Canvas.drawMultilineText, kept by a key made of the text and every layout
 * parameter so that a repeated draw reuses its layout.
 */
object StaticLayoutCache {
    /**
     * LruCache counts each entry as 1 by default, so the 51st put evicts the least recently used
     * layout.
     */
    private const val MAX_SIZE = 50
    private val cache = LruCache<String, StaticLayout>(MAX_SIZE)

    // Typed as LruCache gives it, so drawMultilineText can draw the layout it just built.
    operator fun get(key: String) = cache[key]

    operator fun set(key: String, staticLayout: StaticLayout) {
        cache.put(key, staticLayout)
    }
}
