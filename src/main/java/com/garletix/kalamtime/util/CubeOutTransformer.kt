package com.garletix.kalamtime.util

import android.view.View
import androidx.viewpager.widget.ViewPager

/**
 * Turns the story pages like the faces of a cube: each page rotates about the edge it shares with
 * its neighbour. Pages more than one width away are hidden.
 */
class CubeOutTransformer : ViewPager.PageTransformer {
    override fun transformPage(page: View, position: Float) {
        if (position < -1f || position > 1f) {
            page.alpha = 0f
            return
        }
        page.alpha = 1f
        // A camera 20 page widths away keeps the perspective stretch small while the page turns.
        page.cameraDistance = page.width * 20f
        // A page on the left turns about its right edge and a page on the right about its left
        // edge. Position 0.5 gives 45°, and ±1 is edge-on.
        page.pivotX = if (position < 0f) page.width.toFloat() else 0f
        page.pivotY = page.height * 0.5f
        page.rotationY = 90f * position
    }
}
