/*
 * Shows a chat's group files in a RecyclerView, picking an image, video or audio row layout from
 * each GroupFiles.type. On every bind it works out where the file should sit locally: the
 * received-media path if the sender is not the signed-in user, else the sent-media path. It then
 * passes that path to downloadFiles, which sets the download controls and, when auto-download is
 * on, asks DownloadingCallBack to fetch the file. Images and video thumbnails load through
 * GlideDownloader from the local file when it exists, else from the remote thumbnail or URL. Audio
 * plays through one MediaPlayer field that a main-thread Runnable polls to move the seek bar, and
 * video plays through one SimpleExoPlayer field. Both are freed only when the host calls
 * resetMediaPlayer or stopMediaPlayer, and releasePlayer.
 */
package com.garletix.kalamtime.view.adapter

import android.content.Context
import android.media.AudioAttributes
import android.media.AudioManager
import android.media.MediaPlayer
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.text.method.ScrollingMovementMethod
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.SeekBar
import android.widget.SeekBar.OnSeekBarChangeListener

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.google.android.exoplayer2.DefaultLoadControl
import com.google.android.exoplayer2.DefaultRenderersFactory
import com.google.android.exoplayer2.ExoPlayerFactory
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.source.ExtractorMediaSource
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.util.Util
import com.garletix.kalamtime.R
import com.garletix.kalamtime.callbacks.DownloadingCallBack
import com.garletix.kalamtime.databinding.ItemForGroupImageBinding
import com.garletix.kalamtime.databinding.ItemForGroupVideoBinding
import com.garletix.kalamtime.databinding.ItemForViewAudioBinding
import com.garletix.kalamtime.localdb.entities.GroupFiles
import com.garletix.kalamtime.util.Debugger
import com.garletix.kalamtime.util.SharedPrefsHelper
import com.garletix.kalamtime.util.formatMillisecondsToMinutesSeconds
import com.garletix.kalamtime.util.getFileNameFromUrl
import com.garletix.kalamtime.util.getMediaFilePath
import com.garletix.kalamtime.util.getSentMediaFilePath
import com.garletix.kalamtime.util.isGifFile
import com.garletix.kalamtime.wrapper.GlideDownloader

import java.io.File

/**
 * playPosition is the index of the audio item that starts playing by itself the first time it is
 * bound; sharedPrefsHelper supplies the signed-in user and the auto-download setting.
 */
