// Stand-in for org.mediasoup.droid.Transport (mediasoup-client, native, not served here): one
// WebRTC transport to the SFU, created from the ICE and DTLS parameters the server handed out.
// Nothing native runs: the first produce or consume hands the local DTLS parameters to the
// listener's onConnect (which signals them to the server), and the transport then reports itself
// "connected"; close() closes it and the producers or consumers on it.
package org.mediasoup.droid;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public abstract class Transport {
    public interface Listener {
        void onConnect(Transport transport, String dtlsParameters);

        void onConnectionStateChange(Transport transport, String connectionState);
    }

    private final Listener listener;
    private final String id;
    private final String appData;
    private String iceParameters;
    private String connectionState = "new";
    private boolean connected;
    private boolean closed;
    protected final List<Object> children = new ArrayList<>();

    Transport(Listener listener, String id, String iceParameters, String appData) {
        this.listener = listener;
        this.id = id;
        this.iceParameters = iceParameters;
        this.appData = appData;
    }

    public String getId() { return id; }
    public String getConnectionState() { return connectionState; }
    public String getAppData() { return appData; }
    public boolean isClosed() { return closed; }

    /**
     * Only stores the parameters. Unlike the library, no ICE restart is negotiated and the state
     * stays as it was.
     */
    public void restartIce(String iceParameters) throws MediasoupException {
        checkOpen();
        this.iceParameters = iceParameters;
    }

    public void close() {
        if (closed) return;
        closed = true;
        for (Object child : new ArrayList<>(children)) {
            if (child instanceof Producer) ((Producer) child).transportClosed();
            else ((Consumer) child).transportClosed();
        }
        children.clear();
        setState("closed");
    }

    void checkOpen() throws MediasoupException {
        if (closed) throw new MediasoupException("closed");
    }

    /** The first media on the transport connects it: DTLS parameters to the listener, then state. */
    void connectIfNeeded(String role) throws MediasoupException {
        if (connected) return;
        connected = true;
        listener.onConnect(this, localDtlsParameters(role));
        setState("checking");
        setState("connected");
    }

    private void setState(String state) {
        if (state.equals(connectionState)) return;
        connectionState = state;
        listener.onConnectionStateChange(this, state);
    }

    /**
     * Each call gives 32 fresh random bytes, not the hash of any certificate.
     */
    private static String localDtlsParameters(String role) throws MediasoupException {
        byte[] fingerprint = new byte[32];
        new SecureRandom().nextBytes(fingerprint);
        StringBuilder hex = new StringBuilder();
        for (byte b : fingerprint) {
            if (hex.length() > 0) hex.append(':');
            hex.append(String.format(Locale.ROOT, "%02X", b));
        }
        try {
            return new JSONObject()
                    .put("role", role)
                    .put("fingerprints", new JSONArray().put(new JSONObject().put("algorithm", "sha-256").put("value", hex.toString())))
                    .toString();
        } catch (JSONException e) {
            throw new MediasoupException(e.getMessage());
        }
    }
}
