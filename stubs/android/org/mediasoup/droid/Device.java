// Stand-in for org.mediasoup.droid.Device (mediasoup-client, native, not served here): the endpoint
// that joins an SFU room. load() takes the router's RTP capabilities (JSON); the device can then
// produce each kind that the router has a codec for, reports those codecs as its own capabilities,
// and creates the send and receive transports the server describes.
package org.mediasoup.droid;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Copies the router's codecs and header extensions unchanged as the device's own capabilities,
 * whereas mediasoup-client intersects them with what its native stack supports; so canProduce is
 * true for any kind the router lists.
 */
public class Device {
    private JSONObject rtpCapabilities;
    private boolean disposed;

    public void load(String routerRtpCapabilities, PeerConnection.Options options) throws MediasoupException {
        if (disposed) throw new MediasoupException("disposed");
        if (rtpCapabilities != null) throw new MediasoupException("already loaded");
        try {
            JSONObject router = new JSONObject(routerRtpCapabilities);
            rtpCapabilities = new JSONObject()
                    .put("codecs", router.optJSONArray("codecs") != null ? router.getJSONArray("codecs") : new JSONArray())
                    .put("headerExtensions", router.optJSONArray("headerExtensions") != null ? router.getJSONArray("headerExtensions") : new JSONArray());
        } catch (JSONException e) {
            throw new MediasoupException("invalid router RTP capabilities: " + e.getMessage());
        }
    }

    public boolean isLoaded() {
        return rtpCapabilities != null;
    }

    public String getRtpCapabilities() throws MediasoupException {
        checkLoaded();
        return rtpCapabilities.toString();
    }

    public boolean canProduce(String kind) throws MediasoupException {
        checkLoaded();
        if (!"audio".equals(kind) && !"video".equals(kind)) throw new MediasoupException("invalid kind " + kind);
        return codecsOf(kind).length() > 0;
    }

    JSONArray codecsOf(String kind) {
        JSONArray all = rtpCapabilities.optJSONArray("codecs");
        JSONArray codecs = new JSONArray();
        for (int i = 0; all != null && i < all.length(); i++) {
            JSONObject codec = all.optJSONObject(i);
            if (codec != null && kind.equals(codec.optString("kind"))) codecs.put(codec);
        }
        return codecs;
    }

    /**
     * The ICE candidates, DTLS and SCTP parameters and options are ignored here; mediasoup-client
     * builds a native peer connection from them.
     */
    public SendTransport createSendTransport(SendTransport.Listener listener, String id, String iceParameters,
            String iceCandidates, String dtlsParameters, String sctpParameters, PeerConnection.Options options,
            String appData) throws MediasoupException {
        checkLoaded();
        return new SendTransport(this, listener, id, iceParameters, appData);
    }

    public RecvTransport createRecvTransport(RecvTransport.Listener listener, String id, String iceParameters,
            String iceCandidates, String dtlsParameters, String sctpParameters, PeerConnection.Options options,
            String appData) throws MediasoupException {
        checkLoaded();
        return new RecvTransport(listener, id, iceParameters, appData);
    }

    public void dispose() {
        disposed = true;
        rtpCapabilities = null;
    }

    private void checkLoaded() throws MediasoupException {
        if (rtpCapabilities == null) throw new MediasoupException("not loaded");
    }
}
