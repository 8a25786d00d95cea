/*
 * Lacks the library's onAdImpression and onAdClicked callbacks.
 */
package com.google.android.gms.ads;

/** Stand-in for Google Mobile Ads (an ad service, not served here): no network, see MobileAds. */
public abstract class FullScreenContentCallback {
    public void onAdDismissedFullScreenContent() {
    }

    public void onAdFailedToShowFullScreenContent(AdError adError) {
    }

    public void onAdShowedFullScreenContent() {
    }
}
