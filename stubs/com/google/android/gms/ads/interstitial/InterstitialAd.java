package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenAd;

/** Stand-in for Google Mobile Ads (an ad service, not served here): no network, see MobileAds. */
public class InterstitialAd extends FullScreenAd {
    public static void load(Context context, String adUnitId, AdRequest request, InterstitialAdLoadCallback callback) {
        callback.answer(adUnitId, InterstitialAd::new);
    }

    /**
     * Ignores activity; the library shows its ad over it.
     */
    public void show(Activity activity) {
        play(() -> {
        });
    }
}
