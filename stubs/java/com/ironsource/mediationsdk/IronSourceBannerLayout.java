// Stand-in for IronSource's banner view: a frame that fills with a plain "Ad" placeholder.
package com.ironsource.mediationsdk;

import android.app.Activity;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.LevelPlayBannerListener;

public class IronSourceBannerLayout extends FrameLayout {
    private final ISBannerSize size;
    private LevelPlayBannerListener levelPlayBannerListener;
    private boolean destroyed;

    IronSourceBannerLayout(Activity activity, ISBannerSize size) {
        super(activity);
        this.size = size;
    }

    public LevelPlayBannerListener getLevelPlayBannerListener() {
        return levelPlayBannerListener;
    }

    public void setLevelPlayBannerListener(LevelPlayBannerListener listener) {
        levelPlayBannerListener = listener;
    }

    void onLoaded(boolean online) {
        if (destroyed) {
            return;
        }
        // Fills with a plain text view sized from the dp size instead of a real ad creative.
        if (online) {
            float dp = getResources().getDisplayMetrics().density;
            TextView ad = new TextView(getContext());
            ad.setText("Ad");
            ad.setGravity(Gravity.CENTER);
            ad.setMinWidth((int) (size.width * dp));
            ad.setMinHeight((int) (size.height * dp));
            removeAllViews();
            addView(ad, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        if (levelPlayBannerListener == null) {
            return;
        }
        if (online) {
            levelPlayBannerListener.onAdLoaded(new AdInfo(size.description));
        } else {
            // Being offline is the only load failure this stub reports.
            levelPlayBannerListener.onAdLoadFailed(new IronSourceError(IronSourceError.ERROR_NO_INTERNET_CONNECTION, "No internet connection"));
        }
    }

    void destroy() {
        destroyed = true;
        removeAllViews();
    }
}
