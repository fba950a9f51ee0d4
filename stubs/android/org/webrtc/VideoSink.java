// Stand-in for org.webrtc.VideoSink (WebRTC, native, not served here): where a video track's frames
// go; no frames are produced here.
package org.webrtc;

/**
 * Lacks the library's onFrame method.
 */
public interface VideoSink {
}
