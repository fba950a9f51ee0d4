// Stand-in for com.google.android.gms.ads.nativead.NativeAd (play-services-ads, not served here):
// only a field type in the news feed model; no native ad is ever loaded.
package com.google.android.gms.ads.nativead;

public abstract class NativeAd {
}
