// Stand-in for org.webrtc.CameraVideoCapturer (WebRTC, native, not served here): only its camera
// switch callback is used.
package org.webrtc;

public interface CameraVideoCapturer {
    interface CameraSwitchHandler {
        void onCameraSwitchDone(boolean isFrontCamera);

        void onCameraSwitchError(String errorDescription);
    }
}
