/*
 * Receives camera switch results from WebRTC; both the success and the error callback ignore them.
 */
package com.garletix.kalamtime.sfu

import org.webrtc.CameraVideoCapturer

class SwitchCameraHandler internal constructor() : CameraVideoCapturer.CameraSwitchHandler {
    override fun onCameraSwitchDone(b: Boolean) {

    }

    override fun onCameraSwitchError(s: String) {

    }

}
