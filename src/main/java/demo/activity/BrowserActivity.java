/*
 * Runs a game launcher that shows a four-column grid of games, opens the chosen game's URL full
 * screen in a JavaScript-bridged WebView, and pays for locked games and in-game rewards with
 * Google Mobile Ads. A single main-thread Handler is the hub: the menu, the page's JavaScript
 * interface and the ad callbacks post numbered messages to it, and it shows banners (1000),
 * rewarded interstitials (1001), toasts (1002) and interstitials (1008). Shared fields tie the
 * steps together: watchAdPosition tells a reward from a locked menu item apart from one the page
 * asked for, and isReward carries the earned-reward event to the dismissal callback. Each ad type
 * walks through its configured unit ids in turn and falls back to the next one when loading fails.
 * Unlocked games are saved under the "UNLOCK" preference by their icon and reapplied when the menu
 * is built.
 */
package demo.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.PixelFormat;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.JsPromptResult;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cazaea.sweetalert.SweetAlertDialog;
import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.RequestConfiguration;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd;
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAdLoadCallback;

import demo.CommonData;
import demo.GameData;
import demo.adapter.MyAdapter;
import demo.adapter.MyDividerItem;
import demo.entity.GameBean;
import demo.util.AppOpenManager;
import demo.util.DemoH5GameJavascriptLocalObj;
import demo.util.DragView;
import demo.util.PreferencesHelper;
import demo.util.StatusBarUtil;
import demo.util.StringUtil;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import xian.xia.you.xisa.R;

@SuppressLint({"SetJavaScriptEnabled", "NewApi"})
public class BrowserActivity extends Activity implements OnUserEarnedRewardListener {
    // Static, so it is shared by every instance of this activity; it is created only once Mobile
    // Ads finishes initializing.
    private static AppOpenManager appOpenManager;
    AdView adAllView;
     LinearLayout layout;
     ImageView imageView;
    DragView iv_drag;
    private ViewGroup mViewParent;
    private BridgeWebView mWebView;
     private RewardedInterstitialAd rewardedInterstitialAd;
    ViewGroup mContainer;
    private InterstitialAd mInterstitialAd;
    JsPromptResult mJsPromptResult;
     private String TAG = "JCSASAGAME";

     private String mHomeUrl = "";
    private MyAdapter adapter;
    private RecyclerView recyclerView;
    private List<GameBean> list;
    // Index in list of the locked game whose unlock ad is pending, or -1 when no menu item is
    // waiting, meaning any reward belongs to the web page.
    private int watchAdPosition = -1;
    // Position in CommonData.AppBannerId of the banner unit to try next; it resets to 0 on a
    // successful load or after every id has failed.
    int bannerIndex = 0;
    // Time in whole seconds of the last interstitial the page was allowed to request; it starts at
    // creation, so page requests in the first 30 seconds are refused.
    long lastInsTime = System.currentTimeMillis() / 1000;
    long lastRewTime = System.currentTimeMillis() / 1000;


