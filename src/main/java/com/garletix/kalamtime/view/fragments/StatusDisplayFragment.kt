/*
 * Shows one user's statuses full screen as one page of a pager whose host activity implements
 * PageViewOperator. A StoriesProgressView drives the page: its onNext, onPrev and onComplete
 * callbacks move the index `counter` and redraw through updateStory. Images load through Glide,
 * videos through an ExoPlayer rebuilt for each video, and any other type is drawn as text on a
 * colored background; the progress bar is paused while media loads and resumed once it is ready.
 * The current index of each page lives in OpenStatusesActivity.progressState under the page
 * position, so returning to a page restores it. Opening a status emits a socket event for unread
 * ones, and the owner sees viewers while others can reply, forward or download.
 */
package com.garletix.kalamtime.view.fragments

import android.app.DownloadManager
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.PopupMenu

import androidx.core.view.isVisible
import androidx.fragment.app.Fragment

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.ExoPlayerFactory
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.upstream.DataSource
import com.google.android.exoplayer2.upstream.DataSpec
import com.google.android.exoplayer2.upstream.DefaultHttpDataSourceFactory
import com.google.android.exoplayer2.upstream.FileDataSource
import com.google.android.exoplayer2.upstream.cache.CacheDataSourceFactory
import com.google.android.exoplayer2.util.Util
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.garletix.kalamtime.R
import com.garletix.kalamtime.base.MyApplication
import com.garletix.kalamtime.callbacks.HandleDialogDismissal
import com.garletix.kalamtime.callbacks.PageViewOperator
import com.garletix.kalamtime.localdb.LocalRepo
import com.garletix.kalamtime.localdb.entities.ChatData
import com.garletix.kalamtime.localdb.entities.StatusModel
import com.garletix.kalamtime.repository.model.AllUsersInStatuses
import com.garletix.kalamtime.util.Debugger
import com.garletix.kalamtime.util.Global
import com.garletix.kalamtime.util.SharedPrefsHelper
import com.garletix.kalamtime.util.actionsInLocalDB
import com.garletix.kalamtime.util.getTimeAgo
import com.garletix.kalamtime.util.getTimeStamp
import com.garletix.kalamtime.util.reactionsEmptyObject
import com.garletix.kalamtime.util.rotateIconDirection
import com.garletix.kalamtime.util.toast
import com.garletix.kalamtime.view.activities.OpenStatusesActivity
import com.garletix.kalamtime.view.activities.SharingActivity
import com.garletix.kalamtime.view.bottomsheets.StatusViewersSheet
import com.garletix.kalamtime.wrapper.GlideDownloader
import com.garletix.kalamtime.wrapper.OnSwipeTouchListener
import com.garletix.kalamtime.wrapper.SocketIO
import com.garletix.kalamtime.wrapper.StoriesEditText
import com.garletix.kalamtime.wrapper.StoriesProgressView
import com.garletix.kalamtime.wrapper.hide
import com.garletix.kalamtime.wrapper.show

import io.socket.client.Ack

import javax.inject.Inject

import kotlinx.android.synthetic.main.fragment_story_display.*

import org.json.JSONObject

/**
 * Acts as the progress view's listener, as the dismissal callback of the viewers sheet and as the
 * click listener for the header, reply, send and menu views.
 */
