package com.google.android.gms.ads.rewarded;

/** Stand-in for Google Mobile Ads (an ad service, not served here): no network, see MobileAds. */
public class RewardItem {
}
