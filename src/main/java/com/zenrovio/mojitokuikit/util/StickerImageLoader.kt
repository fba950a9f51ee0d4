package com.zenrovio.mojitokuikit.util

import android.graphics.BitmapFactory
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import com.zenrovio.mojitokcore.imagestore.MJTImageStore
import java.util.WeakHashMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Shows a sticker image in an ImageView (ui/ImageLoader.loadZenrovioSticker): the bytes come from the
 * SDK's image store (kept on disk, else downloaded), are decoded off the main thread and shown unless
 * the view was given another url meanwhile. The progress bar, if any, shows while loading. Runs in the
 * caller's scope (cancelled with it), or in the loader's own when the caller gives none.
 */
object StickerImageLoader {
    /**
     * SupervisorJob, so one failed load doesn't cancel the others run here.
     */
    private val ownScope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
    /**
     * The last url asked of each view; weak keys let dropped views go.
     */
    private val wanted = WeakHashMap<ImageView, String?>()

    fun load(scope: CoroutineScope?, imageView: ImageView, imageUrl: String?, progressBar: ProgressBar?) {
        // Set first, so a load still running for an older url sees it is stale.
        wanted[imageView] = imageUrl
        // Cleared at once, so a reused view doesn't show its old image.
        imageView.setImageDrawable(null)
        if (imageUrl.isNullOrEmpty()) {
            progressBar?.visibility = View.GONE
            return
        }
        progressBar?.visibility = View.VISIBLE
        (scope ?: ownScope).launch(Dispatchers.Main) {
            val bitmap = withContext(Dispatchers.IO) {
                MJTImageStore.instance.load(imageUrl)?.let { BitmapFactory.decodeByteArray(it, 0, it.size) }
            }
            // A view given another url keeps its new state; a failed load leaves it blank but
            // hides the progress.
            if (wanted[imageView] == imageUrl) {
                if (bitmap != null) imageView.setImageBitmap(bitmap)
                progressBar?.visibility = View.GONE
            }
        }
    }
}