class AdapterForGroupMediaView(
    val context: Context,
    val chatId: Int,
    private val sharedPrefsHelper: SharedPrefsHelper,
    private val downloadingCallBack: DownloadingCallBack,
    private var playPosition: Int
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * A new Runnable is assigned each time a MediaPlayer is created. This happens inside the same
     * click handler that calls prepareAsync, and the prepared callback runs later on the main
     * thread, so the lateinit is set before the callback posts it.
     */
    private lateinit var runnable: Runnable
    /**
     * Reassigned on every audio bind, so it holds the holder of the most recently bound audio row;
     * resetMediaPlayer checks isInitialized before touching it.
     */
    lateinit var audioItemHolder: AudioViewHolder
    /**
     * updateList and updateAdapterPosition store the caller's ArrayList itself, so flags written
     * here, such as isDownloading, are visible to the caller too.
     */
    private var list = ArrayList<GroupFiles>()
    /** Files whose download a bind has already requested, so a later bind asks for none again. */
    private val autoDownloadRequested = HashSet<Long>()
    /**
     * Both seek steps are in milliseconds; the forward and backward buttons clamp the result to
     * the range from 0 to the track duration.
     */
    private val seekForwardTime = 5000 // 5000 milliseconds = 5 seconds
    private val seekBackwardTime = 5000 // 5000 milliseconds = 5 seconds
    /**
     * Bound to the main looper, so the seek-bar Runnable it runs may touch views directly.
     */
    var handler: Handler = Handler(Looper.getMainLooper())
    /**
     * One player shared by all audio rows. A value of null means nothing is loaded, so the next
     * play tap creates and prepares a new one; otherwise the tap toggles pause and resume on the
     * existing player.
     */
    private var mediaPlayer: MediaPlayer? = null
    /**
     * One ExoPlayer shared by all video rows. It is created lazily in initializePlayer and stays
     * until releasePlayer sets it back to null.
     */
    var player: SimpleExoPlayer? = null
    /**
     * Cleared after the auto-play of playPosition fires, so later rebinds of that row do not start
     * playback again.
     */
    var firstPlay = true
    /**
     * Replaces the whole backing list and rebinds every row.
     */
    fun updateList(list: ArrayList<GroupFiles>) {
        this.list = list
        notifyDataSetChanged()
    }

    fun itemRemoved(list: ArrayList<GroupFiles>, position: Int) {
        this.list.minus(list)
        notifyItemRemoved(position)
    }

    /**
     * The list!! throws if a null list is passed. A null position stores the list without
     * notifying, so no row refreshes until something else triggers a bind.
     */
    fun updateAdapterPosition(list: ArrayList<GroupFiles>?, position: Int?) {
        this.list = list!!
        if (position != null) {
            notifyItemChanged(position)
        }
    }

    override fun getItemCount(): Int {
        return list.size
    }

    /**
     * Any type other than "image", "audio" or "video", including null, falls back to the image
     * layout.
     */
    override fun getItemViewType(position: Int): Int {
        return when (list[position].type) {
            "image" -> IMAGE_MESSAGE_ITEM_VIEW
            "audio" -> AUDIO_MESSAGE_ITEM_VIEW
            "video" -> VIDEO_MESSAGE_ITEM_VIEW
            else -> IMAGE_MESSAGE_ITEM_VIEW
        }
    }

    /**
     * Inflates the data-binding layout that matches the view type from getItemViewType; unknown
     * types get the image holder, mirroring that fallback.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val holder: RecyclerView.ViewHolder = when (viewType) {

            IMAGE_MESSAGE_ITEM_VIEW -> {
                val binding: ItemForGroupImageBinding =
                    DataBindingUtil.inflate(
                        LayoutInflater.from(parent.context),
                        R.layout.item_for_group_image, parent, false
                    )
                ImageViewHolder(binding)
            }
            VIDEO_MESSAGE_ITEM_VIEW -> {
                val binding: ItemForGroupVideoBinding =
                    DataBindingUtil.inflate(
                        LayoutInflater.from(parent.context),
                        R.layout.item_for_group_video, parent, false
                    )
                VideoViewHolder(binding)
            }
            AUDIO_MESSAGE_ITEM_VIEW -> {
                val binding: ItemForViewAudioBinding =
                    DataBindingUtil.inflate(
                        LayoutInflater.from(parent.context),
                        R.layout.item_for_view_audio, parent, false
                    )
                AudioViewHolder(binding)
            }

            else -> {
                val binding: ItemForGroupImageBinding =
                    DataBindingUtil.inflate(
                        LayoutInflater.from(parent.context),
                        R.layout.item_for_group_image, parent, false
                    )
                ImageViewHolder(binding)
            }
        }
        return holder
    }

    /**
     * Switches on the type again rather than on the holder class; the casts hold because
     * onCreateViewHolder built the holder from the same view type.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (getItemViewType(position)) {
            IMAGE_MESSAGE_ITEM_VIEW -> {
                val itemHolder = holder as ImageViewHolder
                // Holders are reused, so a recycled image view would otherwise keep the previous
                // picture's zoom level.
                itemHolder.binding.ivImage.resetZoom()
                itemHolder.binding.ivImage.setOnTouchListener(object : View.OnTouchListener {
                    override fun onTouch(v: View?, event: MotionEvent?): Boolean {
                        // While zoomed past 1x, the parent is told not to intercept touches, so
                        // drags pan the image instead of scrolling the parent. Returning false
                        // leaves the event to the image view's own handling.
                        if (itemHolder.binding.ivImage.currentZoom > 1f) {
                            itemHolder.binding.ivImage.parent.requestDisallowInterceptTouchEvent(true)
                        } else {
                            itemHolder.binding.ivImage.parent.requestDisallowInterceptTouchEvent(false)
                        }
                        return false
                    }
                })
                itemHolder.binding.tvGroupFileCaption.hideShowCaptionTv(list[position])
                val contentUrl =
                    getFileNameFromUrl(list[position].audio_url.toString())
                // If user is null, user?.id is null and compares unequal to sender_id, so the
                // received-media path is used.
                val mediaFilePath =
                    if (sharedPrefsHelper.user?.id != list[position].sender_id) {
                        Debugger.wtf("cehckImagePath", "if")
                        context.getMediaFilePath(list[position].type.toString(), contentUrl)
                    } else {
                        Debugger.wtf("cehckImagePath", "else")
                        context.getSentMediaFilePath(list[position].type.toString(), contentUrl)
                    }
                // Runs before the existence check below. For a file already on disk, both calls
                // hide the download button and progress bar.
                downloadFiles(
                    list,
                    position, mediaFilePath, itemHolder.binding.imgBtnDownload,
                    itemHolder.binding.progressBar, itemHolder.binding.layDownloading
                )
                if (File(mediaFilePath).exists()) {
                    Debugger.wtf("IfPathExists", mediaFilePath)
                    itemHolder.binding.progressBar.visibility = View.GONE
                    itemHolder.binding.imgBtnDownload.visibility = View.GONE
                    GlideDownloader.loadLocalImage(
                        context,
                        itemHolder.binding.ivImage,
                        mediaFilePath,
                        R.color.darkGrey
                    )
                } else {
                    Debugger.wtf("IfPathExists", "not ${list[position].audio_url}")
                    // Falls back to audio_url when the thumbnail is null, empty or only
                    // whitespace. For example, a thumbnail of "  " loads the full-size URL
                    // instead.
                    val urlPath = if (list[position].thumbnail.isNullOrEmpty()
                        || list[position].thumbnail.toString().isBlank()
                    ) list[position].audio_url else list[position].thumbnail
                    GlideDownloader.loadImageVideoWithBlurThumbnail(
                        context, itemHolder.binding.ivImage, urlPath, R.color.darkGrey
                    )
                }
            }
            VIDEO_MESSAGE_ITEM_VIEW -> {
                val itemHolder = holder as VideoViewHolder
                // Resets the play and preview state, because a reused holder may still show the
                // player from an earlier row.
                itemHolder.binding.spinnerVideoDetails.visibility = View.GONE
                itemHolder.binding.videoFullScreenPlayer.visibility = View.GONE
                itemHolder.binding.ivPlay.visibility = View.VISIBLE
                itemHolder.binding.ivImage.visibility = View.VISIBLE
                itemHolder.binding.tvGroupFileCaption.hideShowCaptionTv(list[position])
                val contentUrl =
                    getFileNameFromUrl(list[position].audio_url.toString())
                val mediaFilePath =
                    if (sharedPrefsHelper.user?.id != list[position].sender_id) {
                        Debugger.wtf("cehckVideoPath", "if")
                        context.getMediaFilePath(list[position].type.toString(), contentUrl)
                    } else {
                        Debugger.wtf("cehckVideoPath", "else")
                        context.getSentMediaFilePath(list[position].type.toString(), contentUrl)
                    }
                downloadFiles(
                    list,
                    position, mediaFilePath, itemHolder.binding.imgBtnDownload,
                    itemHolder.binding.progressBar, itemHolder.binding.layDownloading
                )
                Debugger.wtf("", "")
                if (File(mediaFilePath).exists()) {
                    Debugger.wtf("IfPathExists", mediaFilePath)
                    itemHolder.binding.progressBar.visibility = View.GONE
                    itemHolder.binding.imgBtnDownload.visibility = View.GONE
                    GlideDownloader.loadLocalImage(
                        context,
                        itemHolder.binding.ivImage,
                        mediaFilePath,
                        R.color.darkGrey
                    )
                } else {
                    Debugger.wtf("IfPathExists", "not ${list[position].audio_url}")
                    val urlPath = if (list[position].thumbnail.isNullOrEmpty()
                        || list[position].thumbnail.toString().isBlank()
                    ) list[position].audio_url else list[position].thumbnail
                    GlideDownloader.loadImageVideoWithBlurThumbnail(
                        context, itemHolder.binding.ivImage, urlPath, R.color.darkGrey
                    )
                }

                // Reads adapterPosition at tap time, because the bound position may be stale after
                // inserts or removals. NO_POSITION means the row is being removed. mediaFilePath
                // is still the path captured at bind time.
                itemHolder.binding.ivPlay.setOnClickListener {
                    val position = itemHolder.adapterPosition
                    if (position == RecyclerView.NO_POSITION) return@setOnClickListener
                    // GIF items get no video playback from this button.
                    if (!isGifFile(list[position].audio_url)) {
                        // Plays only a file that is fully on disk and not marked as downloading.
                        // Otherwise the item is flagged isDownloading in the shared list, so the
                        // next downloadFiles pass for it shows the spinner, and the download is
                        // requested.
                        if (File(mediaFilePath).exists()
                            && list[position].isDownloading == false
                        ) {
                            itemHolder.binding.spinnerVideoDetails.visibility = View.VISIBLE
                            itemHolder.binding.videoFullScreenPlayer.visibility = View.VISIBLE
                            itemHolder.binding.ivPlay.visibility = View.GONE
                            itemHolder.binding.ivImage.visibility = View.GONE
                            setUpPlayer(mediaFilePath, itemHolder)
                        } else {
                            list[position].isDownloading = true
                            itemHolder.binding.layDownloading.visibility = View.GONE
                            itemHolder.binding.imgBtnDownload.visibility = View.GONE
                            itemHolder.binding.progressBar.visibility = View.VISIBLE
                            downloadingCallBack.onClickDownload(
                                mediaFilePath,
                                position,
                                false,
                                true,
                                list[position]
                            )
                        }
                    }
                }
            }
            AUDIO_MESSAGE_ITEM_VIEW -> {
                // Replaces the holder that resetMediaPlayer and the seek-bar listener write to.
                audioItemHolder = (holder as AudioViewHolder)
                val itemHolder = audioItemHolder

                itemHolder.binding.tvGroupFileCaption.hideShowCaptionTv(list[position])
                // Shows the text after the last '/', for example "song.mp3" from
                // ".../media/song.mp3". With no '/', lastIndexOf gives -1, so the substring starts
                // at 0 and shows the whole string.
                itemHolder.binding.tvAudioTitle.text =
                    list[position].audio_url.toString()
                        .substring(list[position].audio_url.toString().lastIndexOf("/") + 1)

                val contentUrl =
                    getFileNameFromUrl(list[position].audio_url.toString())
                val mediaFilePath =
                    if (sharedPrefsHelper.user?.id != list[position].sender_id) {
                        Debugger.wtf("checkAudioPath", "if")
                        context.getMediaFilePath(list[position].type.toString(), contentUrl)
                    } else {
                        Debugger.wtf("checkAudioPath", "else")
                        context.getSentMediaFilePath(list[position].type.toString(), contentUrl)
                    }

                downloadFiles(
                    list,
                    position, mediaFilePath, itemHolder.binding.imgBtnDownload,
                    itemHolder.binding.progressBar, itemHolder.binding.layDownloading
                )

                // The holder is smart-cast to AudioViewHolder by the cast above, so holder.binding
                // is the audio binding here.
                if (File(mediaFilePath).exists()) {
                    holder.binding.progressBar.visibility = View.GONE
                    holder.binding.imgBtnDownload.visibility = View.GONE
                }

                // The whole play handler sits inside a try block. Any failure, such as
                // setDataSource rejecting a path or URL, releases the player and restores the play
                // icon.
                itemHolder.binding.ivPlayPause.setOnClickListener {
                    try {
                        if (list.size > 0) {
                            if (mediaPlayer != null) {
                                if (mediaPlayer?.isPlaying!!) {
                                    //pause
                                    mediaPlayer?.pause()
                                    itemHolder.binding.ivPlayPause.setImageResource(R.drawable.ic_play_audio_1)
                                } else {
                                    //resume
                                    mediaPlayer?.start()
                                    itemHolder.binding.ivPlayPause.setImageResource(R.drawable.ic_pause_1)
                                }
                            } else {
                                //start
                                mediaPlayer = MediaPlayer()
                                mediaPlayer?.setAudioAttributes(
                                    AudioAttributes.Builder()
                                        .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                                        .setLegacyStreamType(AudioManager.STREAM_MUSIC)
                                        .build()
                                )
                                itemHolder.binding.ivPlayPause.setImageResource(R.drawable.ic_pause_1)
                                // Plays the local copy when present; otherwise it streams
                                // audio_url directly.
                                if (File(mediaFilePath).exists()) {
                                    mediaPlayer?.setDataSource(mediaFilePath)
                                } else {
                                    mediaPlayer?.setDataSource(list[position].audio_url)
                                }
                                // Releases the player and clears the field so the next tap builds
                                // a new one. Returning true marks the error as handled, so the
                                // completion listener is not invoked for it.
                                mediaPlayer?.setOnErrorListener { mp, _, _ ->
                                    mp.release()
                                    mediaPlayer = null
                                    itemHolder.binding.ivPlayPause.setImageResource(R.drawable.ic_play_audio_1)
                                    true
                                }
                                // prepareAsync() keeps the main thread free while a remote
                                // audio_url buffers; playback starts once it is prepared.
                                mediaPlayer?.setOnPreparedListener { mp ->
                                    mp.start()
                                    // The seek-bar maximum is the duration in milliseconds, so
                                    // progress values map one-to-one onto seekTo and
                                    // currentPosition.
                                    itemHolder.binding.seekBar.max = mp.duration
                                    itemHolder.binding.tvTotalTime.text =
                                        formatMillisecondsToMinutesSeconds(mp.duration.toLong())
                                    // Starts the polling loop only once playback has begun.
                                    handler.postDelayed(runnable, 1)
                                }
                                mediaPlayer?.prepareAsync()
                                // After the track ends, the player is torn down and the field
                                // nulled, so the next tap starts a fresh player from the
                                // beginning.
                                mediaPlayer?.setOnCompletionListener(MediaPlayer.OnCompletionListener {
                                    if (mediaPlayer != null) {
                                        mediaPlayer?.stop()
                                        mediaPlayer?.reset()
                                        mediaPlayer?.release()
                                        mediaPlayer = null
                                        itemHolder.binding.seekBar.progress = 0
                                        itemHolder.binding.ivPlayPause.setImageResource(R.drawable.ic_play_audio_1)
                                    }
                                })
                                // Reposts itself 1 ms later while mediaPlayer is non-null, so
                                // setting the field to null ends the loop. The catch covers a
                                // currentPosition call on a player released between posts.
                                runnable = Runnable {
                                    try {
                                        if (mediaPlayer != null) {
                                            val mCurrentPosition =
                                                mediaPlayer?.currentPosition
                                            if (mCurrentPosition != null) {
                                                itemHolder.binding.seekBar.progress =
                                                    mCurrentPosition
                                            }
                                            handler.postDelayed(runnable, 1)
                                        }
                                    } catch (ex: IllegalStateException) {
                                        // player already released, stop updating the seek bar
                                    }
                                }
                                // Only user drags seek the player. Progress set by the polling
                                // Runnable arrives with fromUser false, so it does not seek back
                                // into the player.
                                itemHolder.binding.seekBar.setOnSeekBarChangeListener(object :
                                    OnSeekBarChangeListener {
                                    override fun onProgressChanged(
                                        seekBar: SeekBar,
                                        progress: Int,
                                        fromUser: Boolean
                                    ) {
                                        if (fromUser && mediaPlayer != null) {
                                            mediaPlayer!!.seekTo(progress)
                                            audioItemHolder.binding.tvTotalTime.text =
                                                formatMillisecondsToMinutesSeconds(mediaPlayer!!.duration.toLong())
                                        }
                                    }

                                    override fun onStartTrackingTouch(seekBar: SeekBar) {}
                                    override fun onStopTrackingTouch(seekBar: SeekBar) {}
                                })
                            }
                        }
                    } catch (e: Exception) {
                        mediaPlayer?.release()
                        mediaPlayer = null
                        itemHolder.binding.ivPlayPause.setImageResource(R.drawable.ic_play_audio_1)
                    }
                }
                // Jumps ahead by seekForwardTime, clamped to the end. For example, at 58000 ms of
                // a 60000 ms track, 63000 exceeds 60000, so it seeks to 60000. With no player, the
                // tap does nothing.
                itemHolder.binding.ivForward.setOnClickListener {
                    // get current song position
                    mediaPlayer?.let { it ->
                        val currentPosition = it.currentPosition
                        // check if seekForward time is lesser than song duration
                        if (currentPosition + seekForwardTime <= it.duration) {
                            // forward song
                            it.seekTo(currentPosition + seekForwardTime)
                        } else {
                            // forward to end position
                            it.seekTo(it.duration)
                        }
                    }
                }
                // Jumps back by seekBackwardTime, clamped to the start. For example, at 3000 ms,
                // 3000 - 5000 = -2000 is below 0, so it seeks to 0.
                itemHolder.binding.ivBackward.setOnClickListener {
                    // get current song position
                    mediaPlayer?.let {
                        val currentPosition = it.currentPosition
                        // check if seekBackward time is greater than 0 sec
                        if (currentPosition - seekBackwardTime >= 0) {
                            // rewind song
                            it.seekTo(currentPosition - seekBackwardTime)
                        } else {
                            // backward to starting position
                            it.seekTo(0)
                        }
                    }
                }
                // performClick runs the same play handler a tap would, so auto-play follows the
                // normal create-and-prepare path.
                if (firstPlay && playPosition == position) {
                    firstPlay = false
                    itemHolder.binding.ivPlayPause.performClick()
                }
            }
        }
    }

    /**
     * After release the field is nulled, so the next video tap builds a new player in
     * initializePlayer.
     */
    fun releasePlayer() {
        if (player != null) {
            player?.release()
            player = null
        }
    }

    /**
     * Setting playWhenReady to false pauses the video but keeps the player and its buffered media,
     * so playback can continue later.
     */
    fun pausePlayer() {
        player?.let {
            it.playWhenReady = false
            it.playbackState
        }
    }

    /**
     * Sets playWhenReady back to true on the existing player, which restarts playback from where
     * it was paused.
     */
    private fun resumePlayer() {
        player?.let {
            it.playWhenReady = true
            it.playbackState
        }
    }

    /**
     * Hides the caption view when there is no visible caption. ScrollingMovementMethod lets a long
     * caption scroll inside the view's fixed bounds.
     */
    private fun AppCompatTextView.hideShowCaptionTv(file: GroupFiles) {
        if (file.caption.isNullOrBlank() || file.caption.isNullOrEmpty()) {
            this.visibility = View.GONE
        } else {
            this.visibility = View.VISIBLE
            this.text = file.caption
            this.movementMethod = ScrollingMovementMethod()
        }
    }

    /**
     * Each holder exposes its binding so onBindViewHolder can reach the row's views without
     * findViewById.
     */
    inner class ImageViewHolder(val binding: ItemForGroupImageBinding) :
        RecyclerView.ViewHolder(binding.root)

    inner class VideoViewHolder(val binding: ItemForGroupVideoBinding) :
        RecyclerView.ViewHolder(binding.root)

    inner class AudioViewHolder(val binding: ItemForViewAudioBinding) :
        RecyclerView.ViewHolder(binding.root)

    /**
     * The player is created first, so it exists even when the uri is null and nothing is prepared.
     */
    private fun setUpPlayer(videoUri: String?, itemHolder: VideoViewHolder) {
        initializePlayer(itemHolder)
        if (videoUri == null) {
            return
        }
        val uri = Uri.parse(videoUri)
        buildMediaSource(uri, itemHolder)
    }

    /**
     * Builds the player only when none exists and attaches it to the given holder's view only at
     * that moment. Buffering aims for 32768 to 65536 ms of media, and playback starts or resumes
     * once 1024 ms is buffered.
     */
    private fun initializePlayer(itemHolder: VideoViewHolder) {
        if (player == null) {
            // 1. Create a default TrackSelector
            val loadControl = DefaultLoadControl.Builder()
                .setBufferDurationsMs(32 * 1024, 64 * 1024, 1024, 1024)
                .createDefaultLoadControl()
            val bandwidthMeter = DefaultBandwidthMeter()
            val videoTrackSelectionFactory = AdaptiveTrackSelection.Factory(bandwidthMeter)
            val trackSelector = DefaultTrackSelector(videoTrackSelectionFactory)

            // 2. Create the player
            player = ExoPlayerFactory.newSimpleInstance(
                context, DefaultRenderersFactory(context),
                DefaultTrackSelector(), loadControl
            )
            itemHolder.binding.videoFullScreenPlayer.player = player
        }
    }

    /**
     * Uses a progressive ExtractorMediaSource, which suits a single local file path parsed as a
     * Uri. Setting playWhenReady to true after prepare starts playback as soon as enough is
     * buffered.
     */
    private fun buildMediaSource(mUri: Uri, itemHolder: VideoViewHolder) {
        logE("Uri : $mUri")
        // Measures bandwidth during playback.
        val bandwidthMeter = DefaultBandwidthMeter()
        // Produces DataSource instances through which media data is loaded.
        val dataSourceFactory = DefaultDataSourceFactory(
            context,
            Util.getUserAgent(context, context.getString(R.string.app_name)), bandwidthMeter
        )
        // This is the MediaSource representing the media to be played.
        val audioSource = ExtractorMediaSource.Factory(dataSourceFactory)
            .createMediaSource(mUri)
        // Prepare the player with the source.
        player?.prepare(audioSource)
        player?.playWhenReady = true

        player?.addListener(object : Player.EventListener {
            // The spinner shows while buffering and hides when ready; other states, such as ended
            // or idle, leave it as it was.
            override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
                when (playbackState) {
                    Player.STATE_BUFFERING -> itemHolder.binding.spinnerVideoDetails.visibility = View.VISIBLE
                    Player.STATE_READY -> itemHolder.binding.spinnerVideoDetails.visibility = View.GONE
                }
            }
        })
    }

    /**
     * Logs under this class's name through Debugger.
     */
    private fun logE(msg: String) {
        Debugger.e("AdapterForGroupMediaView", msg)
    }

    /**
     * Only acts after an audio row has been bound. It releases any active player and returns the
     * last bound audio row to its idle look: progress 0, play icon and "00:00".
     */
    fun resetMediaPlayer() {
        if (::audioItemHolder.isInitialized) {
            if (mediaPlayer != null) {
                mediaPlayer?.stop()
                mediaPlayer?.reset()
                mediaPlayer?.release()
                mediaPlayer = null
                audioItemHolder.binding.seekBar.progress = 0
                audioItemHolder.binding.ivPlayPause.setImageResource(R.drawable.ic_play_audio_1)
                audioItemHolder.binding.tvTotalTime.text = "00:00"
            } else {
                audioItemHolder.binding.seekBar.progress = 0
                audioItemHolder.binding.ivPlayPause.setImageResource(R.drawable.ic_play_audio_1)
                audioItemHolder.binding.tvTotalTime.text = "00:00"
            }
        }
    }

    /**
     * Frees the audio player without touching any views, so it can be called when no audio row is
     * on screen.
     */
    fun stopMediaPlayer() {
        if (mediaPlayer != null) {
            mediaPlayer?.stop()
            mediaPlayer?.reset()
            mediaPlayer?.release()
            mediaPlayer = null
        }
    }

    /**
     * Sets the row's download controls to one of three states. If the file exists, all controls
     * are hidden. If it is downloading or already auto-requested, the spinner shows. Otherwise the
     * download button shows. It then either wires the button or starts an auto-download.
     */
    private fun downloadFiles(
        list: ArrayList<GroupFiles>,
        position: Int,
        filePath: String,
        imageForImageDownload: AppCompatImageView,
        progressBar: ProgressBar,
        layDownloading: LinearLayoutCompat
    ) {
        if (File(filePath).exists()) {
            imageForImageDownload.visibility = View.GONE
            progressBar.visibility = View.GONE
            layDownloading.visibility = View.GONE
        } else {
            // An item counts as in progress if its isDownloading flag is set or if this adapter
            // already auto-requested its file_id.
            if (list[position].isDownloading == true || list[position].file_id in autoDownloadRequested) {
                imageForImageDownload.visibility = View.GONE
                progressBar.visibility = View.VISIBLE
                layDownloading.visibility = View.VISIBLE
            } else {
                imageForImageDownload.visibility = View.VISIBLE
                layDownloading.visibility = View.VISIBLE
                progressBar.visibility = View.GONE
            }
        }
        // With auto-download off the download starts only on a tap. With it on, a bind of a
        // missing file that is not already downloading calls onClickDownload.
        if (sharedPrefsHelper.isAutoDownloadForAllChats == false) {
            // A new listener is set on every bind, replacing the one from the row's previous item,
            // so the tap always refers to the current position and path.
            imageForImageDownload.setOnClickListener {
                imageForImageDownload.visibility = View.GONE
                layDownloading.visibility = View.VISIBLE
                progressBar.visibility = View.VISIBLE
                downloadingCallBack.onClickDownload(
                    filePath, position, false, true, list[position]
                )
            }
        } else if (!File(filePath).exists() && list[position].isDownloading != true
            && autoDownloadRequested.add(list[position].file_id)) {
            imageForImageDownload.visibility = View.GONE
            progressBar.visibility = View.VISIBLE
            layDownloading.visibility = View.VISIBLE
            downloadingCallBack.onClickDownload(
                filePath, position, false, true, list[position]
            )
        }
    }

    /**
     * View-type ids returned by getItemViewType and matched in onCreateViewHolder and
     * onBindViewHolder.
     */
    companion object {
        private const val IMAGE_MESSAGE_ITEM_VIEW = 0
        private const val VIDEO_MESSAGE_ITEM_VIEW = 1
        private const val AUDIO_MESSAGE_ITEM_VIEW = 2
    }
}
