// Stand-in for org.webrtc.AudioTrack (WebRTC, native, not served here): a microphone track that
// holds its enabled state.
package org.webrtc;

public class AudioTrack extends MediaStreamTrack {
    public AudioTrack(String id) {
        super(id, AUDIO_TRACK_KIND);
    }
}
