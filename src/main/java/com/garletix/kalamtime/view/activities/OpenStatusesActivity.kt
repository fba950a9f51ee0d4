/*
 * Shows a swipeable pager of statuses, one page per user, built from an intent that carries the
 * user list, a start page and an is_from_chat flag. Before the adapter is attached, every status
 * is walked to warm caches: video files on one storage host get their first bytes cached in the
 * background, and images are preloaded with Glide. backPageView and nextPageView move pages with
 * an animated fake drag lasting 400 ms, and moving past the last page finishes the activity.
 * currentPage follows the selected page so that a cancelled swipe can resume the story on screen.
 */
package com.garletix.kalamtime.view.activities

import android.animation.Animator
import android.animation.ValueAnimator
import android.net.Uri
import android.os.Bundle
import android.util.SparseIntArray
import androidx.databinding.DataBindingUtil
import androidx.interpolator.view.animation.FastOutSlowInInterpolator
import androidx.viewpager.widget.ViewPager
import com.bumptech.glide.Glide
import com.google.android.exoplayer2.upstream.DataSpec
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.upstream.cache.CacheUtil
import com.google.android.exoplayer2.util.Util
import com.garletix.kalamtime.R
import com.garletix.kalamtime.base.BaseActivity
import com.garletix.kalamtime.base.MyApplication
import com.garletix.kalamtime.callbacks.PageViewOperator
import com.garletix.kalamtime.databinding.ActivityOpenStatusesBinding
import com.garletix.kalamtime.repository.model.AllUsersInStatuses
import com.garletix.kalamtime.util.CubeOutTransformer
import com.garletix.kalamtime.util.Debugger
import com.garletix.kalamtime.view.adapter.StoryPagerAdapter
import com.garletix.kalamtime.view.fragments.StatusDisplayFragment
import com.garletix.kalamtime.wrapper.PageChangeListener
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async

class OpenStatusesActivity : BaseActivity(), PageViewOperator {

    lateinit var binding : ActivityOpenStatusesBinding
    private var currentPage = 0
    private lateinit var pagerAdapter : StoryPagerAdapter

