package com.garletix.kalamtime.util

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import androidx.exifinterface.media.ExifInterface
import java.io.File
import java.io.FileOutputStream

/**
 * Shrinks a photo before upload: scaled down to at most MAX_SIZE pixels on its longer side, turned
 * upright from its EXIF orientation, and written as a JPEG into the app's cache. Returns null for
 * what it leaves as it is (a file that is not a still image, a GIF), so callers upload the
 * original.
 */
object CompressImageFile {
    private const val MAX_SIZE = 1280
    private const val QUALITY = 80

    fun getCompressedImageFile(file: File, context: Context): File? {
        try {
            // A missing file, or a name ending in .gif in any case, gives null.
            if (!file.exists() || file.name.endsWith(".gif", true)) return null
            // A bounds-only decode reads the size without pixels. A non-image leaves the size at 0
            // or below and gives null.
            val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
            BitmapFactory.decodeFile(file.absolutePath, bounds)
            if (bounds.outWidth <= 0 || bounds.outHeight <= 0) return null

            var sampleSize = 1
            // Doubles the sample size while the halved long side stays at least 1280. For example,
            // 4000 px gives 2, decoding to about 2000, which is then scaled by 0.64 to 1280.
            while (maxOf(bounds.outWidth, bounds.outHeight) / (sampleSize * 2) >= MAX_SIZE) sampleSize *= 2
            val decoded = BitmapFactory.decodeFile(file.absolutePath,
                BitmapFactory.Options().apply { inSampleSize = sampleSize }) ?: return null

            val scale = MAX_SIZE.toFloat() / maxOf(decoded.width, decoded.height)
            val matrix = Matrix()
            // Images already within MAX_SIZE are not enlarged.
            if (scale < 1f) matrix.postScale(scale, scale)
            matrix.postRotate(rotationOf(file).toFloat())
            val bitmap = Bitmap.createBitmap(decoded, 0, 0, decoded.width, decoded.height, matrix, true)

            val folder = File(context.cacheDir, "compressed").apply { mkdirs() }
            // Output is always JPEG, named after the input. "a.png" and "a.jpg" therefore write
            // the same file, and a later photo overwrites an earlier one.
            val output = File(folder, file.nameWithoutExtension + ".jpg")
            FileOutputStream(output).use { bitmap.compress(Bitmap.CompressFormat.JPEG, QUALITY, it) }
            return output
        } catch (e: Exception) {
            // Any failure gives null, and the caller uploads the original.
            Debugger.e("CompressImageFile", "getCompressedImageFile: ${e.message}")
            return null
        }
    }

    /**
     * Flipped and transposed orientations fall to 0, so they are not rotated.
     */
    private fun rotationOf(file: File): Int =
        when (ExifInterface(file.absolutePath).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)) {
            ExifInterface.ORIENTATION_ROTATE_90 -> 90
            ExifInterface.ORIENTATION_ROTATE_180 -> 180
            ExifInterface.ORIENTATION_ROTATE_270 -> 270
            else -> 0
        }
}
