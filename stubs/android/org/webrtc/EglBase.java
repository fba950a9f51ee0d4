// Stand-in for org.webrtc.EglBase (WebRTC, native, not served here): the shared GL context type that
// renderers are initialised with; nothing is drawn here.
package org.webrtc;

public interface EglBase {
    interface Context {
    }
}
