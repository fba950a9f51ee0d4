package com.garletix.kalamtime.util

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import java.io.File

/**
 * Gives a file path for media shared into the app. A file uri is used where it is; any other uri
 * is read through the content resolver and copied, under fileName, into the app's cache folder
 * ("KalamTime/KalamTime Cache"), so the upload and the chat can use a plain path.
 */
object GetFilePath {
    fun getPathFromInputStreamUri(context: Context, uri: Uri, fileName: String): String? {
        if (ContentResolver.SCHEME_FILE == uri.scheme) return uri.path
        return try {
            // A null stream makes the whole call return null, as any exception does.
            context.contentResolver.openInputStream(uri)?.use { input ->
                val file = getFileFromCacheFolder(context, File(fileName).name)
                file.outputStream().use { input.copyTo(it) }
                file.absolutePath
            }
        } catch (e: Exception) {
            Debugger.e("GetFilePath", "getPathFromInputStreamUri: ${e.message}")
            null
        }
    }
}
