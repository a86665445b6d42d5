// Stand-in for the IronSource mediation SDK: no ad network; an ad fills while the device is online.
package com.ironsource.mediationsdk;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.ironsource.mediationsdk.sdk.InitializationListener;

public final class IronSource {
    private static final String TAG = "IronSource";
    private static Context context;
    private static boolean interstitialReady, rewardedReady;

    private IronSource() {
    }

    public static void setMetaData(String key, String value) {
        Log.d(TAG, "meta data " + key + "=" + value);
    }

    /**
     * Ignores appKey and never fails; completion is always posted to the main thread.
     */
    public static void init(Context ctx, String appKey, InitializationListener listener) {
        context = ctx.getApplicationContext();
        post(listener::onInitializationComplete);
    }

    public static void setConsent(boolean consent) {
        Log.d(TAG, "consent " + consent);
    }

    public static void onResume(Activity activity) {
        context = activity.getApplicationContext();
    }

    public static void onPause(Activity activity) {
    }

    /**
     * Readiness comes from connectivity alone, set at once; no ad is fetched and no listener is
     * told.
     */
    public static void loadInterstitial() {
        interstitialReady = isOnline(context);
    }

    public static boolean isInterstitialReady() {
        return interstitialReady;
    }

    /**
     * Only logs; no ad appears.
     */
    public static void showInterstitial() {
        Log.d(TAG, interstitialReady ? "interstitial shown" : "no interstitial ready");
        interstitialReady = false;
    }

    public static void loadRewardedVideo() {
        rewardedReady = isOnline(context);
    }

    public static void showRewardedVideo() {
        Log.d(TAG, rewardedReady ? "rewarded video shown" : "no rewarded video ready");
        rewardedReady = false;
    }

    public static IronSourceBannerLayout createBanner(Activity activity, ISBannerSize size) {
        context = activity.getApplicationContext();
        return new IronSourceBannerLayout(activity, size);
    }

    public static void loadBanner(IronSourceBannerLayout banner) {
        if (banner != null) {
            boolean online = isOnline(banner.getContext());
            post(() -> banner.onLoaded(online));
        }
    }

    public static void destroyBanner(IronSourceBannerLayout banner) {
        if (banner != null) {
            banner.destroy();
        }
    }

    static boolean isOnline(Context ctx) {
        if (ctx == null) {
            return false;
        }
        NetworkInfo info = ((ConnectivityManager) ctx.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    private static void post(Runnable task) {
        new Handler(Looper.getMainLooper()).post(task);
    }
}
