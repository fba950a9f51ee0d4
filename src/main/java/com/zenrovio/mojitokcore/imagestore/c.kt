package com.zenrovio.mojitokcore.imagestore

import android.content.Context
import java.io.File

/**
 * The preview image store (Zenrovio.setup: "MJTPreviewImageStore"), known only by this hidden name;
 * written with the members its caller uses: `g` (the store), `c()` (its folder name under the app's
 * cache) and `a(context, folder)` (setup: makes the folder).
 */
class c private constructor() {
    private var dir: File? = null

    fun c(): String = "zenrovio-previews"

    fun a(context: Context, folder: String) {
        dir = File(context.cacheDir, folder).apply { mkdirs() }
    }

    companion object {
        val g = c()
    }
}
