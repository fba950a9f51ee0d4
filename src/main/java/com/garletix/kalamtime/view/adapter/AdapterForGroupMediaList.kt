/*
 * Binds a list of group-chat files into RecyclerView rows, giving each row an image, audio or
 * video look by its type, plus upload progress, download controls, a selection highlight and a
 * caption label. The whole list is swapped in through updateList, itemChanged or
 * updateAdapterPosition, and each bind reads the row at its position from that list. Row taps go
 * out through three callbacks: GroupMediaAdapterToActivityCallBack for opening media and captions,
 * MultiSelectionListener for selection, and DownloadingCallBack for downloads. Upload stop and
 * restart taps are posted as FileActionModel events on the default EventBus. The isMultiSelection
 * flag is shared by all rows: a long-press sets it, and it changes what a later short tap does.
 */
package com.garletix.kalamtime.view.adapter

import android.content.Context
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.RelativeLayout

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.garletix.kalamtime.R
import com.garletix.kalamtime.callbacks.DownloadingCallBack
import com.garletix.kalamtime.callbacks.GroupMediaAdapterToActivityCallBack
import com.garletix.kalamtime.callbacks.MultiSelectionListener
import com.garletix.kalamtime.databinding.ItemForGroupMediaListViewerBinding
import com.garletix.kalamtime.localdb.entities.GroupFiles
import com.garletix.kalamtime.repository.model.FileActionModel
import com.garletix.kalamtime.util.Debugger
import com.garletix.kalamtime.util.SharedPrefsHelper
import com.garletix.kalamtime.util.getFileNameFromUrl
import com.garletix.kalamtime.util.getMediaFilePath
import com.garletix.kalamtime.util.getSentMediaFilePath
import com.garletix.kalamtime.wrapper.GlideDownloader

import java.io.File

import org.greenrobot.eventbus.EventBus

/**
 * The adapter does no loading or uploading itself; it reads state flags from each GroupFiles entry
 * and leaves the work to the callbacks and event receivers.
 */