class StatusDisplayFragment : Fragment(), StoriesProgressView.StoriesListener,
    HandleDialogDismissal, View.OnClickListener {

    /**
     * Assigned in initializePlayer for each video, either as a cache-backed HTTP factory or as a
     * factory handing out one already opened FileDataSource; reading it before the first video
     * throws, being lateinit.
     */
    private lateinit var mediaDataSourceFactory: DataSource.Factory

    /**
     * Index into stories of the status on screen; every stories[counter] access relies on 0 <=
     * counter < stories.size, which onNext and onPrev keep.
     */
    var counter = 0
    /**
     * False from the start of an image load until Glide delivers the bitmap; while false, onResume
     * does not start the progress bar.
     */
    private var onImagePrepared: Boolean = false
    /**
     * Only ever set to true in this class, when the player first stops loading or when the
     * previous zone is tapped.
     */
    var onVideoPrepared: Boolean = false
    /**
     * Turns true at the first onResume and stays true; until then initializePlayer and
     * resumeCurrentStory do not start playback.
     */
    var onResumeCalled: Boolean = false

    /**
     * Time of the last pause-triggering event; the touch handler compares it with limit on
     * ACTION_UP.
     */
    private var pressTime = 0L

    /**
     * True while the reply box is open; taps and swipes close the box before doing anything else.
     */
    var isKeyboardVisible = false


    @Inject
    lateinit var localRepo: LocalRepo


    @Inject
    lateinit var sharedPrefsHelper: SharedPrefsHelper


    /**
     * Null until the first video; initializePlayer releases and replaces it for each later video.
     */
    private var simpleExoPlayer: SimpleExoPlayer? = null

    private val TAG = javaClass.simpleName
    private var pageViewOperator: PageViewOperator? = null

    /**
     * Page index from the arguments, used as the key into progressState; 0 when the argument is
     * absent.
     */
    private val position: Int by lazy { arguments?.getInt(EXTRA_POSITION) ?: 0 }
    val isFromChat: Boolean by lazy { arguments?.getBoolean(IS_FROM_CHAT) ?: false }


    /**
     * The cast throws when the argument is absent, so newInstance must always be used to build the
     * fragment.
     */
    private val storyUser: AllUsersInStatuses by lazy {
        arguments?.getParcelable<AllUsersInStatuses>(
            EXTRA_STORY_USER
        ) as AllUsersInStatuses
    }

    /**
     * The user's own list object, not a copy; `!!` throws if the user has no statuses list.
     */
    val stories: ArrayList<StatusModel> by lazy { storyUser.statuses!! }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = inflater.inflate(R.layout.fragment_story_display, container, false)

    /**
     * The order matters: injection first, since sharedPrefsHelper is read right after, then the
     * per-mode visibility, then updateStory for the first status, then setUpUi to wire touches and
     * the progress view.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        MyApplication.getAppComponent(requireContext()).doInjection(this)

        storyDisplayVideo.useController = false

        // Turns the back arrow 180 degrees when rotateIconDirection reports true for the app
        // language.
        if (rotateIconDirection(sharedPrefsHelper.applicationLanguage.toString()))
            ivBack.rotation = 180F

        // Opened from a chat, the page is view-only: no analytics event, no viewers, reply or
        // menu, and the isFromChat checks elsewhere also suppress the view_story emit.
        if (!isFromChat) {
            val firebaseAnalytics = FirebaseAnalytics.getInstance(requireActivity())
            firebaseAnalytics.logEvent("stories_detail_opened", null)

            // The owner's own statuses show the viewers strip; anyone else's show reply and the
            // options menu instead.
            if (storyUser.user_id == sharedPrefsHelper.user?.id.toString()) {
                llViewers.visibility = View.VISIBLE
                llReply.visibility = View.GONE
                ivOptionalMenu.visibility = View.GONE
                llViewers.setOnClickListener(this)
            } else {
                llReply.visibility = View.VISIBLE
                llViewers.visibility = View.GONE
                ivOptionalMenu.visibility = View.VISIBLE
                llReply.setOnClickListener(this)
                ivSend.setOnClickListener(this)
                ivOptionalMenu.setOnClickListener(this)
            }
        } else {
            llReply.visibility = View.GONE
            llViewers.visibility = View.GONE
            ivOptionalMenu.visibility = View.GONE
        }

        rlBack.setOnClickListener(this)
        Debugger.wtf("StoryTrack", "Oncreate :$counter $onlyOne")
        updateStory()
        setUpUi()
    }

    /**
     * The host must implement PageViewOperator; any other host makes this cast throw
     * ClassCastException.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        this.pageViewOperator = context as PageViewOperator
    }

    /**
     * When the pager brings the page back and the saved index differs, for example saved 2 while
     * counter is 0, counter becomes 2 and that status is drawn.
     */
    override fun onStart() {
        super.onStart()
        val restored = restorePosition()
        if (restored != counter) {
            counter = restored
            updateStory()
        }
    }

    /**
     * If the current image or video is not ready yet, the progress bar is left stopped; the Glide
     * or player callback starts it through resumeCurrentStory, which now passes its onResumeCalled
     * check.
     */
    override fun onResume() {
        super.onResume()
        onResumeCalled = true

        if ((stories[counter].type == "image" && !onImagePrepared) || (stories[counter].type == "video" && !onVideoPrepared)) {
            if (stories[counter].type == "video" && !onVideoPrepared) {
                simpleExoPlayer?.playWhenReady = false
            }
            return
        }
        // Moves the video back to 5 ms so a returning page plays it from the start.
        simpleExoPlayer?.seekTo(5)
        simpleExoPlayer?.playWhenReady = true
        // At index 0 the bar starts from the first segment; otherwise the saved index for this
        // page, the same key as position, is read back and the bar starts at that segment.
        if (counter == 0) {
            storiesProgressView?.startStories()
        } else {
            counter = OpenStatusesActivity.progressState.get(arguments?.getInt(EXTRA_POSITION) ?: 0)
            storiesProgressView?.startStories(counter)
        }
    }


    /**
     * Stops playback and abandons the progress bar so a page that is not in front does not
     * advance.
     */
    override fun onPause() {
        super.onPause()
        simpleExoPlayer?.playWhenReady = false
        storiesProgressView?.abandon()
    }


    /**
     * Called by the progress view after the last segment ends; the player is released and the
     * pager moves to the next user.
     */
    override fun onComplete() {
        simpleExoPlayer?.release()
        pageViewOperator?.nextPageView()
    }

    /**
     * At index 0 nothing happens; otherwise, for example, counter 2 becomes 1,
     * progressState[position] becomes 1 and status 1 is drawn.
     */
    override fun onPrev() {
        Debugger.wtf("StoryTrack", "onPrev start:$counter")

        if ((counter - 1) < 0) return
        --counter
        Debugger.wtf("StoryTrack", "onPrev Before savePosition :$counter")
        savePosition(counter)
        updateStory()
    }

    /**
     * With three statuses and counter 2, 2 + 1 >= 3 returns early, so the index never passes the
     * last status.
     */
    override fun onNext() {
        Debugger.wtf("StoryTrack", "onNext start:$counter")
        if (stories.size <= (counter + 1)) return
        counter++
        Debugger.wtf("StoryTrack", "onNext Before savePosition :$counter")
        savePosition(counter)
        updateStory()
    }


    override fun onDestroyView() {
        super.onDestroyView()
        simpleExoPlayer?.release()
    }

    /**
     * Stops any playing video, shows exactly one of the image, video or text views by type, then
     * sets the age text, may mark the status viewed, updates the viewer count and lays out the
     * caption.
     */
    private fun updateStory() {
        Debugger.wtf("StoryTrack", "updateStory: ${counter}}")
        simpleExoPlayer?.stop()
        when (stories[counter].type) {
            "image" -> {
                storyDisplayVideo.hide()
                storyDisplayTextView.hide()
                storyDisplayVideoProgress.hide()
                storyDisplayImage.show()

                // The bar stays paused while the image downloads; onResourceReady resumes it.
                pressTime = System.currentTimeMillis()

                Debugger.wtf("StoryCHeck", "Try pauseCurrentStory ")
                pauseCurrentStory()
                onImagePrepared = false

                // DiskCacheStrategy.DATA keeps the downloaded original on disk; the grey color
                // shows while loading and on error.
                Glide.with(this)
                    .asBitmap()
                    .load(stories[counter].file_url)
                    .error(R.color.grey)
                    .placeholder(R.color.grey)
                    .diskCacheStrategy(DiskCacheStrategy.DATA)
                    .into(object : CustomTarget<Bitmap>() {
                        override fun onLoadCleared(placeholder: Drawable?) {}

                        override fun onResourceReady(
                            resource: Bitmap,
                            transition: Transition<in Bitmap>?
                        ) {
                            // Marked ready before resuming so a later onResume does not hold the
                            // bar back.
                            onImagePrepared = true
                            storyDisplayImage.setImageBitmap(resource)
                            showStoryOverlay()
                            resumeCurrentStory()
                        }

                    })
            }
            "video" -> {
                // The spinner stays up until the player's loading callback hides it.
                storyDisplayVideo.show()
                storyDisplayTextView.hide()
                storyDisplayVideoProgress.show()
                storyDisplayImage.hide()
                initializePlayer()
            }
            else -> {
                storyDisplayVideo.hide()
                storyDisplayVideoProgress.hide()
                storyDisplayImage.hide()
                storyDisplayTextView.show()
                // A color string that Color.parseColor rejects falls through to the catch, which
                // paints the fixed fallback color.
                try {
                    storyDisplayTextView.text = stories[counter].message
                    storyDisplayTextView.setBackgroundColor(
                        Color.parseColor(
                            stories[counter].color
                        )
                    )
                } catch (e: Exception) {
                    storyDisplayTextView.setBackgroundColor(Color.parseColor("#43ab9b"))
                }
            }
        }
        // getTimeAgo turns created_at into the age shown in the header.
        storyDisplayTime.text = getTimeAgo(stories[counter].created_at)

        // Emits only outside chat mode and once the page has become visible; the first emit for a
        // page comes from setMenuVisibility.
        if (!isFromChat && isFragVisible) hitViewStorySocket(
            stories[counter].id,
            stories[counter].user_id,
            stories[counter].is_read
        )

        // llViewers is only visible on the owner's own statuses, so only they get the count.
        if (llViewers.isVisible) {
            tvViewers.text = stories[counter].story_views
        }

        // Captions exist only for image and video; a text status already shows its message as the
        // body, so the caption strip is cleared.
        if (stories[counter].type == "image" || stories[counter].type == "video") {
            if (!stories[counter].message.isNullOrEmpty()) {
                linearLayout.setBackgroundResource(R.color.transparent_grey)
                tvCaption.show()
                tvCaption.text = stories[counter].message
                // Trims the caption to 3 lines with a "View More" label; when the callback reports
                // "viewLess" the story pauses, and any other value shows the overlay and resumes.
                Global.makeTextViewResizable(tvCaption, 3, "View More", true) {
                    if (it == "viewLess") {
                        pressTime = System.currentTimeMillis()
                        pauseCurrentStory()
                    } else {
                        showStoryOverlay()
                        resumeCurrentStory()
                    }
                }
            } else {
                linearLayout.setBackgroundResource(0)
                tvCaption.hide()
            }
        } else {
            linearLayout.setBackgroundResource(0)
            tvCaption.hide()
        }
    }

    /**
     * Turns true the first time the menu is marked visible and is never set back; updateStory only
     * emits view_story once it is true.
     */
    private var isFragVisible = false

    /**
     * Fragment pager adapters toggle menu visibility for the current page, so this marks the page
     * as being looked at and sends the view event.
     */
    override fun setMenuVisibility(menuVisible: Boolean) {
        super.setMenuVisibility(menuVisible)
        if (!isFromChat && menuVisible) {
            logE("setMenuVisibility :$menuVisible :$position")
            isFragVisible = true
            hitViewStorySocket(stories[0].id, stories[0].user_id, stories[counter].is_read)
        }
    }

    /**
     * Emits nothing for a status with isRead other than 0; otherwise sends view_story with
     * story_id and user_id, and the ack, which must carry a JSONObject first, is handed to
     * statusUpdateCallback tagged "view_story".
     */
    private fun hitViewStorySocket(
        storyId: Long,
        userId: Long,
        isRead: Int,
    ) {
        if (isRead == 0) {
            val data = JsonObject().apply {
                addProperty("story_id", storyId)
                addProperty("user_id", userId)
            }
            val socket = SocketIO.getInstance().socket
            socket?.emit("view_story", data, Ack {
                val jsonObject = it[0] as JSONObject
                logE("Ack of ViewStory :$jsonObject")
                val statusUpdateCallback = SocketIO.getInstance().statusUpdateCallback
                statusUpdateCallback?.onStatusUpdate(jsonObject, "view_story")
            })
        }
    }

    /**
     * Builds a fresh player for every video, releasing the previous one first. A URL containing
     * the Google Cloud Storage host is streamed over HTTP through CacheDataSourceFactory on the
     * shared MyApplication.simpleCache; anything else is read as a local file.
     */
    private fun initializePlayer() {
        if (simpleExoPlayer == null) {
            simpleExoPlayer = ExoPlayerFactory.newSimpleInstance(requireContext())
        } else {
            simpleExoPlayer?.release()
            simpleExoPlayer = null
            simpleExoPlayer = ExoPlayerFactory.newSimpleInstance(requireContext())
        }

        val mediaUri: Uri?
        if (stories[counter].file_url?.contains("https://storage.googleapis.com/") == true) {
            val simpleCache = MyApplication.simpleCache

            val dataSourceFactory = DefaultHttpDataSourceFactory(
                Util.getUserAgent(
                    context, Util.getUserAgent(requireContext(), getString(R.string.app_name))
                )
            )
            mediaDataSourceFactory = CacheDataSourceFactory(simpleCache, dataSourceFactory)

            mediaUri = Uri.parse(stories[counter].file_url)
        } else {
            val fileUri = Uri.parse(stories[counter].file_url)

            // The file is opened up front and the factory always returns this same instance;
            // mediaUri is then read back from it.
            val dataSpec = DataSpec(fileUri)
            val fileDataSource = FileDataSource()
            try {
                fileDataSource.open(dataSpec)
            } catch (e: FileDataSource.FileDataSourceException) {
                e.printStackTrace()
            }

            mediaDataSourceFactory = DataSource.Factory { fileDataSource }
            mediaUri = fileDataSource.uri
        }

        val mediaSource = ProgressiveMediaSource.Factory(mediaDataSourceFactory).createMediaSource(mediaUri)

        // Prepared without resetting position or state; playback starts only if the fragment has
        // already been resumed once.
        simpleExoPlayer?.prepare(mediaSource, false, false)

        if (onResumeCalled) {
            simpleExoPlayer?.playWhenReady = true
        }
        storyDisplayVideo.setShutterBackgroundColor(Color.BLACK)
        storyDisplayVideo.player = simpleExoPlayer
        simpleExoPlayer?.addListener(object : Player.EventListener {

            // While loading, the spinner shows and the bar pauses. When loading stops, this
            // segment's duration becomes the video's, so a 12000 ms video gets a 12 s segment
            // instead of the default 4000 ms, with 8000 ms used when there is no player.
            override fun onLoadingChanged(isLoading: Boolean) {
                super.onLoadingChanged(isLoading)
                if (isLoading) {
                    storyDisplayVideoProgress.show()
                    pressTime = System.currentTimeMillis()
                    pauseCurrentStory()
                } else {
                    storyDisplayVideoProgress.hide()
                    storiesProgressView?.getProgressWithIndex(counter)
                        ?.setDuration(simpleExoPlayer?.duration ?: 8000L)
                    onVideoPrepared = true
                    showStoryOverlay()
                    resumeCurrentStory()
                }
            }

            // On a failed video the last status hands over to the next page, while an earlier one
            // skips its segment.
            override fun onPlayerError(error: ExoPlaybackException) {
                super.onPlayerError(error)
                storyDisplayVideoProgress.hide()
                if (counter == stories.size - 1) {
                    pageViewOperator?.nextPageView()
                } else {
                    storiesProgressView?.skip()
                }
            }
        })
    }


    /**
     * Wires both tap zones to one gesture listener, sets up the progress bar with the status
     * count, a 4000 ms default per status and this fragment as listener, then loads the avatar and
     * first name.
     */
    private fun setUpUi() {

        val onTouchListener = object : OnSwipeTouchListener(requireActivity()) {
            // A tap first closes an open reply box. Then next on the last status goes to the next
            // page and otherwise skips a segment, while previous on the first status goes back a
            // page and otherwise reverses one segment.
            override fun onClick(view: View) {
                if (isKeyboardVisible) {
                    Global.hideKeyBoard(requireContext())
                    isKeyboardVisible = false
                    rlEditText.visibility = View.GONE
                    editTextMessage.setText("")
                    llReply.visibility = View.VISIBLE
                }
                if (view === next) {
                    if (counter == stories.size - 1) {
                        pageViewOperator?.nextPageView()
                    } else {
                        storiesProgressView?.skip()
                    }
                } else if (view === previous) {
                    Debugger.wtf("previous", counter.toString())
                    onVideoPrepared = true
                    if (counter == 0) {
                        pageViewOperator?.backPageView()
                    } else {
                        storiesProgressView?.reverse()
                    }
                }
            }

            // A long press fades the overlay out; the next ACTION_UP fades it back in.
            override fun onLongClick() {
                hideStoryOverlay()
            }

            // ACTION_DOWN pauses and records the time, returning false so gesture detection
            // continues; ACTION_UP closes the reply box, shows the overlay and resumes.
            override fun onTouchView(view: View, event: MotionEvent): Boolean {
                super.onTouchView(view, event)
                when (event.action) {
                    MotionEvent.ACTION_DOWN -> {
                        pressTime = System.currentTimeMillis()
                        pauseCurrentStory()
                        return false
                    }
                    MotionEvent.ACTION_UP -> {
                        if (isKeyboardVisible) {
                            Global.hideKeyBoard(requireContext())
                            isKeyboardVisible = false
                            rlEditText.visibility = View.GONE
                            editTextMessage.setText("")
                            llReply.visibility = View.VISIBLE
                        }
                        // With limit 500, a press held 800 ms returns true, while one of 200 ms
                        // returns false and reaches onClick as a tap.
                        showStoryOverlay()
                        resumeCurrentStory()
                        // a press held longer than the limit is consumed instead of acting as a tap
                        return limit < System.currentTimeMillis() - pressTime
                    }
                }
                return false
            }

            // Swiping up opens the viewers sheet for the owner and the reply box for others; from
            // chat it does nothing.
            override fun onSwipeTop() {
                if (!isFromChat) {
                    if (llViewers.isVisible) {
                        openViewersBottomSheet()
                    } else {
                        openKeyboardForReply()
                    }
                }
            }

            // Swiping down closes an open reply box; with no box open it finishes the activity.
            override fun onSwipeBottom() {
                if (isKeyboardVisible) {
                    Global.hideKeyBoard(requireContext())
                    closeKeyboardAndResumeStory()
                    editTextMessage.setText("")
                } else {
                    requireActivity().finish()
                }
            }
        }
        previous.setOnTouchListener(onTouchListener)
        next.setOnTouchListener(onTouchListener)


        // Passes the status count and the page position, -1 when the argument is absent.
        storiesProgressView?.setStoriesCountDebug(stories.size, arguments?.getInt(EXTRA_POSITION) ?: -1)
        storiesProgressView?.setAllStoryDuration(4000L)
        storiesProgressView?.setStoriesListener(this@StatusDisplayFragment)

        GlideDownloader.load(
            requireContext(), storyDisplayProfilePicture, storyUser.profile_image,
            R.color.grey, R.color.grey
        )
        storyDisplayNick.text = storyUser.firstname
    }

    /**
     * progressState lives on OpenStatusesActivity's companion, so every page shares it, each keyed
     * by its own position.
     */
    private fun savePosition(pos: Int) {
        OpenStatusesActivity.progressState.put(position, pos)
    }

    private fun restorePosition(): Int {
        return OpenStatusesActivity.progressState.get(position)
    }

    /**
     * The player stops at once, while the bar's pause is posted to the main looper and runs after
     * the current main-thread work.
     */
    fun pauseCurrentStory() {
        simpleExoPlayer?.playWhenReady = false
        Handler(Looper.getMainLooper()).post {
            storiesProgressView?.pause()
            Debugger.wtf("StoryCHeck", "Try pauseCurrentStory ")
        }
    }

    /**
     * Does nothing until onResume has run once; after that it restarts the player and posts the
     * overlay fade-in and the bar's resume.
     */
    fun resumeCurrentStory() {
        if (onResumeCalled) {
            simpleExoPlayer?.playWhenReady = true
            Handler(Looper.getMainLooper()).post {
                showStoryOverlay()
                storiesProgressView?.resume()
                Debugger.wtf("StoryCHeck", "Try resumeCurrentStory ")
            }
        }
    }


    /**
     * Press length in milliseconds above which ACTION_UP is consumed rather than treated as a tap.
     */
    private val limit: Long = 500


    /**
     * The viewers sheet gets this fragment as its callback, so dismissing it resumes the story.
     */
    override fun onDialogDismiss(isDismissed: Boolean) {
        showStoryOverlay()
        resumeCurrentStory()
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.rlBack -> {
                requireActivity().finish()
            }
            R.id.llViewers -> {
                openViewersBottomSheet()
            }
            R.id.llReply -> {
                openKeyboardForReply()
            }
            // Blank text is ignored. One timestamp string goes into the local row and twice into
            // the socket message, and the row is written before the emit; the text is cleared only
            // after the emit has read it.
            R.id.ivSend -> {
                if (editTextMessage.text.toString().isBlank()) return
                val timeStamp = System.currentTimeMillis().toString()
                addMessageIntoDB(timeStamp)
                toast(requireContext(), requireActivity().getString(R.string.prompt_sending_reply))
                Global.hideKeyBoard(requireContext())
                closeKeyboardAndResumeStory()
                SocketIO.getInstance().emitNewMessage(
                    sharedPrefsHelper.user?.id.toString(),
                    "0",
                    editTextMessage.text.toString(),
                    "text",
                    sharedPrefsHelper.user?.firstname.toString(),
                    "",
                    0,
                    "",
                    timeStamp,
                    sharedPrefsHelper.language.toString(),
                    timeStamp,
                    sharedPrefsHelper.user?.profile_image.toString(),
                    0,
                    storyUser.user_id.toInt(),
                    "",
                    "",

                    false,
                    gson.toJson(stories[counter])
                )
                editTextMessage.setText("")
            }
            // The story stays paused while the popup is open; the popup's dismiss listener resumes
            // it.
            R.id.ivOptionalMenu -> {
                pressTime = System.currentTimeMillis()
                pauseCurrentStory()
                setUpOptionalMenu(v)
            }
        }
    }

    /**
     * True when counter is a valid index into stories.
     */
    private fun isValidStoryIndex(): Boolean {
        return stories.size > counter && counter >= 0
    }

    /**
     * The download item appears only for image and video statuses; with an invalid index the menu
     * keeps its inflated state.
     */
    private fun setUpOptionalMenu(v: View?) {
        val popup = PopupMenu(activity, v)
        popup.menuInflater
            .inflate(R.menu.my_status_menu, popup.menu)

        val downloadMenuItem: MenuItem = popup.menu.findItem(R.id.downloadStatus)
        if (isValidStoryIndex()) {
            when (stories[counter].type) {
                "image", "video" -> {
                    if (!downloadMenuItem.isVisible)
                        downloadMenuItem.isVisible = true
                }
                else -> {
                    if (downloadMenuItem.isVisible)
                        downloadMenuItem.isVisible = false
                }
            }
        }

        popup.setOnMenuItemClickListener { item ->
            when (item.itemId) {
                R.id.downloadStatus -> {
                    if (isValidStoryIndex()) {
                        // unix_timestamp becomes the file name and file_url the download source.
                        downloadStatusFile(
                            stories[counter].unix_timestamp,
                            stories[counter].file_url,
                            stories[counter].type
                        )
                    }
                    true
                }
                R.id.forward -> {
                    if (isValidStoryIndex()) {
                        val messageList: ArrayList<Long> = arrayListOf()
                        messageList.add(stories[counter].id)

                        val intent = Intent(activity, SharingActivity::class.java)
                        intent.putExtra("key_is_forward_message", true)
                        intent.putExtra("key_is_story_message", true)
                        // The list is sent as its toString, so story id 42 travels as "[42]", with
                        // an empty group list.
                        intent.putExtra("key_selected_messages_list", messageList.toString())
                        intent.putExtra("key_selected_messages_group_list", "")
                        activity?.startActivity(intent)
                    }
                    true
                }
                else -> true
            }
        }
        popup.setOnDismissListener {
            showStoryOverlay()
            resumeCurrentStory()
        }
        popup.show()
    }

    /**
     * Pauses first; the sheet gets the story id, the user's token and this fragment, so its
     * dismissal calls onDialogDismiss.
     */
    fun openViewersBottomSheet() {
        pressTime = System.currentTimeMillis()
        pauseCurrentStory()
        val statusViewersSheet = StatusViewersSheet(
            stories[counter].id.toString(),
            sharedPrefsHelper.user?.token.toString(),
            this
        )
        statusViewersSheet.show(
            parentFragmentManager,
            "statuses"
        )
    }

    /**
     * Pauses the story, swaps the reply button for the edit box and shows the keyboard; the back
     * key while the box is visible closes it and clears the text.
     */
    fun openKeyboardForReply() {
        isKeyboardVisible = true
        pressTime = System.currentTimeMillis()
        pauseCurrentStory()
        llReply.visibility = View.GONE
        rlEditText.visibility = View.VISIBLE
        Global.showKeyBoard(requireContext(), editTextMessage)
        editTextMessage.setKeyImeChangeListener(object : StoriesEditText.KeyImeChange {
            override fun onKeyIme(keyCode: Int, event: KeyEvent?) {
                if (event != null) {
                    if (event.keyCode == KeyEvent.KEYCODE_BACK) {
                        if (rlEditText.isVisible) {
                            closeKeyboardAndResumeStory()
                            editTextMessage.setText("")
                        }
                    }
                }
            }

        })
    }

    /**
     * Does not hide the soft keyboard or clear the text itself; callers that need that do it
     * around this call.
     */
    fun closeKeyboardAndResumeStory() {

        isKeyboardVisible = false
        rlEditText.visibility = View.GONE
        llReply.visibility = View.VISIBLE
        showStoryOverlay()
        resumeCurrentStory()
    }

    /**
     * Builds the outgoing reply row with the arguments in ChatData's constructor order, which must
     * stay in step with that class; the timestamp string is both the row's key-like value and its
     * send time, and the current status is stored as JSON.
     */
    private fun addMessageIntoDB(timeStamp: String) {
        val chatData = ChatData(
            "",
            "",
            "",
            "${sharedPrefsHelper.user?.firstname} ${sharedPrefsHelper.user?.lastname}",
            timeStamp.toLong(),
            0,
            sharedPrefsHelper.user?.id,
            -1,
            editTextMessage.text.toString(),
            -1,
            -1,
            "text",
            -1,
            0L,
            editTextMessage.text.toString(),
            timeStamp,
            System.currentTimeMillis() / 1000.0,
            sharedPrefsHelper.language.toString(),
            sharedPrefsHelper.user?.profile_image.toString(),
            "",
            "",
            "",
            "single",
            "",
            "",
            "-1",
            "",
            1,
            "",
            getTimeStamp(timeStamp.toLong()),
            "",
            "",
            "",
            1,
            timeStamp,
            false,
            gson.toJson(stories[counter]), //Story Data
            0,
            "",
            reactionsEmptyObject(),
            0,
            0,
            false,
            false,
            false,
            false,
            false,
            null,
            "",
            ""
        )
        // With no one-to-one chat found for the story's user, chat_id stays 0; the chat list is
        // read with blockingGet inside the actionsInLocalDB block.
        actionsInLocalDB {
            // Kept in the chat with the story's user, where the send's ack then finds it.
            chatData.chat_id = localRepo.getAllChatListFromDB().blockingGet().firstOrNull { it.user_id == storyUser.user_id.toInt() && it.type != "group" }?.chat_id ?: 0
            localRepo.insertChatMessagesIntoDB(chatData, true)
        }
    }


    /**
     * Enqueues the file with the system DownloadManager into the public Downloads folder, named
     * after the status. For example, name "12345" of type video becomes "12345.mp4", any non-video
     * type gets ".jpg", and a null name becomes "null.jpg".
     */
    private fun downloadStatusFile(
        name: String?,
        url: String?,
        mediaType: String?
    ) {

        val downloadManager =
            requireActivity().getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
        val uri: Uri = Uri.parse(url)
        val request: DownloadManager.Request =
            DownloadManager.Request(uri).apply {
                this.setAllowedNetworkTypes(
                    DownloadManager.Request.NETWORK_WIFI or DownloadManager.Request.NETWORK_MOBILE
                )
            }
        request.setAllowedOverRoaming(true)
        request.setAllowedOverRoaming(false)
        val fileType = if (mediaType == "image") {
            request.setMimeType("image/*")
            "jpg"
        } else if (mediaType == "video") {
            request.setMimeType("video/*")
            "mp4"
        } else {
            "jpg"
        }
        request.setTitle("$name.$fileType")
        request.setDescription("Downloading $name.$fileType")
        request.setAllowedOverRoaming(false)
        request.setDestinationInExternalPublicDir(
            Environment.DIRECTORY_DOWNLOADS.toString(),
            "/$name.$fileType"
        )
        request.allowScanningByMediaScanner()
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
        downloadManager.enqueue(request)
    }

    /**
     * Serializes the current status for both the socket reply and the local row.
     */
    val gson = Gson()

    /**
     * newInstance packs the arguments that position, storyUser and isFromChat read lazily.
     */
    companion object {
        private const val EXTRA_STORY_USER = "EXTRA_STORY_USER"
        private const val EXTRA_POSITION = "EXTRA_POSITION"
        private const val IS_FROM_CHAT = "is_from_chat"
        fun newInstance(
            position: Int,
            story: AllUsersInStatuses,
            isFromChat: Boolean
        ): StatusDisplayFragment {
            return StatusDisplayFragment().apply {
                arguments = Bundle().apply {
                    putInt(EXTRA_POSITION, position)
                    putParcelable(EXTRA_STORY_USER, story)
                    putBoolean(IS_FROM_CHAT, isFromChat)
                }
            }
        }
    }

    private var onlyOne = true

    /**
     * Returns when the view is gone, and fades in over 100 ms only from fully hidden, so repeated
     * calls do not restart the animation.
     */
    private fun showStoryOverlay() {
        val storyOverlay = storyOverlay ?: return
        if (storyOverlay.alpha == 0.0F) {
            storyOverlay.animate().setDuration(100).alpha(1.0f).start()
        }
    }

    /**
     * Fades out over 200 ms only from fully shown; mid-animation calls do nothing.
     */
    fun hideStoryOverlay() {
        val overlay = storyOverlay ?: return
        if (overlay.alpha ==1.0F) {
            overlay.animate().setDuration(200).alpha(0.0f).start()
        }
    }

    /**
     * Logs through Debugger.e under the class's simple name.
     */
    private fun logE(msg: String) {
        Debugger.e(TAG, msg)
    }

}
