package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

/**
 * Stand-in for Google Mobile Ads, an ad service that is not served here. It reaches no network:
 * every answer comes later on the main thread, as the service's do; an ad loads whenever its ad
 * unit id is set and fails to load when the id is empty, and a shown ad plays through at once.
 */
public class MobileAds {
    /**
     * The configuration is ignored here, unlike the library, which applies it to later ad
     * requests.
     */
    public static void setRequestConfiguration(RequestConfiguration configuration) {
    }

    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        post(() -> listener.onInitializationComplete(new InitializationStatus()));
    }

    /** Runs the work later on the main thread. */
    public static void post(Runnable work) {
        new Handler(Looper.getMainLooper()).post(work);
    }
}
