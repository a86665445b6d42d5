package com.rennotec.livenowtwod

import android.view.View

import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo
import com.ironsource.mediationsdk.logger.IronSourceError
import com.ironsource.mediationsdk.sdk.LevelPlayBannerListener

/**
 * Shows the host's banner container when a banner loads and hides it when the load fails.
 */
class DemoBannerAdListener(private val listener: DemoActivityListener) : LevelPlayBannerListener {
    override fun onAdLoaded(adInfo: AdInfo?) {
        listener.setBannerViewVisibility(View.VISIBLE)
    }

    override fun onAdLoadFailed(error: IronSourceError?) {
        listener.setBannerViewVisibility(View.GONE)
    }
}
