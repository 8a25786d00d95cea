package com.google.android.gms.ads;

import android.content.Context;
import android.view.ViewGroup;

/** Stand-in for Google Mobile Ads (an ad service, not served here): no network, see MobileAds. */
public class AdSize {
    public static final AdSize SMART_BANNER = new AdSize(ViewGroup.LayoutParams.MATCH_PARENT, 50);

    private final int width;
    private final int height;

    public AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public static AdSize getCurrentOrientationAnchoredAdaptiveBannerAdSize(Context context, int width) {
        return new AdSize(width, SMART_BANNER.height);
    }
}
