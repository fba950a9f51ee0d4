// Stand-in for org.mediasoup.droid.Producer (mediasoup-client, native, not served here): the local
// track being sent on a SendTransport, with the id the server gave it; pausing only flags it.
package org.mediasoup.droid;

import org.webrtc.MediaStreamTrack;

public class Producer {
    public interface Listener {
        void onTransportClose(Producer producer);
    }

    private final String id;
    private final MediaStreamTrack track;
    private final Listener listener;
    private final String appData;
    private boolean paused;
    private boolean closed;

    Producer(String id, MediaStreamTrack track, Listener listener, String appData) {
        this.id = id;
        this.track = track;
        this.listener = listener;
        this.appData = appData;
    }

    public String getId() { return id; }
    public String getKind() { return track.kind(); }
    public MediaStreamTrack getTrack() { return track; }
    public String getAppData() { return appData; }
    public boolean isPaused() { return paused; }
    public boolean isClosed() { return closed; }

    public void pause() { paused = true; }
    public void resume() { paused = false; }

    public void close() { closed = true; }

    void transportClosed() {
        if (closed) return;
        closed = true;
        if (listener != null) listener.onTransportClose(this);
    }
}
