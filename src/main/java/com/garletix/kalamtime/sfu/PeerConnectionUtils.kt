package com.garletix.kalamtime.sfu

import android.content.Context
import org.webrtc.AudioTrack
import org.webrtc.CameraVideoCapturer
import org.webrtc.VideoTrack

/**
 * Makes the call's local microphone and camera tracks and switches the camera between the front
 * and back faces. Each track is made once and handed out again until it is disposed.
 */
class PeerConnectionUtils {

    private var audioTrack: AudioTrack? = null
    private var videoTrack: VideoTrack? = null

    /**
     * An existing track is returned as it is; the id is used only when a new track is made.
     */
    fun createAudioTrack(context: Context, id: String): AudioTrack {
        return audioTrack ?: AudioTrack(id).also { audioTrack = it }
    }

    fun createVideoTrack(context: Context, id: String): VideoTrack {
        return videoTrack ?: VideoTrack(id).also { videoTrack = it }
    }

    /**
     * Only flips the preferred face and reports done. With no video track it reports an error and
     * leaves the face unchanged.
     */
    fun switchCam(switchHandler: CameraVideoCapturer.CameraSwitchHandler) {
        if (videoTrack == null) {
            switchHandler.onCameraSwitchError("No camera is open")
            return
        }
        // preferCameraFace lives in the companion, so all instances share it and it survives
        // dispose. Any value other than "front" becomes "front".
        preferCameraFace = if (preferCameraFace == "front") "back" else "front"
        switchHandler.onCameraSwitchDone(preferCameraFace == "front")
    }

    /** Closes the camera: the video track goes; the microphone stays. */
    fun disposeCameraUtilities() {
        videoTrack?.dispose()
        // After this, createVideoTrack makes a fresh track.
        videoTrack = null
    }

    fun dispose() {
        // The camera goes first, then the microphone.
        disposeCameraUtilities()
        audioTrack?.dispose()
        audioTrack = null
    }

    companion object {
        private var preferCameraFace = "front"

        fun setPreferCameraFace(face: String) {
            preferCameraFace = face
        }
    }
}
