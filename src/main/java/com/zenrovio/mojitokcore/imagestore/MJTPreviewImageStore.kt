package com.zenrovio.mojitokcore.imagestore

import android.content.Context
import java.io.File

/**
 * The preview image store (Zenrovio.setup: "MJTPreviewImageStore"), with the members its caller
 * uses: `instance` (the store), `folderName()` (its folder name under the app's cache) and
 * `setup(context, folder)` (makes the folder).
 */
class MJTPreviewImageStore private constructor() {
    private var dir: File? = null

    fun folderName(): String = "zenrovio-previews"

    /**
     * Makes the folder under the app's cache. Calling it again points the store at the new folder.
     */
    fun setup(context: Context, folder: String) {
        dir = File(context.cacheDir, folder).apply { mkdirs() }
    }

    companion object {
        val instance = MJTPreviewImageStore()
    }
}
