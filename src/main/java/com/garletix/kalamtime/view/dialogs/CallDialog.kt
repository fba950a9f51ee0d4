/*
 * Shows one call participant full-screen: their screen share if there is one, else their camera
 * video, else their profile image. For the local user (userId equal to mId) the track comes from a
 * Producer, and for anyone else from a Consumer. videoTrack keeps the track whose sink was
 * attached, so onDestroyView can detach it and release the renderer. onResume stretches the window
 * to the full screen and makes it non-cancelable, so the Done button is the only way out.
 */
package com.garletix.kalamtime.view.dialogs

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import com.garletix.kalamtime.R
import com.garletix.kalamtime.databinding.DialogeItemCallBinding
import com.garletix.kalamtime.repository.model.SFUPeerData
import com.garletix.kalamtime.util.SharedPrefsHelper
import com.garletix.kalamtime.util.haveThumb
import com.garletix.kalamtime.wrapper.GlideDownloader
import javax.inject.Inject
import org.mediasoup.droid.Consumer
import org.mediasoup.droid.Producer
import org.webrtc.EglBase
import org.webrtc.VideoTrack

/**
 * eglBase is the EGL context handed to the renderer's init, and mId is compared with
 * peerMedia.userId to pick Producer or Consumer.
 */
class CallDialog(
    private val peerMedia: SFUPeerData,
    private val eglBase: EglBase.Context?,
    val mId: String
) : DialogFragment() {
    lateinit var dialogBinding: DialogeItemCallBinding

    @Inject
    lateinit var sharedPrefsHelper: SharedPrefsHelper

    /**
     * Set only when a sink was attached to remoteVideoView, so null means there is nothing to
     * release.
     */
    private var videoTrack: VideoTrack? = null

    companion object {
        /**
         * Calls the constructor directly and puts nothing in an arguments bundle.
         */
        fun newInstance(
            peerMedia: SFUPeerData,
            eglBase: EglBase.Context?,
            mId: String
        ): CallDialog {
            return CallDialog(peerMedia, eglBase, mId)
        }
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Apply binding
        dialogBinding =
            DataBindingUtil.inflate(
                LayoutInflater.from(activity),
                R.layout.dialoge_item_call,
                container,
                false
            )
        val view = dialogBinding.root
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The screen share is checked first, so a peer with both a screen share and a camera shows
        // the screen.
        if (peerMedia.screenTransport != null) {
            // The renderer gets its EGL context before addSink, so it is ready when frames arrive.
            dialogBinding.remoteVideoView.init(eglBase, null)
            dialogBinding.remoteVideoView.setZOrderMediaOverlay(true)
            dialogBinding.remoteVideoView.visibility = View.VISIBLE
            dialogBinding.ivUser.visibility = View.GONE
            // A matching id means the local side sends this media, so the transport is cast to
            // Producer; a transport of the other type throws ClassCastException.
            if (peerMedia.userId == mId) {
                videoTrack = ((peerMedia.screenTransport as Producer).track as VideoTrack).also { it.addSink(dialogBinding.remoteVideoView) }
            } else {
                videoTrack = ((peerMedia.screenTransport as Consumer).track as VideoTrack).also { it.addSink(dialogBinding.remoteVideoView) }
            }
        } else if (peerMedia.videoTransport != null) {
            dialogBinding.remoteVideoView.init(eglBase, null)
            dialogBinding.remoteVideoView.setZOrderMediaOverlay(true)
            dialogBinding.remoteVideoView.visibility = View.VISIBLE
            dialogBinding.ivUser.visibility = View.GONE
            if (peerMedia.userId == mId) {
                videoTrack = ((peerMedia.videoTransport as Producer).track as VideoTrack).also { it.addSink(dialogBinding.remoteVideoView) }
            } else {
                videoTrack = ((peerMedia.videoTransport as Consumer).track as VideoTrack).also { it.addSink(dialogBinding.remoteVideoView) }
            }
        } else {
            // With no video, the renderer is hidden and the thumbnail of the profile image is
            // loaded, with R.color.grey passed for both color arguments.
            dialogBinding.remoteVideoView.visibility = View.GONE
            dialogBinding.ivUser.visibility = View.VISIBLE
            GlideDownloader.load(
                requireActivity(),
                dialogBinding.ivUser,
                peerMedia.profileImage.haveThumb(),
                R.color.grey,
                R.color.grey
            )
        }
        // Since onResume makes the dialog non-cancelable, this button is the only way to close it.
        dialogBinding.btnDone.setOnClickListener {
            dismiss()
        }
    }

    override fun onDestroyView() {
        // The local copy lets the compiler smart-cast the mutable property to non-null.
        val track = videoTrack
        if (track != null) {
            // The sink is removed before release so the track stops sending frames into a renderer
            // that has been released.
            track.removeSink(dialogBinding.remoteVideoView)
            dialogBinding.remoteVideoView.release()
        }
        // Clearing the field means a later onDestroyView finds nothing left to release.
        videoTrack = null
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // The window attributes are read here because the dialog's window exists by onResume; the
        // !! throws if there is no dialog.
        val params: WindowManager.LayoutParams =
            dialog?.window!!.attributes
        params.width = ViewGroup.LayoutParams.MATCH_PARENT
        params.height = ViewGroup.LayoutParams.MATCH_PARENT
        dialog?.window?.attributes = params as WindowManager.LayoutParams
        // A transparent background replaces the default dialog frame, so only the layout's own
        // drawing shows.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Back presses and outside touches are ignored from now on.
        dialog?.setCancelable(false)
    }
}
