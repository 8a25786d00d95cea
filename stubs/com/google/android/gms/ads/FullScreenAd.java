package com.google.android.gms.ads;

/** Stand-in for Google Mobile Ads (an ad service, not served here): no network, see MobileAds. */
public abstract class FullScreenAd {
    private FullScreenContentCallback callback = new FullScreenContentCallback() {
    };

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.callback = callback;
    }

    /** Plays the ad through later: shown, then the reward, then dismissed. */
    protected void play(Runnable reward) {
        MobileAds.post(() -> {
            callback.onAdShowedFullScreenContent();
            reward.run();
            callback.onAdDismissedFullScreenContent();
        });
    }
}
