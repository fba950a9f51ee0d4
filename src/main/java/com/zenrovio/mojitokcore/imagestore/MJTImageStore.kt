package com.zenrovio.mojitokcore.imagestore

import android.content.Context
import com.zenrovio.mojitokcore.DLog
import java.io.File
import java.security.MessageDigest
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import okhttp3.Request

/**
 * The sticker image store (Zenrovio.setup: "MJTImageStore"), with the members its callers use:
 * `instance` (the store), `folderName()` (its folder name under the app's cache),
 * `setup(context, folder, size)` (a null size keeps the default), and [load],
 * through which StickerImageLoader gets a sticker image's bytes: from the folder, else downloaded and
 * kept there, the oldest files going once the folder passes its size.
 */
class MJTImageStore private constructor() {
    /**
     * Null until setup. Without setup, load still downloads but keeps nothing on disk.
     */
    private var dir: File? = null
    private var maxSize = DEFAULT_SIZE
    private val client by lazy {
        OkHttpClient.Builder().connectTimeout(30, TimeUnit.SECONDS).readTimeout(30, TimeUnit.SECONDS).build()
    }

    fun folderName(): String = "zenrovio-images"

    fun setup(context: Context, folder: String, size: Long?) {
        dir = File(context.cacheDir, folder).apply { mkdirs() }
        maxSize = size ?: DEFAULT_SIZE
    }

    /** The image at [url], or null when it can't be had. Blocking: call it off the main thread. */
    fun load(url: String): ByteArray? {
        val folder = dir
        val file = folder?.let { File(it, key(url)) }
        if (file != null && file.isFile) {
            // Touching the modified time on a read makes trim drop the least recently used files,
            // not merely the oldest written.
            file.setLastModified(System.currentTimeMillis())
            return file.readBytes()
        }
        val bytes = try {
            client.newCall(Request.Builder().url(url).build()).execute().use { res ->
                if (!res.isSuccessful) null else res.body?.bytes()
            }
        } catch (e: Exception) {
            DLog.w("MJTImageStore: $url not loaded: ${e.message}")
            null
        } ?: return null
        if (file != null) {
            file.writeBytes(bytes)
            trim(folder)
        }
        return bytes
    }

    private fun trim(folder: File) {
        // Deletes oldest first until the total is at most maxSize. The file just written is the
        // newest, so it goes last. It still goes if it alone exceeds maxSize.
        val files = folder.listFiles()?.sortedBy { it.lastModified() } ?: return
        var total = files.sumOf { it.length() }
        for (f in files) {
            if (total <= maxSize) break
            total -= f.length()
            f.delete()
        }
    }

    /**
     * The SHA-1 hex of the URL: 40 characters, and the same URL always maps to the same file.
     */
    private fun key(url: String): String =
        MessageDigest.getInstance("SHA-1").digest(url.toByteArray()).joinToString("") { "%02x".format(it) }

    companion object {
        /**
         * 50 × 1024 × 1024 = 52,428,800 bytes.
         */
        private const val DEFAULT_SIZE = 50L * 1024 * 1024
        val instance = MJTImageStore()
    }
}