class AdapterForGroupMediaList(
    val context: Context,
    private val groupMediaAdapterToActivityCallBack: GroupMediaAdapterToActivityCallBack,
    private val multiSelectionListener: MultiSelectionListener,
    val chatId: Int,
    val sharedPrefsHelper: SharedPrefsHelper,
    private val downloadingCallBack: DownloadingCallBack
) :
    RecyclerView.Adapter<AdapterForGroupMediaList.MediaViewHolder>() {
    /**
     * Every bind and every click reads this list by index, so a replacement must come with a
     * matching notify call for the rows to agree with it.
     */
    var list: ArrayList<GroupFiles> = ArrayList()
    /**
     * Read at tap time, not bind time, so turning it on or off affects rows that are already on
     * screen without rebinding them.
     */
    var isMultiSelection = false

    /**
     * Sets the flag and notifies nothing; rows only show a changed selection look after they are
     * rebound.
     */
    fun isMultiSelectionEnable(boolean: Boolean) {
        isMultiSelection = boolean
    }

    /**
     * Holds the SystemClock.elapsedRealtime value, in milliseconds, from the last tap that
     * delayOnClick recorded; the starting value is zero.
     */
    private var mLastClickTime = 0L

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MediaViewHolder {
        val binding = DataBindingUtil.inflate<ItemForGroupMediaListViewerBinding>(
            LayoutInflater.from(parent.context),
            R.layout.item_for_group_media_list_viewer, parent, false
        )
        return MediaViewHolder(binding)
    }

    override fun getItemCount(): Int = list.size

    /**
     * Replaces the reference rather than copying entries, and redraws every row.
     */
    fun updateList(list: ArrayList<GroupFiles>) {
        this.list = list
        notifyDataSetChanged()
    }

    /**
     * Swaps in the new list but redraws only the one row, so other rows keep their old look until
     * they are rebound.
     */
    fun itemChanged(list: ArrayList<GroupFiles>, position: Int) {
        this.list = list
        notifyItemChanged(position)
    }

    /**
     * Upload state is drawn first for every type. A blank identifier means no upload is being
     * tracked, so the progress overlay is hidden.
     */
    override fun onBindViewHolder(holder: MediaViewHolder, position: Int) {
        if (list[position].identifier.isNullOrEmpty()) {
            holder.binding.rlProgress.visibility = View.GONE
        } else {
            // For example, a progress of 42.5 shows the overlay with the bar at 42.5, while 99.95
            // hides it because the upload counts as finished.
            if (list[position].uploading_progress < 99.9) {
                holder.binding.rlProgress.visibility = View.VISIBLE
                // A failed upload shows the retry icon and no bar. The overlay click handler in
                // MediaViewHolder reads the same flag to choose between restarting and stopping.
                if (list[position].retry_uploading) {
                    holder.binding.ivProgress.setBackgroundResource(R.drawable.ic_uploading_failed)
                    holder.binding.progressBar.visibility = View.GONE
                } else {
                    holder.binding.progressBar.visibility = View.VISIBLE
                    holder.binding.ivProgress.setBackgroundResource(R.drawable.ic_cancle_menu)
                    holder.binding.progressBar.progress = list[position].uploading_progress.toFloat()
                }
            } else {
                holder.binding.rlProgress.visibility = View.GONE
            }
        }
        // Types other than these three match no branch, so that row's media views keep whatever
        // state the recycled holder last had.
        when (list[position].type) {
            "image" -> {
                holder.binding.apply {
                    ivImage.visibility = View.VISIBLE
                    ivVideoImage.visibility = View.GONE
                    ivPlay.visibility = View.GONE
                    viewAudiHolder.rlAudio.visibility = View.GONE
                    checkSelected(list[position].isSelected, layGroupFile)
                    hideShowCaptionTv(tvGroupFileCaption, list[position])
                    // The file name comes from audio_url for images and videos too. Files sent by
                    // the current user are looked up under the sent-media path, and all others
                    // under the received-media path.
                    var path = ""
                    if (sharedPrefsHelper.getUser()?.id != list[position].sender_id) {
                        Debugger.wtf("checkAudioPath", "if")
                        path = context.getMediaFilePath(
                            list[position].type.toString(),
                            getFileNameFromUrl(list[position].audio_url.toString())
                        )
                    } else {
                        Debugger.wtf("checkAudioPath", "else")
                        path = context.getSentMediaFilePath(
                            list[position].type.toString(),
                            getFileNameFromUrl(list[position].audio_url.toString())
                        )
                    }
                    // Called before the local-file check below so that the download controls and
                    // the auto-download request are set up even when the preview comes from the
                    // network.
                    downloadFiles(
                        list,
                        position,
                        path,
                        imgBtnDownload,
                        progressBarDownload,
                        layDownloading
                    )


                    // A stored file is shown from disk; otherwise the thumbnail is used, or
                    // audio_url when there is no thumbnail.
                    if (File(path).exists()) {
                        Debugger.wtf("IfPathExists", "$path")
                        progressBarDownload.visibility = View.GONE
                        imgBtnDownload.visibility = View.GONE
                        GlideDownloader.loadLocalImage(context, ivImage, path, R.color.grey)
                    } else {
                        Debugger.wtf("IfPathExists", "not ${list[position].audio_url}")

                        val imageUrl = if (list[position].thumbnail.isNullOrBlank()) {
                            list[position].audio_url
                        } else {
                            list[position].thumbnail
                        }

                        GlideDownloader.loadImageVideoWithBlurThumbnail(
                            context, ivImage, imageUrl, R.color.grey
                        )
                    }

                    // The position is captured when the row is bound. In selection mode a tap
                    // toggles selection (false = not a long-press); otherwise it opens the media
                    // with the "next" action.
                    ivImage.setOnClickListener {
                        if (isMultiSelection) {
                            multiSelectionListener.multiSelectionCallback(position, false)
                        } else {
                            groupMediaAdapterToActivityCallBack.callBackFromAdapter(
                                list[position],
                                it,
                                "next",
                                list[position].audio_url!!,
                                position = position
                            )
                        }
                    }
                    // Turns selection mode on for the whole adapter before reporting the press,
                    // and returns true so that no click also fires.
                    ivImage.setOnLongClickListener {
                        isMultiSelection = true
                        multiSelectionListener.multiSelectionCallback(position, true)
                        true
                    }

                }
            }

            "audio" -> {
                holder.binding.apply {
                    ivImage.visibility = View.GONE
                    ivVideoImage.visibility = View.GONE
                    ivPlay.visibility = View.GONE
                    viewAudiHolder.rlAudio.visibility = View.VISIBLE
                    // Audio rows have no download button or progress, so these controls are hidden
                    // here rather than in downloadFiles.
                    imgBtnDownload.visibility = View.GONE
                    progressBarDownload.visibility = View.GONE
                    layDownloading.visibility = View.GONE
                    checkSelected(list[position].isSelected, layGroupFile)
                    hideShowCaptionTv(tvGroupFileCaption, list[position])
                    // Shows only the part after the last slash, so "files/voice/a.mp3" gives
                    // "a.mp3"; with no slash, lastIndexOf gives -1 and the whole string is kept.
                    viewAudiHolder.tvAudioTitle.text =
                        list[position].audio_url.toString()
                            .substring(list[position].audio_url.toString().lastIndexOf("/") + 1)
                    // Playback is only offered outside selection mode; in selection mode the
                    // row-level click below handles the tap.
                    viewAudiHolder.ivPlayPause.setOnClickListener {
                        if (!isMultiSelection) {
                            groupMediaAdapterToActivityCallBack.callBackFromAdapter(
                                list[position],
                                it,
                                "next",
                                list[position].audio_url!!,
                                position = position
                            )
                        }
                    }


                    // Outside selection mode a tap on the row body does nothing; only the play
                    // button acts.
                    viewAudiHolder.rlAudio.setOnClickListener {
                        if (isMultiSelection) {
                            multiSelectionListener.multiSelectionCallback(position, false)
                        }
                    }
                    viewAudiHolder.rlAudio.setOnLongClickListener {
                        isMultiSelection = true
                        multiSelectionListener.multiSelectionCallback(position, true)
                        true
                    }


                }
            }
            "video" -> {
                holder.binding.apply {
                    ivImage.visibility = View.GONE
                    ivVideoImage.visibility = View.VISIBLE
                    ivPlay.visibility = View.VISIBLE
                    viewAudiHolder.rlAudio.visibility = View.GONE
                    checkSelected(list[position].isSelected, layGroupFile)
                    hideShowCaptionTv(tvGroupFileCaption, list[position])

                    var path = ""
                    if (sharedPrefsHelper.getUser()?.id != list[position].sender_id) {
                        Debugger.wtf("checkAudioPath", "if")
                        path = context.getMediaFilePath(
                            list[position].type.toString(),
                            getFileNameFromUrl(list[position].audio_url.toString())
                        )
                    } else {
                        Debugger.wtf("checkAudioPath", "else")
                        path = context.getSentMediaFilePath(
                            list[position].type.toString(),
                            getFileNameFromUrl(list[position].audio_url.toString())
                        )
                    }


                    downloadFiles(
                        list,
                        position,
                        path,
                        imgBtnDownload,
                        progressBarDownload,
                        layDownloading
                    )

                    // Same order as the image branch, but the preview goes into ivVideoImage, and
                    // the play overlay stays visible whether the file is local or remote.
                    if (File(path).exists()) {
                        Debugger.wtf("IfPathExists", "$path")
                        progressBarDownload.visibility = View.GONE
                        imgBtnDownload.visibility = View.GONE
                        GlideDownloader.loadLocalImage(context, ivVideoImage, path, R.color.grey)
                    } else {
                        val thumbnail = if (list[position].thumbnail.isNullOrBlank()) {
                            list[position].audio_url
                        } else {
                            list[position].thumbnail
                        }
                        Debugger.wtf("IfPathExists", "not $thumbnail")

                        GlideDownloader.loadImageVideoWithBlurThumbnail(
                            context, ivVideoImage, thumbnail, R.color.grey
                        )
                    }


                    ivVideoImage.setOnClickListener {
                        if (isMultiSelection) {
                            multiSelectionListener.multiSelectionCallback(position, false)
                        } else {
                            groupMediaAdapterToActivityCallBack.callBackFromAdapter(
                                list[position],
                                it,
                                "next",
                                list[position].audio_url!!,
                                position = position
                            )
                        }
                    }
                    ivVideoImage.setOnLongClickListener {
                        isMultiSelection = true
                        multiSelectionListener.multiSelectionCallback(position, true)
                        true
                    }
                }
            }

        }
    }

    /**
     * Listeners set in init are attached once per holder, not once per bind, so they look up the
     * row through bindingAdapterPosition at click time.
     */
    inner class MediaViewHolder(val binding: ItemForGroupMediaListViewerBinding) :
        RecyclerView.ViewHolder(binding.root) {
        init {
            binding.rlProgress.setOnClickListener {
                delayOnClick()
                // A failed upload is restarted and an active one is stopped. The overlay is only
                // visible when identifier is non-blank, and identifier must parse as a Long.
                val action = if (list[bindingAdapterPosition].retry_uploading) {
                    "restart_uploading_group_file"
                } else {
                    "stop_uploading_group_file"
                }
                val event =
                    FileActionModel(
                        action,
                        list[bindingAdapterPosition].chat_id.toString(),
                        listOf(list[bindingAdapterPosition].identifier!!.toLong())
                    )
                // The adapter does not change any row state here; it is up to whatever subscribes
                // to FileActionModel to act and send back an updated list.
                EventBus.getDefault().post(event)
            }
        }
    }


    /**
     * Visibility follows the string length of the caption. The tap always sends "show_caption"
     * with an empty URL and position 0, so receivers must read the file argument, not the
     * position.
     */
    private fun hideShowCaptionTv(view: View, file: GroupFiles) {
        if (file.caption.toString().length > 0) {
            view.visibility = View.VISIBLE
        } else {
            view.visibility = View.GONE
        }
        view.setOnClickListener {
            groupMediaAdapterToActivityCallBack.callBackFromAdapter(
                file,
                view,
                "show_caption",
                "",
                0
            )
        }

    }


    /**
     * Decides among three states: the file is stored (all controls hidden), a download is running
     * (spinner shown), or a download is needed (button shown).
     */
    private fun downloadFiles(
        list: ArrayList<GroupFiles>,
        position: Int,
        path: String,
        imgBtnDownload: AppCompatImageView,
        progressBar: ProgressBar,
        layDownloading: LinearLayoutCompat
    ) {
        if (File(path).exists()) {
            imgBtnDownload.visibility = View.GONE
            progressBar.visibility = View.GONE
            layDownloading.visibility = View.GONE
        } else {
            // Only an explicit true counts as downloading; false or null shows the download
            // button.
            if (list[position].isDownloading == true) {
                imgBtnDownload.visibility = View.GONE
                progressBar.visibility = View.VISIBLE
                layDownloading.visibility = View.VISIBLE
            } else {
                imgBtnDownload.visibility = View.VISIBLE
                layDownloading.visibility = View.VISIBLE
                progressBar.visibility = View.GONE
            }
        }

        // With auto-download off, the download waits for a tap, which switches to the spinner at
        // once before the callback reports any progress.
        if (sharedPrefsHelper.isAutoDownloadForAllChats() == false) {
            imgBtnDownload.setOnClickListener {
                imgBtnDownload.visibility = View.GONE
                layDownloading.visibility = View.VISIBLE
                progressBar.visibility = View.VISIBLE
                downloadingCallBack.onClickDownload(
                    path,
                    position,
                    false,
                    true,
                    list[position]
                )
            }
        } else if (!File(path).exists() && list[position].isDownloading != true) {
            // With auto-download on, binding a row whose file is neither stored nor downloading
            // requests the download directly through the callback, with the same flags a tap
            // would send.
            imgBtnDownload.visibility = View.GONE
            progressBar.visibility = View.VISIBLE
            layDownloading.visibility = View.VISIBLE
            downloadingCallBack.onClickDownload(path, position, false, true, list[position])
        }
    }

    /**
     * The colour tracks isSelected on the data, not isMultiSelection, so rows only change colour
     * when the list is updated and the row rebound.
     */
    private fun checkSelected(boolean: Boolean, view: RelativeLayout) {
        if (boolean) {
            view.setBackgroundResource(R.color.darkGrey)
        } else {
            view.setBackgroundResource(R.color.light_grey)
        }
    }

    /**
     * Records the current time only when at least 1000 ms have passed since the last recorded one.
     * For example, calls at 5000, 5400 and 6100 ms record 5000, keep it, then record 6100.
     */
    private fun delayOnClick() {
        if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
            return
        }
        mLastClickTime = SystemClock.elapsedRealtime()
    }

    /**
     * The list must not be null. A null position replaces the list without notifying any row.
     */
    fun updateAdapterPosition(list: ArrayList<GroupFiles>?, position: Int?) {
        this.list = list!!
        position?.let {
            notifyItemChanged(it)
        }
    }



}
