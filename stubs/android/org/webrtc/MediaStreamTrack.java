// Stand-in for org.webrtc.MediaStreamTrack (WebRTC, native, not served here): a media track that
// holds its id, kind and enabled state; no media flows through it.
package org.webrtc;

public abstract class MediaStreamTrack {
    public static final String AUDIO_TRACK_KIND = "audio";
    public static final String VIDEO_TRACK_KIND = "video";

    private final String id;
    private final String kind;
    private boolean enabled = true;
    private boolean disposed;

    protected MediaStreamTrack(String id, String kind) {
        this.id = id;
        this.kind = kind;
    }

    /**
     * Unlike WebRTC, these still answer after dispose(); only setEnabled throws.
     */
    public String id() { return id; }
    public String kind() { return kind; }
    public boolean enabled() { return enabled; }

    public boolean setEnabled(boolean enable) {
        if (disposed) throw new IllegalStateException("MediaStreamTrack has been disposed.");
        enabled = enable;
        return true;
    }

    public void dispose() { disposed = true; }
}
