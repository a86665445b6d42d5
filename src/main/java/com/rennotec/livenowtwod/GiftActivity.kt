/*
 * Shows a screen of buttons and keeps a rectangle IronSource banner in the adCard container. Each
 * button shows an IronSource ad and then opens another screen. The banner is created in onResume
 * through loadIronSourceBanner and torn down in onPause through destroyBanner, which also hides
 * the container, so it exists only while the activity is resumed. The companion's click handlers
 * call the show method for a rewarded video or an interstitial. They then start
 * SolutionDetailsActivity with a "docId" extra, or PresentActivity for the list button.
 */
package com.rennotec.livenowtwod

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.FrameLayout

import androidx.appcompat.app.AppCompatActivity

import com.google.android.material.button.MaterialButton
import com.ironsource.mediationsdk.ISBannerSize
import com.ironsource.mediationsdk.IronSource
import com.ironsource.mediationsdk.IronSourceBannerLayout

class GiftActivity : AppCompatActivity(), DemoActivityListener {
    /**
     * Null until the first load, then replaced by a new banner on each resume.
     */
    private var ironSourceBannerLayout: IronSourceBannerLayout? = null
    /**
     * Looked up again on every load, and stays null if the layout has no adCard view.
     */
    private var bannerParentLayout: FrameLayout? = null
    private lateinit var dailyPresent: MaterialButton

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_gift)
        dailyPresent = findViewById(R.id.btnPresent)
        dailyPresent.setOnClickListener { view -> onDailyPresentClick(this, view) }
        findViewById<MaterialButton>(R.id.tdWeeklyPresent).setOnClickListener { view ->
            onWeeklyPresentClick(this, view)
        }
        findViewById<MaterialButton>(R.id.tdWeeklyPresent).setOnClickListener { view ->
            onWeeklyInterstitialClick(this, view)
        }
        findViewById<MaterialButton>(R.id.tdThreePresent).setOnClickListener { view ->
            onThreeDigitPresentClick(this, view)
        }
        findViewById<MaterialButton>(R.id.tdFourPresent).setOnClickListener { view ->
            onFourDigitPresentClick(this, view)
        }
        findViewById<MaterialButton>(R.id.btnTdPresent).setOnClickListener { view ->
            onThreeDPresentClick(this, view)
        }
        findViewById<MaterialButton>(R.id.btnTdThaiCards).setOnClickListener { view ->
            onPresentListClick(this, view)
        }
    }

    /**
     * Rewarded and interstitial ads are requested here, ahead of the clicks that show them.
     */
    override fun onResume() {
        super.onResume()
        loadIronSourceBanner()
        IronSource.loadRewardedVideo()
        IronSource.loadInterstitial()
        IronSource.onResume(this);
    }

    override fun onPause() {
        super.onPause()
        IronSource.onPause(this)
        destroyBanner()
    }

    /**
     * Does nothing while bannerParentLayout is null.
     */
    override fun setBannerViewVisibility(visibility: Int) {
        bannerParentLayout?.visibility = visibility
    }

    fun loadIronSourceBanner() {
        bannerParentLayout = findViewById(R.id.adCard)
        // The current banner is destroyed and removed before a new one is created, so the old
        // banner view leaves the container before the new one is added.
        if (bannerParentLayout != null) {

            destroyBanner()
        }

        // Create Banner dynamically
        ironSourceBannerLayout = IronSource.createBanner(this, ISBannerSize.RECTANGLE)

        if (ironSourceBannerLayout != null) {

            // Add created Banner to a view in the activity
            val layoutParams = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT
            )
            // Index 0 places the banner beneath the card's other children, and MATCH_PARENT makes
            // it fill the card.
            bannerParentLayout?.addView(ironSourceBannerLayout, 0, layoutParams)

            // Set Banner listeners
            ironSourceBannerLayout!!.levelPlayBannerListener = DemoBannerAdListener(this)

            // Load the banner
            Log.e("loadBanner", "Banner Loaded")
            // The listener is attached before loading is requested, so load callbacks reach
            // DemoBannerAdListener.
            IronSource.loadBanner(ironSourceBannerLayout)
        } else {
            Log.e("loadBanner", "Banner Fail")
        }
    }

    /**
     * Only GONE is set here, and nothing in this class makes the container visible again.
     */
    private fun destroyBanner() {
        Log.e("Destroy Banner", "banner destroyed")
        IronSource.destroyBanner(ironSourceBannerLayout)
        bannerParentLayout?.removeView(ironSourceBannerLayout)
        setBannerViewVisibility(View.GONE)
    }

    companion object {
        /**
         * Shows a rewarded video, unlike the weekly, four-digit, threed and list handlers, which
         * show an interstitial. The new screen is started right after the show call.
         */
        @JvmStatic fun onDailyPresentClick(activity: GiftActivity, view: View) {
            IronSource.showRewardedVideo()
            val intent = Intent(activity, SolutionDetailsActivity::class.java)
            intent.putExtra("docId", "daily")
            activity.startActivity(intent)
        }

        @JvmStatic fun onWeeklyPresentClick(activity: GiftActivity, view: View) {
            IronSource.showInterstitial()
            val intent = Intent(activity, SolutionDetailsActivity::class.java)
            intent.putExtra("docId", "weekly")
            activity.startActivity(intent)
        }

        /**
         * Same steps and extra as onWeeklyPresentClick.
         */
        @JvmStatic fun onWeeklyInterstitialClick(activity: GiftActivity, view: View) {
            IronSource.showInterstitial()
            val intent = Intent(activity, SolutionDetailsActivity::class.java)
            intent.putExtra("docId", "weekly")
            activity.startActivity(intent)
        }

        /**
         * Rewarded video again, with docId "threeDigit".
         */
        @JvmStatic fun onThreeDigitPresentClick(activity: GiftActivity, view: View) {
            IronSource.showRewardedVideo()
            val intent = Intent(activity, SolutionDetailsActivity::class.java)
            intent.putExtra("docId", "threeDigit")
            activity.startActivity(intent)
        }

        @JvmStatic fun onFourDigitPresentClick(activity: GiftActivity, view: View) {
            IronSource.showInterstitial()
            val intent = Intent(activity, SolutionDetailsActivity::class.java)
            intent.putExtra("docId", "fourDigit")
            activity.startActivity(intent)
        }

        @JvmStatic fun onThreeDPresentClick(activity: GiftActivity, view: View) {
            IronSource.showInterstitial()
            val intent = Intent(activity, SolutionDetailsActivity::class.java)
            intent.putExtra("docId", "threed")
            activity.startActivity(intent)
        }

        /**
         * Opens PresentActivity with no extra instead of SolutionDetailsActivity.
         */
        @JvmStatic fun onPresentListClick(activity: GiftActivity, view: View) {
            IronSource.showInterstitial()
            activity.startActivity(Intent(activity, PresentActivity::class.java))
        }
    }
}
