package com.google.android.gms.ads;

/** Stand-in for Google Mobile Ads (an ad service, not served here): no network, see MobileAds. */
public class LoadAdError extends AdError {
    /**
     * Lacks the library's code, domain and response info.
     */
    public LoadAdError(String message) {
        super(message);
    }
}
