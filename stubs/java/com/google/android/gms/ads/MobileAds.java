// Stand-in for Google Mobile Ads: no ad network; reports its one stand-in adapter as ready.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.google.android.gms.ads.initialization.AdapterStatus;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.util.Collections;

public final class MobileAds {
    private MobileAds() {
    }

    public static void initialize(Context context) {
        initialize(context, null);
    }

    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        long start = SystemClock.elapsedRealtime();
        // Reports one made-up ready adapter and starts nothing, whereas the real call initializes
        // Mobile Ads and reports its adapters.
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) {
                AdapterStatus status = new AdapterStatus(AdapterStatus.State.READY, "Stand-in adapter, no ad network",
                        (int) (SystemClock.elapsedRealtime() - start));
                listener.onInitializationComplete(new InitializationStatus(Collections.singletonMap(MobileAds.class.getName(), status)));
            }
        });
    }
}
