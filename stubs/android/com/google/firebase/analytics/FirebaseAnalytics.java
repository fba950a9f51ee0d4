// Stand-in for com.google.firebase.analytics.FirebaseAnalytics (firebase-analytics, not served here):
// a service; there is no analytics backend to send to, so logged events go nowhere.
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;

public final class FirebaseAnalytics {
    private static FirebaseAnalytics instance;

    private FirebaseAnalytics() {}

    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (instance == null) instance = new FirebaseAnalytics();
        return instance;
    }

    public void logEvent(String name, Bundle params) {}

    public static class Event {
        public static final String SIGN_UP = "sign_up";

        protected Event() {}
    }
}
