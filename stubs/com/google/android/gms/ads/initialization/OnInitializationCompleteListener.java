package com.google.android.gms.ads.initialization;

/** Stand-in for Google Mobile Ads (an ad service, not served here): no network, see MobileAds. */
public interface OnInitializationCompleteListener {
    void onInitializationComplete(InitializationStatus initializationStatus);
}
