/*
 * Shows a user's stories as a picture inside a segmented ring. setImageUrls stores the list and
 * picks the picture from its last entry. onDraw then reads that stored list to draw one arc per
 * story, so setImageUrls must be called again whenever the stories or their read flags change.
 */
package com.garletix.kalamtime.wrapper

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.drawable.ColorDrawable
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.garletix.kalamtime.R
import com.garletix.kalamtime.localdb.entities.StatusModel

/**
 * A user's stories in the status list: the latest story as the picture (a text story by its colour),
 * ringed by one arc per story, coloured while unseen and grey once seen.
 */
class StoryView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatImageView(context, attrs) {

    private var stories: List<StatusModel> = emptyList()
    private val ring = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.STROKE; strokeWidth = 6f }
    private val bounds = RectF()

    fun setImageUrls(statuses: ArrayList<StatusModel>?) {
        stories = statuses.orEmpty()
        val latest = stories.lastOrNull()
        // The thumbnail takes priority over file_url, and a story with neither falls back to its
        // colour.
        val url = latest?.thumbnail ?: latest?.file_url
        when {
            url != null -> Glide.with(this).load(url).into(this)
            latest?.color != null -> setImageDrawable(ColorDrawable(Color.parseColor(latest.color)))
            else -> setImageDrawable(null)
        }
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (stories.isEmpty()) return
        // The stroke is centred on the oval, so insetting by half its width keeps the ring inside
        // the view: a 6px stroke on a 100px view gives an oval from 3 to 97.
        val inset = ring.strokeWidth / 2
        bounds.set(inset, inset, width - inset, height - inset)
        // Three stories give 120° each, and with the 4° gap each arc spans 116°, the first
        // starting at -88°, just clockwise of twelve o'clock. A single story draws a closed
        // circle.
        val sweep = 360f / stories.size
        val gap = if (stories.size > 1) 4f else 0f
        stories.forEachIndexed { i, story ->
            ring.color = ContextCompat.getColor(context, if (story.is_read == 1) R.color.grey else R.color.theme_color)
            canvas.drawArc(bounds, -90f + i * sweep + gap / 2, sweep - gap, false, ring)
        }
    }
}
