/*
 * Lacks the library's onAdImpression callback.
 */
package com.google.android.gms.ads;

/** Stand-in for Google Mobile Ads (an ad service, not served here): no network, see MobileAds. */
public abstract class AdListener {
    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }

    public void onAdOpened() {
    }

    public void onAdClicked() {
    }

    public void onAdClosed() {
    }
}
