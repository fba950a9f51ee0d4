// Stand-in for org.mediasoup.droid.PeerConnection (mediasoup-client, native, not served here): only
// its Options, the RTC configuration that transports are created with, are used.
package org.mediasoup.droid;

import java.util.ArrayList;

public class PeerConnection {
    public static class Options {
        public org.webrtc.PeerConnection.RTCConfiguration mRTCConfig =
                new org.webrtc.PeerConnection.RTCConfiguration(new ArrayList<>());
    }

    private PeerConnection() {}
}
