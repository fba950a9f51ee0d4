// Stand-in for org.webrtc.audio.JavaAudioDeviceModule (WebRTC, native, not served here): whether the
// device has a hardware echo canceller, asked of Android as the library does.
package org.webrtc.audio;

import android.media.audiofx.AcousticEchoCanceler;

public class JavaAudioDeviceModule {
    private JavaAudioDeviceModule() {}

    public static boolean isBuiltInAcousticEchoCancelerSupported() {
        return AcousticEchoCanceler.isAvailable();
    }
}
