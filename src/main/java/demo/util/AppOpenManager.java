/*
 * Keeps at most one app-open ad loaded and shows it whenever any activity of the application
 * reaches onStart, which includes the first launch. The constructor registers this object for
 * lifecycle callbacks and starts the first load. fetchAd tries the ids in CommonData.AppOpenPinId
 * in turn, and showAdIfAvailable hands the held ad to the starting activity. next() clears the ad
 * after dismissal or a failed show so that fetchAd can load a replacement. These calls run through
 * lifecycle and ad callbacks, and appOpenAd and isShowingAd are the state they share.
 */
package demo.util;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

import demo.CommonData;

/**
 * The app-open ad: loads one from CommonData.AppOpenPinId and shows it when an activity comes back
 * to the foreground, then loads the next one.
 */
public class AppOpenManager implements Application.ActivityLifecycleCallbacks {
    private final Application application;
    private AppOpenAd appOpenAd;
    private boolean isShowingAd = false;
    /**
     * Position in CommonData.AppOpenPinId of the id to load next; it returns to 0 after any
     * successful load and after every id has failed once.
     */
    private int adIndex = 0;

    public AppOpenManager(Application application) {
        this.application = application;
        application.registerActivityLifecycleCallbacks(this);
        fetchAd();
    }

    private void fetchAd() {
        // Returning while an ad is held keeps a ready ad from being replaced; returning on an
        // empty id array also keeps the modulo below from dividing by zero.
        if (appOpenAd != null || CommonData.AppOpenPinId.length == 0)
            return;
        AppOpenAd.load(application, CommonData.AppOpenPinId[adIndex % CommonData.AppOpenPinId.length],
                new AdRequest.Builder().build(), new AppOpenAd.AppOpenAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull AppOpenAd ad) {
                        adIndex = 0;
                        appOpenAd = ad;
                    }

                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        // Each failure moves on to the next id until all have been tried. With
                        // three ids, failures at 0, 1 and 2 leave adIndex at 0, and this class
                        // starts no further load, since next() only runs after an ad was shown.
                        adIndex++;
                        if (adIndex < CommonData.AppOpenPinId.length) {
                            fetchAd();
                        } else {
                            adIndex = 0;
                        }
                    }
                });
    }

    private void showAdIfAvailable(Activity activity) {
        // isShowingAd is set only once the ad reports itself on screen, and it is cleared together
        // with appOpenAd in next().
        if (isShowingAd || appOpenAd == null)
            return;
        appOpenAd.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdDismissedFullScreenContent() {
                next();
            }

            @Override
            public void onAdFailedToShowFullScreenContent(AdError adError) {
                next();
            }

            @Override
            public void onAdShowedFullScreenContent() {
                isShowingAd = true;
            }
        });
        appOpenAd.show(activity);
    }

    private void next() {
        // Runs for dismissal and for a failed show alike: the used ad is dropped so that fetchAd
        // passes its null check and loads the next one.
        appOpenAd = null;
        isShowingAd = false;
        fetchAd();
    }

    @Override
    public void onActivityStarted(@NonNull Activity activity) {
        showAdIfAvailable(activity);
    }

    @Override
    public void onActivityCreated(@NonNull Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {
    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {
    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {
    }
}
