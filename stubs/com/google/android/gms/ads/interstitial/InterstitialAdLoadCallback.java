package com.google.android.gms.ads.interstitial;

import com.google.android.gms.ads.AdLoadCallback;

/** Stand-in for Google Mobile Ads (an ad service, not served here): no network, see MobileAds. */
public abstract class InterstitialAdLoadCallback extends AdLoadCallback<InterstitialAd> {
}
