package com.garletix.kalamtime.wrapper

import androidx.viewpager.widget.ViewPager

/**
 * A pager listener that also reports a drag that ended on the page it started from
 * (onPageScrollCanceled), so a paused story can resume.
 */
abstract class PageChangeListener : ViewPager.OnPageChangeListener {
    private var pageBeforeDragging = 0
    private var currentPage = 0

    override fun onPageScrollStateChanged(state: Int) {
        when (state) {
            // Remembers the page at the start of the drag, before onPageSelected can move
            // currentPage.
            ViewPager.SCROLL_STATE_DRAGGING -> pageBeforeDragging = currentPage
            // Idle on the same page the drag began from means the swipe snapped back.
            ViewPager.SCROLL_STATE_IDLE -> if (pageBeforeDragging == currentPage) onPageScrollCanceled()
        }
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

    override fun onPageSelected(position: Int) {
        currentPage = position
    }

    abstract fun onPageScrollCanceled()
}