    @Override
   protected void onCreate(Bundle savedInstanceState) {
         super.onCreate(savedInstanceState);
        // When the launch only brought an existing task to the front, this new instance finishes
        // at once, before any layout, WebView or ad setup is done.
        if ((getIntent().getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) {
             finish();
            return;
         }
        getWindow().setFormat(PixelFormat.TRANSLUCENT);
         try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
                // Hardware acceleration and keep-screen-on are set inside a try so that a failure
                // here does not stop the activity from starting.
                getWindow().setFlags(WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED, WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
             }
        } catch (Exception e) {
         }
         getPermiss();
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON, WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        overridePendingTransition(0, 0);

        StatusBarUtil.SetScreen(this);
        // The layout must be inflated before the findViewById calls below and before init() adds
        // the WebView to mViewParent.
        setContentView(R.layout.activity_main);

        mViewParent = findViewById(R.id.webView1);
        mContainer = findViewById(R.id.container);
        // init() posts banner messages and builds the WebView; the Handler runs those messages
        // only after onCreate returns, because both use the main thread.
        init();
        imageView = findViewById(R.id.gotomenu);
        imageView.setVisibility(View.GONE);
        // Returning to the menu forces portrait, loads an empty URL to leave the running game, and
        // shows the menu layout over the WebView again.
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CommonData.isHengPing = false;
                setScreenOrientation();
                mWebView.loadUrl("");
                layout.setVisibility(View.VISIBLE);
            }
        });
        iv_drag = findViewById(R.id.iv_drag);
        iv_drag.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The drag button's click is ignored when the touch was a drag, so moving the
                // button does not also leave the game.
                if (!iv_drag.isDrag()) {
                    CommonData.isHengPing = false;
                    setScreenOrientation();
                     mWebView.loadUrl("");
                    layout.setVisibility(View.VISIBLE);
                }

            }
        });

        initMenu();


    }

    // Asks the user whether to watch a rewarded ad to unlock the game at position; confirming
    // records the position and posts 1001, and cancelling clears it so that a later reward is not
    // credited to this item.
    private void showDialogView(int position) {
        SweetAlertDialog alertDialog = new SweetAlertDialog(BrowserActivity.this, SweetAlertDialog.NORMAL_TYPE)
                .setTitleText(getString(R.string.alert_dialog_title))
                .setContentText(getString(R.string.go_to_watch))
                .setCustomImage(getDrawable(R.drawable.ads))
                .setCancelText(getString(R.string.cancel_ad))
                .setConfirmText(getString(R.string.whatch_ad))
                .setCancelClickListener(new SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog sweetAlertDialog) {
                        watchAdPosition = -1;
                         sweetAlertDialog.dismiss();
                    }
                })
                .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog sweetAlertDialog) {
                        watchAdPosition = position;
                        mHandler.sendEmptyMessage(1001);
                        sweetAlertDialog.dismiss();
                    }
                });
                alertDialog.show();

    }

    DisplayMetrics displayMetrics;

    @SuppressLint("NotifyDataSetChanged")
    private void initMenu() {
        WindowManager wm = this.getWindowManager();
         displayMetrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(displayMetrics);

        layout = findViewById(R.id.allmenu);
        recyclerView = findViewById(R.id.game_recycle);
        initData();
     }

    private void initData() {
        list = new ArrayList<>();
        // Only the references are copied into a new list, so setLock(false) below and in the
        // reward callback changes the shared GameData.gameBeans objects too.
        list.addAll(GameData.gameBeans);
        List<String> unlockedIcons = getUnlockedIcons();
        // A game is unlocked when its icon string appears in the saved list, so two games with the
        // same icon share one unlock state.
        for (int i = 0; i < list.size(); i++) {
            if (unlockedIcons.contains(list.get(i).getGameIcon())) {
                list.get(i).setLock(false);
            }
        }

        adapter = new MyAdapter(list, this, displayMetrics.widthPixels);
        // Four equal columns per row, scrolling vertically; MyDividerItem adds the 10 and 10
        // spacing between cells.
        GridLayoutManager manager = new GridLayoutManager(this, 4);
        manager.setOrientation(GridLayoutManager.VERTICAL);


        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(manager);
        recyclerView.addItemDecoration(new MyDividerItem(10, 10));
        setListener();
    }

    private void setListener() {
        adapter.setOnClickListener(new MyAdapter.OnClickListener() {
            @Override
            public void onClick(View view, int position) {
                // A locked game opens the ad dialog; an unlocked one copies its URL and landscape
                // flag into CommonData, which loadWeb() and setScreenOrientation() read.
                if (list.get(position).getLock()) {
                    showDialogView(position);
                } else {
                    CommonData.gameUrl = list.get(position).getUrl();
                    CommonData.isHengPing = list.get(position).isHengPing();
                    loadWeb();
                }

             }
        });
        adapter.setOnLongClickListener(new MyAdapter.OnLongClickListener() {
            @Override
            public void onLongClick(View view, int position) {

            }
        });

    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Immersive sticky mode is reapplied each time the window regains focus, because the
        // system can show the bars again after dialogs or ads take focus.
        if (hasFocus)
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
    }

    @SuppressLint("WrongConstant")
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    // Loads a banner for the current unit id and puts it in mContainer once it loads; failures and
    // closes schedule message 1000 again, so banner loading keeps retrying for as long as the
    // activity lives.
    private void showBanner() {
        if (CommonData.AppBannerId.length == 0)
            return;
        // The modulo keeps the index in range even if it was left larger than the array, for
        // example index 4 with 3 ids picks id 1.
        final String adIds = CommonData.AppBannerId[bannerIndex % CommonData.AppBannerId.length];
        adAllView = new AdView(this);
        Log.e(TAG, " adIds = " + adIds);
        adAllView.setAdUnitId(adIds);
        adAllView.setBackground(null);
        AdSize adSize = getAdSize();
        adAllView.setAdSize(AdSize.SMART_BANNER);
        // Create an ad request.
        AdRequest adRequest = new AdRequest.Builder().build();

        adAllView.loadAd(adRequest);
        adAllView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                // A successful load starts the next rotation from the first id again and cancels
                // any pending retry before the banner replaces whatever mContainer held.
                bannerIndex = 0;
                Log.i(TAG, " adIds = onAdLoaded = " + adIds);
                mHandler.removeMessages(1000);
                mContainer.removeAllViews();
                mContainer.addView(adAllView);
            }

            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                Log.e(TAG, " adIds = onAdFailedToLoad = " + adIds);
                // With three ids, failures on ids 0 and 1 retry the next id after 20 seconds; a
                // failure on id 2 makes the index 3, which is not below 3, so it returns to 0 and
                // waits 30 seconds.
                bannerIndex++;
                if (bannerIndex < CommonData.AppBannerId.length) {
                    mHandler.removeMessages(1000);
                    mHandler.sendEmptyMessageDelayed(1000, 20 * 1000);
                } else {
                    bannerIndex = 0;
                    mHandler.removeMessages(1000);
                    mHandler.sendEmptyMessageDelayed(1000, 30 * 1000);
                }
            }

            @Override
            public void onAdOpened() {

            }

            @Override
            public void onAdClicked() {

            }

            @Override
            public void onAdClosed() {
                // A closed banner is reloaded 20 seconds later through the same message 1000.
                mHandler.removeMessages(1000);
                mHandler.sendEmptyMessageDelayed(1000, 20 * 1000);
            }
        });
    }

    private void initSDK() {
    }

    private void getPermiss() {
    }


    // Posts the first banner request, builds the WebView and its JavaScript bridge, then
    // initializes Mobile Ads, whose completion callback loads the first rewarded and interstitial
    // ads.
    private void init() {

        mHandler.sendEmptyMessage(1004);
        mHandler.sendEmptyMessage(1000);

        mWebView = new BridgeWebView(this, null);
        mViewParent.addView(mWebView, new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.FILL_PARENT,
                FrameLayout.LayoutParams.FILL_PARENT));
        mWebView.setWebViewClient(new WebViewClient() {

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning false lets the WebView itself follow every link, so navigation stays
                // inside the game view.
                return false;
            }

        });
        mWebView.setWebChromeClient(new WebChromeClient() {

            @Override
            public boolean onJsConfirm(WebView view, String url, String message, JsResult result) {
                 return super.onJsConfirm(view, url, message, result);
            }

            @Override
            public boolean onJsAlert(WebView view, String url, String message,
                                     JsResult result) {
                return super.onJsAlert(null, url, message, result);
            }

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);

            }

            @Override
            public boolean onJsPrompt(WebView view, String url, String message, String defaultValue, JsPromptResult result) {
                return super.onJsPrompt(view, url, message, defaultValue, result);
            }

        });

        mWebView.getSettings().setBuiltInZoomControls(false);
        mWebView.getSettings().setSupportZoom(false);
        mWebView.getSettings().setAllowFileAccess(true);
        mWebView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        mWebView.getSettings().setUseWideViewPort(true);
        mWebView.getSettings().setSupportMultipleWindows(false);
        mWebView.getSettings().setLoadWithOverviewMode(true);

        mWebView.getSettings().setAppCacheEnabled(true);
        mWebView.getSettings().setDatabaseEnabled(true);
        mWebView.getSettings().setDomStorageEnabled(true);
        mWebView.getSettings().setJavaScriptEnabled(true);
        mWebView.getSettings().setGeolocationEnabled(true);
        mWebView.getSettings().setAppCacheMaxSize(Long.MAX_VALUE);

        mWebView.getSettings().setAppCachePath(getDir("appcache", MODE_PRIVATE).getPath());
        mWebView.getSettings().setDatabasePath(getDir("databases", MODE_PRIVATE).getPath());
        mWebView.getSettings().setGeolocationDatabasePath(getDir("geolocation", MODE_PRIVATE).getPath());
        mWebView.getSettings().setPluginState(android.webkit.WebSettings.PluginState.ON_DEMAND);
        mWebView.getSettings().setRenderPriority(WebSettings.RenderPriority.HIGH);
        // Pages are always fetched from the network rather than the HTTP cache, while DOM storage,
        // databases and the app cache are kept in the app's private directories.
        mWebView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        mWebView.getSettings()
                .setDefaultTextEncodingName("utf-8");
        mWebView.getSettings().setDomStorageEnabled(true);
        // The setting is set through reflection; any failure to find or call it is only printed,
        // and setup goes on.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            try {

                Method method = mWebView.getSettings().getClass().getMethod("setAllowUniversalAccessFromFileURLs",
                        boolean.class);
                if (method != null) {
                    method.invoke(mWebView.getSettings(), true);
                }
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            } catch (NoSuchMethodException e) {
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            } catch (InvocationTargetException e) {
                e.printStackTrace();
            }

        }
        // The page reaches these methods through the global object jancygame_obj; WebView calls
        // them on a background thread, which is why they post to mHandler instead of touching
        // views.
        mWebView.addJavascriptInterface(new DemoH5GameJavascriptLocalObj( new DemoH5GameJavascriptLocalObj.DemoH5GameJavascriptCallback() {
            @Override
            public void showRewardAd(String callbackId) {
                Log.e(TAG, "showRewardAd = " + callbackId);
                mHandler.sendEmptyMessage(1001);
            }

            @Override
            public void showInsterAd( ) {
                // Page interstitial requests are throttled to one per 30 seconds: with lastInsTime
                // 1000, a call at 1025 is refused (25 seconds) and one at 1031 posts 1008 and
                // moves lastInsTime to 1031.
                if (System.currentTimeMillis() / 1000 - lastInsTime > 30) {
                    Log.e(TAG, "showOInsterAd = yes");
                    mHandler.sendEmptyMessage(1008);
                    lastInsTime = System.currentTimeMillis() / 1000;
                }else {
                    Log.e(TAG, "showOInsterAd = no");
                }

            }
            @Override
            public void showToast(String text) {
                // The text travels in msg.obj so that the Toast is created on the main thread in
                // the 1002 branch.
                Message msg = new Message();
                msg.what = 1002;
                msg.obj = text;
                mHandler.sendMessage(msg);
             }

            @Override
            public void finish() {
                BrowserActivity.this.finish();
            }

        }), "jancygame_obj");


        mHandler.sendEmptyMessageDelayed(1007, 0);

        // Requests from these devices are marked as test requests for every ad loaded after this
        // configuration is set.
        List<String> testDeviceIds = Arrays.asList("52131A7A2309356EADAAA2F20A862C9A", "2683365225E2C0BA263EAED39589DB7C",
                "700F497BDC3A87930165267454E41E75");
        RequestConfiguration configuration =
                new RequestConfiguration.Builder().setTestDeviceIds(testDeviceIds).build();
        MobileAds.setRequestConfiguration(configuration);
        // The rewarded and interstitial loads wait for this callback, so message 1001 or 1008
        // before it finishes sees a null ad and takes its fallback path.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
        @Override
        public void onInitializationComplete(InitializationStatus initializationStatus) {
            appOpenManager = new AppOpenManager(BrowserActivity.this.getApplication());
            loadRewardedInterstitialAd();
            initInterstitialAd();

        }
    });

    }
    // Position in CommonData.AppRewardId of the rewarded unit to try next.
    int rewardAdIndex = 0;
    // Loads a rewarded interstitial and installs its full-screen callbacks; on failure it
    // immediately tries the next id, and after the last id fails it stops until something calls it
    // again, such as message 1001 finding no ad.
    public void loadRewardedInterstitialAd() {
        if (CommonData.AppRewardId.length == 0)
            return;
        // Cleared first so that message 1001 treats the ad as missing while this load is still in
        // flight.
        rewardedInterstitialAd = null;
        final String rewardAdId = CommonData.AppRewardId[rewardAdIndex % CommonData.AppRewardId.length];
        RewardedInterstitialAd.load(this, rewardAdId,
                new AdRequest.Builder().build(), new RewardedInterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull RewardedInterstitialAd ad) {
                        Log.e(TAG, "rewardAdId onAdLoaded = " + rewardAdId);
                        // The callbacks are attached only to a loaded ad, and every ending path
                        // (dismissed or failed to show) starts a new load, because each ad object
                        // is shown once.
                        rewardAdIndex = 0;
                        rewardedInterstitialAd = ad;
                        rewardedInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                            @Override
                            public void onAdFailedToShowFullScreenContent(AdError adError) {
                                Log.i(TAG, "rewardAdId onAdFailedToShowFullScreenContent");
                                loadRewardedInterstitialAd();
                                hideToast();
                                iv_drag.setVisibility(View.VISIBLE);

                                watchAdPosition = -1;
                            }

                            @Override
                            public void onAdShowedFullScreenContent() {
                                Log.i(TAG, "rewardAdId onAdShowedFullScreenContent");
                                showToast();
                                iv_drag.setVisibility(View.GONE);
                             }

                            @Override
                            public void onAdDismissedFullScreenContent() {
                                Log.i(TAG, "rewardAdId onAdDismissedFullScreenContent");

                                // isReward is set by onUserEarnedReward while the ad is showing;
                                // this branch relies on that happening before dismissal.
                                if (isReward) {
                                    if (watchAdPosition > -1) {
                                        Log.e(TAG, "rewardAdId watchAdPosition in = " + watchAdPosition);
                                        // Unlocks the game in memory, redraws its cell, saves its
                                        // icon, then clears the pending position so that the next
                                        // reward goes to the page.
                                        list.get(watchAdPosition).setLock(false);
                                        Log.e(TAG, "rewardAdId onAdFailedToLoad = " + list.get(watchAdPosition).getLock());
                                        adapter.notifyItemChanged(watchAdPosition);
                                        saveUnlocked(watchAdPosition);
                                        watchAdPosition = -1;
                                        Log.e(TAG, "rewardAdId watchAdPosition aft = " + watchAdPosition);
                                        isReward = false;

                                    } else {
                                        // A reward nobody in the menu was waiting for belongs to
                                        // the page, which gets '1'; setJSResult also clears
                                        // isReward.
                                        setJSResult(1);
                                    }

                                } else {
                                    // An unrewarded close from the menu only cancels the pending
                                    // unlock; one the page requested reports '0' and tells the
                                    // user the ad must be finished.
                                    if (watchAdPosition > -1) {
                                        watchAdPosition = -1;
                                    } else {
                                        setJSResult(0);
                                        Toast.makeText(BrowserActivity.this, R.string.ad_to_reward, Toast.LENGTH_SHORT).show();
                                    }
                                }
                                // Whatever the outcome, the next ad is loaded and the floating
                                // button, hidden while the ad was on screen, comes back.
                                loadRewardedInterstitialAd();
                                hideToast();
                                iv_drag.setVisibility(View.VISIBLE);

                            }
                        });

                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError adError) {
                        Log.e(TAG, "rewardAdId onAdFailedToLoad = " + rewardAdId);
                        // Falls through the ids right away with no delay: with two ids, a failure
                        // on id 0 loads id 1, and a failure there resets the index to 0 and stops.
                        rewardAdIndex++;
                        if (rewardAdIndex < CommonData.AppRewardId.length) {
                            loadRewardedInterstitialAd();
                        } else {
                            rewardAdIndex = 0;
                        }
                    }
                });

    }

    // Reads the saved unlock list, appends this game's icon, removes duplicates in order of first
    // appearance, and writes the list back under "UNLOCK".
    private void saveUnlocked(int position) {
        String saved = PreferencesHelper.getInstance(this).getString("UNLOCK");
        String[] unlock = StringUtil.getStrArray(saved);
        List<String> unlocklist = new ArrayList<>();
        unlocklist.addAll(Arrays.asList(unlock));
        unlocklist.add(list.get(position).getGameIcon());
        List<String> distinctElements = unlocklist.stream()
                .distinct()
                .collect(Collectors.toList());
        PreferencesHelper.getInstance(this).putString("UNLOCK", distinctElements);
    }

    // Returns the saved unlock icons as a new, changeable list parsed from the "UNLOCK" preference
    // by StringUtil.getStrArray.
    private List<String> getUnlockedIcons() {
        String saved = PreferencesHelper.getInstance(this).getString("UNLOCK");
        Log.e(TAG, "unlock  pre= " + saved);
        String[] unlock = StringUtil.getStrArray(saved);
        List<String> unlocklist = new ArrayList<>();
        unlocklist.addAll(Arrays.asList(unlock));
        Log.e(TAG, "unlock  now= " + unlocklist);
        return unlocklist;
    }

    // Set when the user earns a reward and cleared by the reward dismissal callback or
    // setJSResult, so one reward is counted once.
    boolean isReward = false;

    // This activity is passed as the listener in message 1001, so this runs for every rewarded
    // interstitial shown here.
    @Override
    public void onUserEarnedReward(@NonNull RewardItem rewardItem) {
        isReward = true;
        Log.e(TAG, "rewardAdId watchAdPosition pre= " + watchAdPosition);
    }

    // Time in milliseconds of the last back press that showed the exit toast; it starts at 0, so
    // the first press always shows the toast.
    private long firstTime;


    @Override
    protected void onNewIntent(Intent intent) {
        // Only http and https links sent to the running activity are opened in the game view;
        // other schemes and intents without data are ignored.
        if (intent != null && mWebView != null && intent.getData() != null) {
            Uri data = intent.getData();
            String scheme = data.getScheme();
            if ("http".equalsIgnoreCase(scheme) || "https".equalsIgnoreCase(scheme)) {
                mWebView.loadUrl(data.toString());
            }
        }
    }

    @Override
    protected void onDestroy() {
        // Pending banner retries and other messages are dropped before the WebView is destroyed,
        // so no handler branch runs against a destroyed view.
        mHandler.removeCallbacksAndMessages(null);
        if (mWebView != null) {
            mWebView.removeAllViews();
            mWebView.destroy();
        }
         super.onDestroy();
    }

    @Override
    public void onBackPressed() {
     }


    // Opens CommonData.gameUrl in the orientation chosen from the menu, posts 1008 to show an
    // interstitial at once (not through the 30-second limit the page is held to), and hides the
    // menu.
    private void loadWeb() {
        if (mWebView == null) {
            return;
        }
        setScreenOrientation();
        mHomeUrl = CommonData.gameUrl;
        Log.e(TAG, "gameurl = " + mHomeUrl);
        mWebView.loadUrl(mHomeUrl);
        mHandler.sendEmptyMessage(1008);
        layout.setVisibility(View.GONE);

    }

    private void setScreenOrientation() {
        if (CommonData.isHengPing) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        } else {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
    }


    // Built with no Looper argument, so it uses the main thread's looper of onCreate; every branch
    // below runs on the UI thread.
    private Handler mHandler = new Handler() {
        public void handleMessage(Message msg) {

             if (1000 == msg.what) {
                Log.d("showBanner", "The user earned the reward.");
                 showBanner();
            }
            // Shows the loaded rewarded ad; if none is ready, the pending unlock is dropped, the
            // page is told '0', the user gets a toast and a new load begins.
            if (1001 == msg.what) {
                 if (rewardedInterstitialAd != null) {
                    Log.d("mHandler", "rewardedInterstitialAd");
                    rewardedInterstitialAd.show(BrowserActivity.this, BrowserActivity.this);
                } else {
                    watchAdPosition = -1;
                    setJSResult(0);
                    Toast.makeText(BrowserActivity.this, R.string.ad_load_error, Toast.LENGTH_SHORT).show();
                    loadRewardedInterstitialAd();
                }
            }


             if (1002 == msg.what) {
                Toast.makeText(BrowserActivity.this, (String) msg.obj, Toast.LENGTH_LONG).show();
            }


             // Shows a ready interstitial, or starts loading one when none is ready so a later
             // request can show it.
             if (1008 == msg.what) {

                if (mInterstitialAd != null) {
                    Log.d("mHandler", "mInterstitialAd");

                    mInterstitialAd.show(BrowserActivity.this);
                } else {
                    initInterstitialAd();
                }
            }
            // Sends the string "reward" to the page through the JsBridge channel.
            if (1003 == msg.what) {


                mWebView.send("reward");

            }

            if (10010 == msg.what) {
                showToast();
            }
            if (10011 == msg.what) {
                adapter.notifyDataSetChanged();
            }

        }
    };


    @Override
    public void onStop() {
        super.onStop();

     }

    @Override
    public void onResume() {
        super.onResume();

    }

    @Override
    public void onPause() {

        super.onPause();

    }

    @Override
    public void onRestart() {
        super.onRestart();

    }

    @Override
    protected void onStart() {
        super.onStart();

    }

     private void doCallTs() {


    }



    @Override
    public void onConfigurationChanged(Configuration newConfig) {
          super.onConfigurationChanged(newConfig);
    }

    // Calls the page's global gameShowRewardAdCallback with '1' for earned or '0' for not, as a
    // quoted string, then clears isReward.
    @SuppressLint("NotifyDataSetChanged")
    private void setJSResult(int isShow) {
        mWebView.loadUrl("javascript:gameShowRewardAdCallback('" + isShow + "')");
        isReward = false;
     }
    // Back is always consumed here, so it never leaves the game page; onKeyDown routes it to the
    // double-press exit.
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            exitApp(2000);// 设置点击时间间隔为2s
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * 退出应用
     *
     * @param exitTime
     */
    private void exitApp(long exitTime) {
        // Two presses within exitTime close the activity: a press at 10000 ms with firstTime 0
        // shows the toast and stores 10000, and a press at 11500 ms is 1500 ms later, under 2000,
        // so it finishes.
        if (System.currentTimeMillis() - firstTime >= exitTime) {
            Toast.makeText(this, R.string.on_back_pressed, Toast.LENGTH_LONG).show();
            firstTime = System.currentTimeMillis();
        } else {
            finish();
        }
    }

    // Works out the screen width in density-independent pixels for an anchored adaptive banner in
    // the current orientation.
    private AdSize getAdSize() {
        // Determine the screen width (less decorations) to use for the ad width.
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;

        // Pixels divided by density give dp, for example 1080 px at density 2.75 gives 392 after
        // the cast drops the fraction.
        int adWidth = (int) (widthPixels / density);

        // Get adaptive ad size and return for setting on the ad view.
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }
    // Position in CommonData.AppChaPinId of the interstitial unit to try next.
    int insAdIndex = 0;
    // Loads an interstitial for the current unit id and installs its full-screen callbacks; it
    // returns at once when no ids are configured, and message 1008 then never shows anything.
    private void initInterstitialAd() {
        if (CommonData.AppChaPinId.length == 0)
            return;
        // Cleared before loading so that message 1008 starts another load instead of showing a
        // stale ad while this one is pending.
        mInterstitialAd = null;

        final String interstitialAdId = CommonData.AppChaPinId[insAdIndex % CommonData.AppChaPinId.length];
        InterstitialAd.load(this, interstitialAdId, new AdRequest.Builder().build(),
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                        // A successful load starts the next rotation from the first id again.
                        insAdIndex=0;
                        mInterstitialAd = interstitialAd;
                        Log.i(TAG, "InterstitialAd onAdLoaded");
                        mInterstitialAd.setFullScreenContentCallback(
                                new FullScreenContentCallback() {
                                    @Override
                                    public void onAdDismissedFullScreenContent() {
                                        // Called when fullscreen content is dismissed.

                                        Log.d(TAG, "The InterstitialAdad was dismissed.");
                                        // A dismissed or failed interstitial cannot be shown
                                        // again, so a new one is loaded and the floating button is
                                        // shown again.
                                        initInterstitialAd();
                                        hideToast();
                                        iv_drag.setVisibility(View.VISIBLE);
                                    }

                                    @Override
                                    public void onAdFailedToShowFullScreenContent(AdError adError) {
                                        // Called when fullscreen content failed to show.
                                        Log.d(TAG, "The InterstitialAdad failed to show.");
                                        initInterstitialAd();
                                        hideToast();
                                        iv_drag.setVisibility(View.VISIBLE);
                                    }

                                    @Override
                                    public void onAdShowedFullScreenContent() {
                                        // Called when fullscreen content is shown.
                                        Log.d(TAG, "The InterstitialAdad was shown.");
                                        showToast();
                                        iv_drag.setVisibility(View.GONE);
                                    }
                                });
                    }

                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        // Handle the error
                        Log.i(TAG, "InterstitialAd onAdFailedToLoad" + loadAdError.getMessage());
                        // Tries the next id right away; after the last one fails the index returns
                        // to 0 and loading stops until message 1008 starts it again.
                        insAdIndex++;
                        if (insAdIndex < CommonData.AppChaPinId.length) {
                            initInterstitialAd();
                        } else {
                            insAdIndex = 0;
                        }
                    }
                });
    }

    private void showToast() {
    }
    private Toast toast;

    private void hideToast() {
    }
}
