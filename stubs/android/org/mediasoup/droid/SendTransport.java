// Stand-in for org.mediasoup.droid.SendTransport (mediasoup-client, native, not served here): sends
// local tracks. produce() asks the listener's onProduce (which signals the server) for the new
// producer's id, with RTP parameters taken from the device's codecs for the track's kind.
package org.mediasoup.droid;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.webrtc.MediaStreamTrack;

import java.util.List;

/**
 * produce() ignores encodings, codecOptions and codec, which mediasoup-client uses for simulcast
 * layers and codec choice; this stub sends every device codec of the track's kind with one random
 * SSRC.
 */
public class SendTransport extends Transport {
    public interface Listener extends Transport.Listener {
        String onProduce(Transport transport, String kind, String rtpParameters, String appData);

        String onProduceData(Transport transport, String sctpStreamParameters, String label, String protocol, String appData);
    }

    private final Listener listener;
    private final Device device;
    private int nextMid;

    SendTransport(Device device, Listener listener, String id, String iceParameters, String appData) {
        super(listener, id, iceParameters, appData);
        this.device = device;
        this.listener = listener;
    }

    public Producer produce(Producer.Listener listener, MediaStreamTrack track, List<?> encodings,
            String codecOptions, String codec, String appData) throws MediasoupException {
        checkOpen();
        if (track == null) throw new MediasoupException("missing track");
        if (!device.canProduce(track.kind())) throw new MediasoupException("cannot produce " + track.kind());
        connectIfNeeded("client");
        String rtpParameters;
        try {
            rtpParameters = new JSONObject()
                    .put("mid", String.valueOf(nextMid++))
                    .put("codecs", device.codecsOf(track.kind()))
                    .put("encodings", new JSONArray().put(new JSONObject().put("ssrc", (long) (Math.random() * 0xFFFFFFFFL))))
                    .toString();
        } catch (JSONException e) {
            throw new MediasoupException(e.getMessage());
        }
        String id = this.listener.onProduce(this, track.kind(), rtpParameters, appData);
        Producer producer = new Producer(id, track, listener, appData);
        children.add(producer);
        return producer;
    }
}
