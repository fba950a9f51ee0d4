// Stand-in for com.androidnetworking.AndroidNetworking (Fast Android Networking,
// com.amitshekhar.android:android-networking, not served here): file downloads over OkHttp, which
// can be cancelled by their tag.
package com.androidnetworking;

import com.androidnetworking.common.ANRequest;

public class AndroidNetworking {
    private AndroidNetworking() {}

    public static ANRequest.DownloadBuilder download(String url, String dirPath, String fileName) {
        return new ANRequest.DownloadBuilder(url, dirPath, fileName);
    }

    public static void forceCancel(Object tag) {
        ANRequest.cancelByTag(tag);
    }
}
