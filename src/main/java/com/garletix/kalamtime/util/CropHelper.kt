package com.garletix.kalamtime.util

import android.app.Activity
import android.net.Uri
import com.yalantis.ucrop.UCrop
import java.io.File

/**
 * Opens the crop screen for a picked photo. The result comes back to the activity with
 * UCrop.REQUEST_CROP, and UCrop.getOutput gives the cropped file in the app's cache. Unless
 * isFreeStyleCrop, the crop is square, as profile and group pictures are.
 */
object CropHelper {
    private const val MAX_RESULT_SIZE = 1080

    fun startCropActivity(activity: Activity, sourceUri: Uri, isFreeStyleCrop: Boolean) {
        // The timestamp gives each crop a new file name; earlier crops stay in the cache.
        val destination = Uri.fromFile(File(activity.cacheDir, "cropped_${System.currentTimeMillis()}.jpg"))
        val options = UCrop.Options().apply {
            setCompressionQuality(90)
            setFreeStyleCropEnabled(isFreeStyleCrop)
            // The bottom controls are shown only for a free crop; a square crop hides them.
            setHideBottomControls(!isFreeStyleCrop)
        }
        // Either side of the result is at most 1080 px.
        val crop = UCrop.of(sourceUri, destination)
            .withOptions(options)
            .withMaxResultSize(MAX_RESULT_SIZE, MAX_RESULT_SIZE)
        if (!isFreeStyleCrop) crop.withAspectRatio(1f, 1f)
        crop.start(activity)
    }
}
