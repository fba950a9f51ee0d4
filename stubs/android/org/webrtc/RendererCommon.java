// Stand-in for org.webrtc.RendererCommon (WebRTC, native, not served here).
package org.webrtc;

public class RendererCommon {
    /**
     * Empty here; the library declares rendering callbacks.
     */
    public interface RendererEvents {
    }
}
