// Stand-in for org.mediasoup.droid.RecvTransport (mediasoup-client, native, not served here):
// receives remote tracks; consume() builds the consumer the server described.
package org.mediasoup.droid;

/**
 * consume() takes rtpParameters unparsed and never checks them against the device's capabilities,
 * which mediasoup-client does before it will consume.
 */
public class RecvTransport extends Transport {
    public interface Listener extends Transport.Listener {
    }

    RecvTransport(Listener listener, String id, String iceParameters, String appData) {
        super(listener, id, iceParameters, appData);
    }

    public Consumer consume(Consumer.Listener listener, String id, String producerId, String kind,
            String rtpParameters) throws MediasoupException {
        return consume(listener, id, producerId, kind, rtpParameters, null);
    }

    public Consumer consume(Consumer.Listener listener, String id, String producerId, String kind,
            String rtpParameters, String appData) throws MediasoupException {
        checkOpen();
        if (!"audio".equals(kind) && !"video".equals(kind)) throw new MediasoupException("invalid kind " + kind);
        connectIfNeeded("client");
        Consumer consumer = new Consumer(listener, id, producerId, kind, rtpParameters, appData);
        children.add(consumer);
        return consumer;
    }
}
