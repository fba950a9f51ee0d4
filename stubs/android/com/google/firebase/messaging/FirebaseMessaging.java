// Stand-in for com.google.firebase.messaging.FirebaseMessaging (firebase-messaging; the served AAR
// throws in getInstance() without a configured FirebaseApp): a service. There is no Play services
// here to register with, so asking for the push token fails as it does on a device without them.
package com.google.firebase.messaging;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.io.IOException;

public class FirebaseMessaging {
    private static FirebaseMessaging instance;

    private FirebaseMessaging() {}

    /**
     * Never throws here, even when no FirebaseApp is configured.
     */
    public static synchronized FirebaseMessaging getInstance() {
        if (instance == null) instance = new FirebaseMessaging();
        return instance;
    }

    public Task<String> getToken() {
        return Tasks.forException(new IOException("SERVICE_NOT_AVAILABLE"));
    }
}
