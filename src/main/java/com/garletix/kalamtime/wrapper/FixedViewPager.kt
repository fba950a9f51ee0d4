/*
 * A ViewPager whose touch interception never lets an IllegalArgumentException from the base class
 * escape, and never intercepts while a fake drag is running.
 */
package com.garletix.kalamtime.wrapper

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent

import androidx.viewpager.widget.ViewPager

class FixedViewPager @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : ViewPager(context, attrs) {
    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        return if (!isFakeDragging) {
            try {
                super.onInterceptTouchEvent(ev)
            } catch (exception: IllegalArgumentException) {
                // ViewPager can throw here; treat it as not intercepting
                false
            }
        } else {
            // While a fake drag is active, report no interception and leave the touch events to
            // the child views.
            false
        }
    }
}
