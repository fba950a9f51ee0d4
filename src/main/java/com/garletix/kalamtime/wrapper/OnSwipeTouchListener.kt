/*
 * Turns raw touch events on a view into overridable callbacks for taps, long presses and vertical
 * swipes. onTouch records the down time and position itself so it can spot a quick, short tap on
 * ACTION_UP, then passes every event to a GestureDetector whose listener reports flings and long
 * presses. Subclasses override the empty open methods, and onTouchView sees each event first.
 */
package com.garletix.kalamtime.wrapper

import android.annotation.SuppressLint
import android.app.Activity
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import kotlin.math.abs

@SuppressLint("ClickableViewAccessibility")
open class OnSwipeTouchListener constructor(context: Activity) : View.OnTouchListener {
    private val gestureDetector: GestureDetector
    private var startX = 0f
    private var startY = 0f
    private var touchDownTime: Long = 0
    private fun now(): Long {
        return System.currentTimeMillis()
    }

    private fun isAClick(startX: Float, endX: Float, startY: Float, endY: Float): Boolean {
        // Counts as a tap only under 200 ms after ACTION_DOWN and with a summed horizontal and
        // vertical movement under 150 px. For example, moving 80 px across and 60 px down sums to
        // 140 and still counts.
        val isAClick = now() - touchDownTime < CLICK_TIME_THRESHOLD && (abs(endX - startX) + abs(endY - startY) < TOUCH_MOVE_THRESHOLD)
        return isAClick
    }

    private inner class GestureListener : GestureDetector.SimpleOnGestureListener() {
        override fun onDown(e: MotionEvent): Boolean {
            // Returning true from onDown lets the detector keep tracking the gesture, so a fling
            // or long press can still fire.
            return true
        }

        override fun onFling(e1: MotionEvent?, e2: MotionEvent, velocityX: Float, velocityY: Float): Boolean {
            var result = false
            try {
                val diffY = e2.y - (e1 ?: return false).y
                // Only vertical motion counts here: more than 100 px of travel and a vertical
                // velocity above 100 px/s. A positive diffY means the finger moved down the
                // screen.
                if (abs(diffY) > SWIPE_THRESHOLD && abs(velocityY) > SWIPE_VELOCITY_THRESHOLD) {
                    if (diffY > 0) {
                        onSwipeBottom()
                    } else {
                        onSwipeTop()
                    }
                    result = true
                }
            } catch (exception: Exception) {
                exception.printStackTrace()
            }
            return result
        }

        override fun onLongPress(e: MotionEvent) {
            onLongClick()
        }
    }

    override fun onTouch(view: View, event: MotionEvent): Boolean {
        onTouchView(view, event)
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                touchDownTime = now()
                startX = event.x
                startY = event.y
            }
            MotionEvent.ACTION_UP -> {
                val endX = event.x
                val endY = event.y
                if (isAClick(startX, endX, startY, endY)) {
                    onClick(view)
                }
            }
        }
        return gestureDetector.onTouchEvent(event)
    }

    open fun onTouchView(view: View, event: MotionEvent): Boolean {
        return false
    }

    open fun onSwipeBottom() {}
    open fun onSwipeTop() {}
    open fun onClick(view: View) {}
    open fun onLongClick() {}

    companion object {
        private const val SWIPE_THRESHOLD = 100
        private const val SWIPE_VELOCITY_THRESHOLD = 100
        private const val TOUCH_MOVE_THRESHOLD: Long = 150
        private const val CLICK_TIME_THRESHOLD: Long = 200
    }

    init {
        gestureDetector = GestureDetector(context, GestureListener())
    }
}
