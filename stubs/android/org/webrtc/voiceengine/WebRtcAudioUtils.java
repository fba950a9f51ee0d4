// Stand-in for org.webrtc.voiceengine.WebRtcAudioUtils (legacy WebRTC voice engine, native, not
// served here): the switches for WebRTC's software echo canceller, noise suppressor and gain control.
package org.webrtc.voiceengine;

/**
 * Only stores the three switches; in the legacy voice engine they also decide whether hardware
 * audio effects are used, which nothing in this stub does.
 */
public final class WebRtcAudioUtils {
    private static boolean useWebRtcBasedAcousticEchoCanceler;
    private static boolean useWebRtcBasedNoiseSuppressor;
    private static boolean useWebRtcBasedAutomaticGainControl;

    private WebRtcAudioUtils() {}

    public static synchronized void setWebRtcBasedAcousticEchoCanceler(boolean enable) {
        useWebRtcBasedAcousticEchoCanceler = enable;
    }

    public static synchronized void setWebRtcBasedNoiseSuppressor(boolean enable) {
        useWebRtcBasedNoiseSuppressor = enable;
    }

    public static synchronized void setWebRtcBasedAutomaticGainControl(boolean enable) {
        useWebRtcBasedAutomaticGainControl = enable;
    }

    public static synchronized boolean useWebRtcBasedAcousticEchoCanceler() {
        return useWebRtcBasedAcousticEchoCanceler;
    }

    public static synchronized boolean useWebRtcBasedNoiseSuppressor() {
        return useWebRtcBasedNoiseSuppressor;
    }

    public static synchronized boolean useWebRtcBasedAutomaticGainControl() {
        return useWebRtcBasedAutomaticGainControl;
    }
}
