/*
 * Keeps the zoom and pan in zoomMatrix. The scale detector multiplies it around the pinch centre,
 * and one-finger moves translate it while zoomed in. applyZoom lays it over a centre-fit matrix
 * built from the drawable and view sizes. currentZoom mirrors the scale part so that the 1x to 4x
 * clamp can be checked.
 */
package com.garletix.kalamtime.wrapper

import android.content.Context
import android.graphics.Matrix
import android.graphics.PointF
import android.graphics.RectF
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import androidx.appcompat.widget.AppCompatImageView

/** An image view that zooms with two fingers (1x to 4x) and pans with one while zoomed in. */
class TouchImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatImageView(context, attrs) {

    var currentZoom = 1f
        private set
    private val zoomMatrix = Matrix()
    private val last = PointF()
    private val scaleDetector = ScaleGestureDetector(context, object : ScaleGestureDetector.SimpleOnScaleGestureListener() {
        override fun onScale(detector: ScaleGestureDetector): Boolean {
            // Example: at 3.5x a pinch factor of 1.5 would give 5.25, which is clamped to 4.
            // factor is then 4/3.5 ≈ 1.14, and currentZoom lands exactly on 4.
            val factor = (currentZoom * detector.scaleFactor).coerceIn(MIN_ZOOM, MAX_ZOOM) / currentZoom
            currentZoom *= factor
            zoomMatrix.postScale(factor, factor, detector.focusX, detector.focusY)
            applyZoom()
            return true
        }
    })

    fun resetZoom() {
        currentZoom = 1f
        zoomMatrix.reset()
        applyZoom()
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // The detector sees every event, including those handled below, so that it can follow
        // pinches.
        scaleDetector.onTouchEvent(event)
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> last.set(event.x, event.y)
            MotionEvent.ACTION_MOVE -> {
                if (!scaleDetector.isInProgress && currentZoom > 1f) {
                    zoomMatrix.postTranslate(event.x - last.x, event.y - last.y)
                    applyZoom()
                }
                // last moves on every MOVE, so the next pan step starts from here without a jump.
                last.set(event.x, event.y)
            }
            // The finger that stays down goes on panning from where it is.
            MotionEvent.ACTION_POINTER_UP -> (if (event.actionIndex == 0) 1 else 0).let { last.set(event.getX(it), event.getY(it)) }
        }
        return true
    }

    // The zoom applies on top of the image fitted to the centre of the view.
    private fun applyZoom() {
        val d = drawable ?: return
        // Without a laid-out width, or a drawable with real sizes, there is nothing to fit.
        if (width == 0 || d.intrinsicWidth <= 0 || d.intrinsicHeight <= 0) return
        val m = Matrix()
        m.setRectToRect(RectF(0f, 0f, d.intrinsicWidth.toFloat(), d.intrinsicHeight.toFloat()),
            RectF(0f, 0f, width.toFloat(), height.toFloat()), Matrix.ScaleToFit.CENTER)
        // postConcat applies the zoom after the fit, so zoom and pan work in view coordinates.
        m.postConcat(zoomMatrix)
        // Only with the MATRIX scale type does imageMatrix take effect.
        scaleType = ScaleType.MATRIX
        imageMatrix = m
    }

    companion object {
        private const val MIN_ZOOM = 1f
        private const val MAX_ZOOM = 4f
    }
}
