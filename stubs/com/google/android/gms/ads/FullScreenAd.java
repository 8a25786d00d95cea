package com.google.android.gms.ads;

/** Stand-in for Google Mobile Ads (an ad service, not served here): no network, see MobileAds. */
public abstract class FullScreenAd {
    private FullScreenContentCallback callback = new FullScreenContentCallback() {
    };
    private boolean shown;

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.callback = callback;
    }

    /** Plays the ad through later: shown, then the reward, then dismissed. An ad shows only once. */
    protected void play(Runnable reward) {
        MobileAds.post(() -> {
            if (shown) {
                callback.onAdFailedToShowFullScreenContent(new AdError("The ad was already shown"));
                return;
            }
            shown = true;
            callback.onAdShowedFullScreenContent();
            // Reward and dismissal follow at once here, whereas a real ad waits for the user to
            // close it.
            reward.run();
            callback.onAdDismissedFullScreenContent();
        });
    }
}
