// Stand-in for com.androidnetworking.common.Priority (Fast Android Networking,
// com.amitshekhar.android:android-networking, not served here).
package com.androidnetworking.common;

public enum Priority {
    LOW, MEDIUM, HIGH, IMMEDIATE
}
