package com.garletix.kalamtime.wrapper

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.util.AttributeSet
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
    /**
     * Index of the bar now filling. It is -1 until a bar starts, and while it is -1, skip,
     * reverse, pause and resume do nothing.
     */
    private var current = -1
    /**
     * Each of these flags stays set until the bar's finish callback runs. While either is set,
     * further skip and reverse calls are ignored, so one tap never moves twice.
     */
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
        // The old bars' ticks are stopped first. Otherwise a leftover bar could call back by its
        // index into the new list.
        abandon()
        removeAllViews()
        bars.clear()
        current = -1
        isComplete = false
        // The gap is 2 dp, so density 3.0 gives 6 px. The first bar gets no margin.
        val gap = (resources.displayMetrics.density * 2).toInt()
        for (i in 0 until storiesCount) {
            val bar = PausableProgressBar(context)
            bar.callback = callbackFor(i)
            // Zero width with weight 1 splits the row equally among the bars.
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
        // A start out of range, including any start on an empty row, does nothing.
        if (from !in bars.indices) return
        isComplete = false
        // Earlier bars are filled without callbacks, so no onNext or onComplete fires for them.
        for (i in 0 until from) bars[i].setMaxWithoutCallback()
        bars[from].startProgress()
    }

    fun skip() {
        if (isSkipStart || isReverseStart || isComplete || current < 0) return
        isSkipStart = true
        // setMax reports the finish at once, so onFinishProgress moves forward to the next story.
        bars[current].setMax()
    }

    fun reverse() {
        if (isSkipStart || isReverseStart || isComplete || current < 0) return
        isReverseStart = true
        // setMin also reports a finish. With isReverseStart set, onFinishProgress steps back
        // instead of forward.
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
                // On the first story there is nothing before it, so it restarts itself. onPrev is
                // still reported.
                if (current > 0) {
                    // The previous bar is still full from its own run, so it is emptied silently
                    // before restarting.
                    bars[current - 1].setMinWithoutCallback()
                    bars[current - 1].startProgress()
                } else {
                    bars[current].startProgress()
                }
                isReverseStart = false
                return
            }
            // This path is reached by a normal fill or by skip.
            val next = current + 1
            if (next < bars.size) {
                storiesListener?.onNext()
                bars[next].startProgress()
            } else {
                // isComplete blocks skip and reverse until the row is started again or rebuilt.
                isComplete = true
                storiesListener?.onComplete()
            }
            isSkipStart = false
        }
    }

    /**
     * One story's bar: fills from empty to full over its duration, and can be paused. It is driven
     * by main-thread ticks against the uptime clock.
     */
    class PausableProgressBar(context: Context) :
        ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal) {

        interface Callback {
            fun onStartProgress()
            fun onFinishProgress()
        }

        internal var callback: Callback? = null
        private var duration = DEFAULT_DURATION
        private var running = false
        private var paused = false
        /**
         * While paused, the elapsed time is frozen here. While running, it is measured from
         * startedAt.
         */
        private var elapsedBeforePause = 0L
        private var startedAt = 0L
        private val ticker = Handler(Looper.getMainLooper())
        private val tick = object : Runnable {
            override fun run() {
                val elapsed = elapsed()
                // A duration of 0 or less finishes on the first tick, so the division below never
                // sees zero. running is cleared before the callback, which may start another bar.
                if (elapsed >= duration) {
                    running = false
                    progress = MAX
                    callback?.onFinishProgress()
                } else {
                    // Progress is scaled to 0..1000: 500 ms into a 2000 ms story gives 250.
                    progress = (elapsed * MAX / duration).toInt()
                    ticker.postDelayed(this, FRAME_MS)
                }
            }
        }

        init {
            max = MAX
        }

        /** Applies to the running fill as well, so it ends duration ms after it started. */
        fun setDuration(duration: Long) {
            this.duration = duration
        }

        fun startProgress() {
            // Any pending tick is dropped first, so a restart never leaves two tick chains
            // running.
            clear()
            progress = 0
            running = true
            // The uptime clock is not moved by wall-clock changes.
            startedAt = SystemClock.uptimeMillis()
            callback?.onStartProgress()
            ticker.postDelayed(tick, FRAME_MS)
        }

        fun pauseProgress() {
            if (!running || paused) return
            // The elapsed time is frozen so resume can continue from the same point.
            elapsedBeforePause = elapsed()
            paused = true
            ticker.removeCallbacks(tick)
        }

        fun resumeProgress() {
            if (!running || !paused) return
            paused = false
            // The start is shifted back by the time already run: 700 ms before the pause gives
            // startedAt = now - 700.
            startedAt = SystemClock.uptimeMillis() - elapsedBeforePause
            // This uses post rather than postDelayed, so the bar updates immediately.
            ticker.post(tick)
        }

        fun setMax() = finish(MAX, true)

        fun setMin() = finish(0, true)

        fun setMaxWithoutCallback() = finish(MAX, false)

        fun setMinWithoutCallback() = finish(0, false)

        /** Stops the fill without reporting it finished. */
        fun clear() {
            ticker.removeCallbacks(tick)
            running = false
            paused = false
        }

        private fun elapsed() = if (paused) elapsedBeforePause else SystemClock.uptimeMillis() - startedAt

        private fun finish(value: Int, report: Boolean) {
            clear()
            progress = value
            if (report) callback?.onFinishProgress()
        }

        companion object {
            /**
             * Progress runs over 0..MAX. A 16 ms frame gives about 60 ticks a second.
             */
            private const val MAX = 1000
            private const val DEFAULT_DURATION = 2000L
            private const val FRAME_MS = 16L
        }
    }
}
