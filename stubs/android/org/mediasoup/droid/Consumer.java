// Stand-in for org.mediasoup.droid.Consumer (mediasoup-client, native, not served here): a remote
// track received on a RecvTransport, with the ids the server gave it; it starts paused, as the
// server creates consumers, until resumed.
package org.mediasoup.droid;

import org.webrtc.AudioTrack;
import org.webrtc.MediaStreamTrack;
import org.webrtc.VideoTrack;

public class Consumer {
    public interface Listener {
        void onTransportClose(Consumer consumer);
    }

    private final String id;
    private final String producerId;
    private final String kind;
    private final String rtpParameters;
    private final String appData;
    private final MediaStreamTrack track;
    private final Listener listener;
    private boolean paused = true;
    private boolean closed;

    Consumer(Listener listener, String id, String producerId, String kind, String rtpParameters, String appData) {
        this.listener = listener;
        this.id = id;
        this.producerId = producerId;
        this.kind = kind;
        this.rtpParameters = rtpParameters;
        this.appData = appData;
        this.track = MediaStreamTrack.VIDEO_TRACK_KIND.equals(kind) ? new VideoTrack(id) : new AudioTrack(id);
    }

    public String getId() { return id; }
    public String getProducerId() { return producerId; }
    public String getKind() { return kind; }
    public String getRtpParameters() { return rtpParameters; }
    public String getAppData() { return appData; }
    public MediaStreamTrack getTrack() { return track; }
    public boolean isPaused() { return paused; }
    public boolean isClosed() { return closed; }

    /**
     * The library also disables the track on pause and enables it on resume; this stub changes
     * only the flag.
     */
    public void pause() { paused = true; }
    public void resume() { paused = false; }

    public void close() {
        closed = true;
        track.dispose();
    }

    void transportClosed() {
        if (closed) return;
        close();
        if (listener != null) listener.onTransportClose(this);
    }
}
