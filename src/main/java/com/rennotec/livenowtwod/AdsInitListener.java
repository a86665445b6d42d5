/*
 * Passes the Mobile Ads SDK initialization status to MainActivity.logAdapterStatus as soon as the
 * SDK reports that initialization has completed.
 */
package com.rennotec.livenowtwod;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public final class AdsInitListener implements OnInitializationCompleteListener {
    @Override
    public final void onInitializationComplete(InitializationStatus initializationStatus) {
        MainActivity.logAdapterStatus(initializationStatus);
    }
}
