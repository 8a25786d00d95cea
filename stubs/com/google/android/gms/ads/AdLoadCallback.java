/*
 * answer exists only in this stub; the library's callback only receives results.
 */
package com.google.android.gms.ads;

import java.util.function.Supplier;

/** Stand-in for Google Mobile Ads (an ad service, not served here): no network, see MobileAds. */
public abstract class AdLoadCallback<T> {
    public void onAdLoaded(T ad) {
    }

    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }

    /** Answers a load later: the ad when the ad unit id is set, else an error. */
    public void answer(String adUnitId, Supplier<T> ad) {
        MobileAds.post(() -> {
            if (adUnitId == null || adUnitId.isEmpty()) {
                onAdFailedToLoad(new LoadAdError("No ad unit id"));
            } else {
                onAdLoaded(ad.get());
            }
        });
    }
}
