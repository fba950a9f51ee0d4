package com.garletix.kalamtime.util

import android.content.res.Resources
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import uk.co.samuelwall.materialtaptargetprompt.extras.PromptOptions
import uk.co.samuelwall.materialtaptargetprompt.extras.backgrounds.CirclePromptBackground

/**
 * The walkthrough prompt's circle, drawn over a dimmed screen so that only the prompt stands out.
 */
class DimmedPromptBackground : CirclePromptBackground() {
    /**
     * Set in prepare to the full display size.
     */
    private val dimBounds = RectF()
    /**
     * Opaque black here; update sets the alpha.
     */
    private val dimPaint = Paint().apply { color = Color.BLACK }

    override fun prepare(options: PromptOptions<*>, clipToBounds: Boolean, clipBounds: Rect) {
        super.prepare(options, clipToBounds, clipBounds)
        val metrics = Resources.getSystem().displayMetrics
        // The dim covers the whole display, whatever the prompt is clipped to.
        dimBounds.set(0f, 0f, metrics.widthPixels.toFloat(), metrics.heightPixels.toFloat())
    }

    override fun update(options: PromptOptions<*>, revealModifier: Float, alphaModifier: Float) {
        super.update(options, revealModifier, alphaModifier)
        // Fades in and out with the prompt, up to about 80 % black.
        dimPaint.alpha = (200 * alphaModifier).toInt()
    }

    override fun draw(canvas: Canvas) {
        // The dim is drawn first, so the circle sits on top of it.
        canvas.drawRect(dimBounds, dimPaint)
        super.draw(canvas)
    }
}
