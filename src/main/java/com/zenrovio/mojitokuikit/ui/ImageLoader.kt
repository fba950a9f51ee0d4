/*
 * Two top-level entry points forward a sticker image request to StickerImageLoader.load, one
 * without a coroutine scope and one with a caller-supplied scope.
 */
package com.zenrovio.mojitokuikit.ui

import android.widget.ImageView
import android.widget.ProgressBar

import com.zenrovio.mojitokuikit.util.StickerImageLoader

import kotlinx.coroutines.CoroutineScope

fun loadZenrovioSticker(
    imageView: ImageView,
    imageUrl: String?,
    progressBar: ProgressBar? = null
) {
    // Passes null in place of a scope.
    StickerImageLoader.load(
        null, imageView, imageUrl, progressBar
    )
}

fun loadZenrovioSticker(
    scope: CoroutineScope,
    imageView: ImageView,
    imageUrl: String?,
    progressBar: ProgressBar? = null
) {
    StickerImageLoader.load(
        scope, imageView, imageUrl, progressBar
    )
}
