// Stand-in for org.webrtc.VideoTrack (WebRTC, native, not served here): a camera or remote video
// track that holds its enabled state and the sinks it is shown in.
package org.webrtc;

import java.util.ArrayList;
import java.util.List;

public class VideoTrack extends MediaStreamTrack {
    private final List<VideoSink> sinks = new ArrayList<>();

    public VideoTrack(String id) {
        super(id, VIDEO_TRACK_KIND);
    }

    /**
     * A null sink is accepted here; the library throws.
     */
    public void addSink(VideoSink sink) {
        if (!sinks.contains(sink)) sinks.add(sink);
    }

    public void removeSink(VideoSink sink) {
        sinks.remove(sink);
    }

    public List<VideoSink> getSinks() {
        return sinks;
    }

    @Override
    public void dispose() {
        sinks.clear();
        super.dispose();
    }
}
