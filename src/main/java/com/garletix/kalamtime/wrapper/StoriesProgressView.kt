package com.garletix.kalamtime.wrapper

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.animation.LinearInterpolator
import android.widget.LinearLayout
import android.widget.ProgressBar
import com.garletix.kalamtime.util.Debugger

/**
 * The row of progress bars over one user's stories: one bar per story, filled over that story's
 * duration. A full bar moves on to the next story (onNext); the last one ends the set (onComplete).
 * skip() fills the current bar at once, reverse() empties it and restarts the one before (onPrev).
 */
class StoriesProgressView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    interface StoriesListener {
        fun onNext()
        fun onPrev()
        fun onComplete()
    }

    private val bars = ArrayList<PausableProgressBar>()
    private var storiesListener: StoriesListener? = null
    private var current = -1
    private var isSkipStart = false
    private var isReverseStart = false
    private var isComplete = false

    init {
        orientation = HORIZONTAL
    }

    /**
     * Builds one bar per story. position is the user page the row belongs to; it is only logged.
     */
    fun setStoriesCountDebug(storiesCount: Int, position: Int) {
        Debugger.d("StoriesProgressView", "stories: $storiesCount, page: $position")
        removeAllViews()
        bars.clear()
        current = -1
        isComplete = false
        val gap = (resources.displayMetrics.density * 2).toInt()
        for (i in 0 until storiesCount) {
            val bar = PausableProgressBar(context)
            bar.callback = callbackFor(i)
            addView(bar, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f).apply {
                if (i > 0) marginStart = gap
            })
            bars.add(bar)
        }
    }

    fun setAllStoryDuration(duration: Long) {
        bars.forEach { it.setDuration(duration) }
    }

    fun setStoriesListener(storiesListener: StoriesListener) {
        this.storiesListener = storiesListener
    }

    fun getProgressWithIndex(index: Int): PausableProgressBar? = bars.getOrNull(index)

    fun startStories() {
        startStories(0)
    }

    /** Starts at story from; the bars before it are shown full. */
    fun startStories(from: Int) {
        if (from !in bars.indices) return
        isComplete = false
        for (i in 0 until from) bars[i].setMaxWithoutCallback()
        bars[from].startProgress()
    }

    fun skip() {
        if (isSkipStart || isReverseStart || isComplete || current < 0) return
        isSkipStart = true
        bars[current].setMax()
    }

    fun reverse() {
        if (isSkipStart || isReverseStart || isComplete || current < 0) return
        isReverseStart = true
        bars[current].setMin()
    }

    fun pause() {
        if (current < 0) return
        bars[current].pauseProgress()
    }

    fun resume() {
        if (current < 0) return
        bars[current].resumeProgress()
    }

    /** Stops every bar without reporting; startStories begins again. */
    fun abandon() {
        bars.forEach { it.clear() }
    }

    private fun callbackFor(index: Int) = object : PausableProgressBar.Callback {
        override fun onStartProgress() {
            current = index
        }

        override fun onFinishProgress() {
            if (isReverseStart) {
                storiesListener?.onPrev()
                if (current > 0) {
                    bars[current - 1].setMinWithoutCallback()
                    bars[current - 1].startProgress()
                } else {
                    bars[current].startProgress()
                }
                isReverseStart = false
                return
            }
            val next = current + 1
            if (next < bars.size) {
                storiesListener?.onNext()
                bars[next].startProgress()
            } else {
                isComplete = true
                storiesListener?.onComplete()
            }
            isSkipStart = false
        }
    }

    /** One story's bar: fills from empty to full over its duration, and can be paused. */
    class PausableProgressBar(context: Context) :
        ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal) {

        interface Callback {
            fun onStartProgress()
            fun onFinishProgress()
        }

        internal var callback: Callback? = null
        private var duration = DEFAULT_DURATION
        private var animator: ValueAnimator? = null

        init {
            max = MAX
        }

        /** Applies to the running fill as well, so it ends duration ms after it started. */
        fun setDuration(duration: Long) {
            this.duration = duration
            animator?.duration = duration
        }

        fun startProgress() {
            clear()
            progress = 0
            animator = ValueAnimator.ofInt(0, MAX).apply {
                duration = this@PausableProgressBar.duration
                interpolator = LinearInterpolator()
                addUpdateListener { progress = it.animatedValue as Int }
                addListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationStart(animation: Animator) {
                        callback?.onStartProgress()
                    }

                    override fun onAnimationEnd(animation: Animator) {
                        animator = null
                        callback?.onFinishProgress()
                    }
                })
                start()
            }
        }

        fun pauseProgress() {
            animator?.pause()
        }

        fun resumeProgress() {
            animator?.resume()
        }

        fun setMax() = finish(MAX, true)

        fun setMin() = finish(0, true)

        fun setMaxWithoutCallback() = finish(MAX, false)

        fun setMinWithoutCallback() = finish(0, false)

        /** Stops the fill without reporting it finished. */
        fun clear() {
            animator?.let {
                it.removeAllListeners()
                it.removeAllUpdateListeners()
                it.cancel()
            }
            animator = null
        }

        private fun finish(value: Int, report: Boolean) {
            clear()
            progress = value
            if (report) callback?.onFinishProgress()
        }

        companion object {
            private const val MAX = 1000
            private const val DEFAULT_DURATION = 2000L
        }
    }
}