    private val TAG = javaClass.simpleName

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_open_statuses)
        // progressState lives in the companion and is shared by every instance, so it is emptied
        // on each creation to avoid reading values left by an earlier one.
        progressState.clear()
        setUpPager()
    }

    override fun backPageView() {
        if (binding.viewPager.currentItem > 0)
            try {
                fakeDrag(false)
            } catch (e: Exception) {
                logE("backPageView , :" + e.message)
            }
    }

    override fun nextPageView() {
        // A null adapter counts as zero pages, which finishes the activity. With 3 pages and
        // currentItem 2, 3 < 3 is false, so the activity finishes instead of dragging.
        if ((binding.viewPager.currentItem + 1) < binding.viewPager.adapter?.count ?: 0)
            try {
                fakeDrag(true)
            } catch (e: Exception) {
                logE("nextPageView , :" + e.message)
            }
        else finish()
    }

    private fun setUpPager() {
        // The "stories" extra must be present, because a null result fails the cast to a non-null
        // ArrayList.
        val stories: ArrayList<AllUsersInStatuses> =
            intent.getParcelableArrayListExtra<AllUsersInStatuses>("stories") as ArrayList<AllUsersInStatuses>
        currentPage = intent.getIntExtra("currentPage",0)
        val isFromChat = intent.getBooleanExtra("is_from_chat",false)
        // Preloading starts before the adapter exists, so the first pages can find their media
        // already cached.
        preLoadStories(stories)
        pagerAdapter = StoryPagerAdapter(
            supportFragmentManager,
            stories,isFromChat
        )
        binding.viewPager.adapter = pagerAdapter
        binding.viewPager.setCurrentItem(currentPage)
        binding.viewPager.setPageTransformer(true, CubeOutTransformer())
        // Keeps one page built on each side of the visible one.
        binding.viewPager.offscreenPageLimit = 1
        binding.viewPager.addOnPageChangeListener(object : PageChangeListener() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                currentPage = position
            }
            // Uses currentPage, kept current by onPageSelected above, to find the fragment whose
            // story should resume.
            override fun onPageScrollCanceled() {
                //resume story if page canceled to scroll
                currentFragment().resumeCurrentStory()
            }
        })
    }

    private fun preLoadStories(storyUserList: ArrayList<AllUsersInStatuses>)  {
        val imageUrl = ArrayList<String>()
        val videoUrl = ArrayList<String>()
        for (statuses in storyUserList) {
            statuses.statuses?.let {
                for (model in it){
                    if (model.type == "video") videoUrl.add(model.file_url.toString())
                    else imageUrl.add(model.file_url.toString())
                }
            }
        }
        preLoadVideos(videoUrl)
        preLoadImages(imageUrl)
    }

    private fun preLoadVideos(videoList : List<String>) {
        videoList.forEach {
            // Only URLs containing this host are cached, and all other videos are skipped.
            if (it.contains("https://storage.googleapis.com/")) {
                // Each URL gets its own coroutine in GlobalScope, which is not tied to this
                // activity, and the returned Deferred is never awaited.
                GlobalScope.async {
                    val uri = Uri.parse(it)
                    // Covers bytes 0 to 512000 (500 * 1024), so only the start of each video is
                    // cached.
                    val dataSpec = DataSpec(uri, 0, (500 * 1024).toLong(), null)
                    val cacheDataSourceFactory = DefaultDataSourceFactory(
                        this@OpenStatusesActivity.applicationContext,
                        Util.getUserAgent(
                            this@OpenStatusesActivity.applicationContext,
                            this@OpenStatusesActivity.getString(R.string.app_name)
                        )
                    ).createDataSource()
                    // Logs bytesCached * 100.0 / requestLength, so 256000 of 512000 bytes logs
                    // 50.0.
                    val progressListener = CacheUtil.ProgressListener { requestLength, bytesCached, newBytesCached ->
                        logE("preLoadVideos : downloadPercentage: ${bytesCached * 100.0 / requestLength}")
                    }
                    try {
                        CacheUtil.cache(
                            dataSpec,
                            MyApplication.simpleCache,
                            CacheUtil.DEFAULT_CACHE_KEY_FACTORY,
                            cacheDataSourceFactory,
                            progressListener,
                            null
                        )
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        }
    }

    private fun preLoadImages(imageList : List<String>) {
        imageList.forEach {
            Glide.with(this).load(it).preload()
        }
    }

    /**
     * A non-zero value marks a fake drag that is still animating. It also holds the last animated
     * pixel, used to compute deltas.
     */
    private var prevDragPosition: Int = 0

    private fun fakeDrag(forward: Boolean) {
        // Ignores a new request while an earlier drag is still in progress.
        if (prevDragPosition != 0) {
            return
        }

        if (!binding.viewPager.beginFakeDrag()) {
            return
        }

        // Animates from 0 to the pager width in pixels, which is one full page.
        val animator = ValueAnimator.ofInt(0, binding.viewPager.width)
        animator.duration = 400L
        animator.interpolator = FastOutSlowInInterpolator()
        animator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationEnd(animation: Animator) {
                // Stops further fakeDragBy calls, then ends the drag and resets prevDragPosition
                // so the next drag can start and its deltas begin from 0.
                animator.removeAllUpdateListeners()
                if (binding.viewPager.isFakeDragging) {
                    binding.viewPager.endFakeDrag()
                }
                prevDragPosition = 0
            }

            override fun onAnimationCancel(animation: Animator) {
                animator.removeAllUpdateListeners()
                if (binding.viewPager.isFakeDragging) {
                    binding.viewPager.endFakeDrag()
                }
                prevDragPosition = 0
            }

            override fun onAnimationStart(animation: Animator) = Unit
            override fun onAnimationRepeat(animation: Animator) = Unit
        })
        animator.addUpdateListener {
            if (!binding.viewPager.isFakeDragging) {
                return@addUpdateListener
            }

            val px = (it.animatedValue as Int)
            // Sends only the change since the last frame, negated for forward. With a width of
            // 1080 and frames at 0, 300 and 700, a forward drag calls fakeDragBy with 0, -300 and
            // -400.
            val dragBy = (px - prevDragPosition) * (if (forward) -1 else 1)
            prevDragPosition = px
            binding.viewPager.fakeDragBy(dragBy.toFloat())
        }
        animator.start()
    }

    private fun currentFragment() : StatusDisplayFragment {
        val pager = findViewById<ViewPager>(R.id.viewPager)
        // Assumes the page at currentPage is a StatusDisplayFragment, because any other type fails
        // the cast.
        return pagerAdapter.findFragmentByPosition(pager, currentPage) as StatusDisplayFragment
    }

    companion object {
        val progressState = SparseIntArray()
    }

    /**
     * Tags each log line with the class's simple name.
     */
    internal fun logE(msg: String) = Debugger.e(TAG, msg)

}
