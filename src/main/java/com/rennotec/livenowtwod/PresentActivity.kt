/*
 * Shows a horizontal list of items requested through firestoreHelper.getAnswerCarouselItems, and
 * opens ViewImageActivity for a tapped item, with ads and a connectivity notice around it.
 * onCreate sets up the list and starts the request with a CarouselPagerLoader bound to this
 * activity. Each onResume loads an interstitial and a rectangle banner into the adCard frame and
 * registers a connectivity receiver; onPause destroys the banner and unregisters the receiver. A
 * click stores its position in index, which goImageActivity then uses to read the item's image URL
 * from pagerAdapter.
 */
package com.rennotec.livenowtwod

import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.material.snackbar.Snackbar
import com.ironsource.mediationsdk.ISBannerSize
import com.ironsource.mediationsdk.IronSource
import com.ironsource.mediationsdk.IronSourceBannerLayout

class PresentActivity : AppCompatActivity(), ThreeDItemClickListener, NetworkConnectivityChecker.ConnectivityReceiverListener, DemoActivityListener {

    private val firestoreHelper = FirestoreHelper()

    /**
     * goImageActivity reads this, so it must be assigned before the first item click; reading an
     * unset lateinit property throws UninitializedPropertyAccessException.
     */
    lateinit var pagerAdapter: CarouselPagerAdapter

    lateinit var recyclerView: RecyclerView

    /**
     * Position of the last clicked item, starting at 0; onItemClick writes it just before
     * goImageActivity reads it.
     */
    var index = 0

    private val TAG = "PresentActivity"

    private var mInterstitialAd: InterstitialAd? = null

    private lateinit var adCard: FrameLayout

    private var connectivityReceiver: NetworkConnectivityChecker.ConnectivityReceiver? = null

    /**
     * The current banner and its host frame; both are replaced on each loadIronSourceBanner call
     * and read by destroyBanner and setBannerViewVisibility.
     */
    private var ironSourceBannerLayout: IronSourceBannerLayout? = null
    private var bannerParentLayout: FrameLayout? = null

    /**
     * Called from onPause, onDestroy and at the start of each banner load; it also hides the
     * frame, which stays GONE until setBannerViewVisibility shows it again.
     */
    private fun destroyBanner() {
        Log.e("Destroy Banner","banner destroyed")
        IronSource.destroyBanner(ironSourceBannerLayout)
        bannerParentLayout?.removeView(ironSourceBannerLayout)
        setBannerViewVisibility(View.GONE)
    }

    /**
     * The banner is rebuilt on every resume because onPause destroys it, and the receiver
     * registered here pairs with the unregister in onPause.
     */
    override fun onResume() {
        super.onResume()
        IronSource.loadInterstitial()
        loadIronSourceBanner()
        IronSource.onResume(this)
        registerConnectivityReceiver()
    }

    /**
     * Each call runs init again and creates a new receiver, overwriting the previous reference,
     * then listens for CONNECTIVITY_ACTION broadcasts.
     */
    private fun registerConnectivityReceiver() {
        NetworkConnectivityChecker.init(this)
        connectivityReceiver = NetworkConnectivityChecker.ConnectivityReceiver()
        val filter = IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION)
        registerReceiver(connectivityReceiver, filter)
    }

    private fun showErrorSnackbar(message: String) {
        // Anchored on main_layout, with an error-coloured background and white text, shown for the
        // long duration.
        val snackbar = Snackbar.make(findViewById(R.id.main_layout), message, Snackbar.LENGTH_LONG)
        snackbar.setBackgroundTint(resources.getColor(R.color.errorColor))
        snackbar.setTextColor(resources.getColor(android.R.color.white))
        snackbar.show()
    }

    override fun onPause() {
        super.onPause()
        IronSource.onPause(this)
        destroyBanner()
        unregisterConnectivityReceiver()
    }

    private fun unregisterConnectivityReceiver() {
        // Skips the call if registerConnectivityReceiver has not run yet in this activity.
        if (connectivityReceiver != null) {
            unregisterReceiver(connectivityReceiver)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        destroyBanner()
    }

    override fun onItemClick(position: Int) {
        index = position
        // Both branches navigate; when an interstitial is ready it is shown, and ViewImageActivity
        // is started right after without waiting for the ad to close.
        if (IronSource.isInterstitialReady()) {
            // If the interstitial ad is ready, show it
            IronSource.showInterstitial()
            goImageActivity()
        } else {
            goImageActivity()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_present)

        NetworkConnectivityChecker.init(this)

        recyclerView = findViewById(R.id.present_list)
        // Horizontal, not reversed.
        val layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        recyclerView.layoutManager = layoutManager
        firestoreHelper.getAnswerCarouselItems(CarouselPagerLoader(this))

    }

    fun goImageActivity() {
        val intent = Intent(this, ViewImageActivity::class.java)
        // Passes the image URL of the item at index under the "url" extra.
        intent.putExtra("url", pagerAdapter.getItemAtPosition(index).imageUrl)
        startActivity(intent)
    }

    fun loadIronSourceBanner() {

        // Find the parent layout of the banner
        bannerParentLayout = findViewById<FrameLayout>(R.id.adCard)

        // Remove any existing banner before creating a new one
        if (bannerParentLayout != null) {
            destroyBanner()
        }
        // If createBanner returns null, only a log line is written and the frame stays GONE,
        // because destroyBanner has already hidden it.
        val cBanner: IronSourceBannerLayout? = IronSource.createBanner(this, ISBannerSize.RECTANGLE)
        ironSourceBannerLayout = cBanner
        if (cBanner != null) {
            // Set up the banner layout
            val layoutParams = FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            // Index 0 puts the banner first among adCard's children, so it draws behind them, and
            // it fills the frame.
            bannerParentLayout?.addView(cBanner, 0, layoutParams)

            // This activity implements DemoActivityListener, so the listener gets access to
            // setBannerViewVisibility, the only method here that can unhide the frame.
            cBanner.setLevelPlayBannerListener(DemoBannerAdListener(this))
            Log.e("loadBanner","Banner Loaded")
            IronSource.loadBanner(cBanner)
        }
        else {
            Log.e("loadBanner","Banner Fail")
        }
    }

    /**
     * Shows or hides the whole adCard frame; this does nothing until loadIronSourceBanner has
     * looked the frame up.
     */
    override fun setBannerViewVisibility(visibility: Int) {
        bannerParentLayout?.visibility = visibility
    }

    override fun onNetworkConnectionChanged(isConnected: Boolean) {
        // A reconnection is only logged; only a lost connection is shown to the user.
        if (isConnected) {
            Log.e(TAG,"Internet Connected")
        }
        else {
            showErrorSnackbar("No Internet Connection!")
        }
    }
}
