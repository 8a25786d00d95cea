package com.google.android.gms.ads;

import android.content.Context;

/** Stand-in for Google Mobile Ads (an ad service, not served here): no network, see MobileAds. */
public class AdSize {
    public static final AdSize SMART_BANNER = new AdSize();

    public static AdSize getCurrentOrientationAnchoredAdaptiveBannerAdSize(Context context, int width) {
        // The width is ignored here, unlike the library, which derives the banner's height from
        // it.
        return new AdSize();
    }
}
