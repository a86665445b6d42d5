/*
 * Screen that requests a list of TData records once on creation and shows them in a vertical
 * RecyclerView through ThreeDPagerAdapter. Between onResume and onPause it also shows an
 * IronSource banner in the adCard frame and listens for connectivity broadcasts, showing a red
 * snackbar when the connection drops. The banner is rebuilt on each resume and destroyed on each
 * pause. The receiver is registered on each resume and unregistered on each pause, so each setup
 * step is paired with a teardown step.
 */
package com.rennotec.livenowtwod

import android.content.ContentValues.TAG
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.FrameLayout
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.snackbar.Snackbar
import com.ironsource.mediationsdk.ISBannerSize
import com.ironsource.mediationsdk.IronSource
import com.ironsource.mediationsdk.IronSourceBannerLayout
import com.rennotec.livenowtwod.NetworkConnectivityChecker.ConnectivityReceiver
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ThreeDActivity : AppCompatActivity(),
    NetworkConnectivityChecker.ConnectivityReceiverListener,
    DemoActivityListener {

    lateinit var pagerAdapter: ThreeDPagerAdapter
    /**
     * Used only when a successful response has a null body; nothing in this class adds to it, so
     * that case binds an empty list.
     */
    val threeDCarouselItems = mutableListOf<TData>()
    private lateinit var threedHistory : RecyclerView
    private lateinit var adCard: FrameLayout

    // iron source banner
    private var bannerParentLayout: FrameLayout? = null
    /**
     * Created anew by loadIronSourceBanner on each resume; null before the first resume or when
     * IronSource.createBanner returns null.
     */
    private var ironSourceBannerLayout: IronSourceBannerLayout? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_three_dactivity)

        NetworkConnectivityChecker.init(this)
        threedHistory = findViewById(R.id.threed_d_history)

        val layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        threedHistory.layoutManager = layoutManager

        // The request is sent once per creation. Until the response arrives, the list has a layout
        // manager but no adapter, so it shows nothing.
        getTData()
    }

    private fun getTData(){
        RClient.instance2.getTData(apiToken, userAgent, contentType)
            .enqueue(object : Callback<List<TData>>{
                override fun onResponse(call: Call<List<TData>>, response: Response<List<TData>>
                ) {
                    if (response.isSuccessful) {
                        // Retrofit runs this callback on the main thread on Android, so the
                        // adapter can be set here directly.
                        val newCarouselItems = response.body()?.toList() ?: threeDCarouselItems
                        pagerAdapter = ThreeDPagerAdapter(applicationContext,newCarouselItems)
                        threedHistory.adapter = pagerAdapter

                    } else {
                        // A non-2xx response and a transport failure in onFailure show the same
                        // toast.
                        Toast.makeText(applicationContext,"Something went Wrong!",Toast.LENGTH_LONG).show()
                        Log.e(TAG, "Unsuccessful")
                    }
                }
                override fun onFailure(call: Call<List<TData>>, t: Throwable) {
                    // Handle the error
                    Toast.makeText(applicationContext,"Something went Wrong!",Toast.LENGTH_LONG).show()
                    Log.e(TAG, "Handle Error")
                }
            })
    }

    override fun onDestroy() {
        super.onDestroy()
        // onPause has already destroyed the banner; this repeats the teardown when the activity
        // ends.
        destroyBanner()
    }

    override fun onResume() {
        super.onResume()
        IronSource.onResume(this)
        // Both the banner and the receiver are undone in onPause, so they exist only while the
        // screen is in the foreground.
        loadIronSourceBanner()
        registerConnectivityReceiver()
    }

    override fun onPause() {
        super.onPause()
        IronSource.onPause(this)
        destroyBanner()
        unregisterConnectivityReceiver()
    }

    /**
     * A reconnect is only logged; only a disconnect is shown to the user.
     */
    override fun onNetworkConnectionChanged(isConnected: Boolean) {
        if (isConnected) {
            Log.e(TAG, "Internet Connected")
        } else {
            showErrorSnackbar("No Internet Connection!")
        }
    }

    private fun showErrorSnackbar(message: String) {
        // Needs a view with id main_layout in the content layout to anchor the snackbar.
        val snackbar = Snackbar.make(findViewById(R.id.main_layout), message, Snackbar.LENGTH_LONG)
        snackbar.setBackgroundTint(resources.getColor(R.color.errorColor))
        snackbar.setTextColor(resources.getColor(android.R.color.white))
        snackbar.show()
    }

    /**
     * Keeps the instance registered in onResume so onPause unregisters that same receiver.
     */
    private var connectivityReceiver: ConnectivityReceiver? = null
    private fun registerConnectivityReceiver() {
        NetworkConnectivityChecker.init(this)
        connectivityReceiver = ConnectivityReceiver()
        val filter = IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION)
        registerReceiver(connectivityReceiver, filter)
    }

    private fun unregisterConnectivityReceiver() {
        if (connectivityReceiver != null) {
            unregisterReceiver(connectivityReceiver)
        }
    }


    // iron source ad banner
    private fun destroyBanner() {
        // Runs before each new banner, on pause and on destroy: it removes the banner view from
        // its frame and hides the frame.
        Log.e("Destroy Banner", "banner destroyed")
        IronSource.destroyBanner(ironSourceBannerLayout)
        bannerParentLayout?.removeView(ironSourceBannerLayout)
        setBannerViewVisibility(View.GONE)
    }

    /**
     * Part of DemoActivityListener, the type handed to DemoBannerAdListener; it does nothing while
     * bannerParentLayout is null.
     */
    override fun setBannerViewVisibility(visibility: Int) {
        bannerParentLayout?.visibility = visibility
    }

    fun loadIronSourceBanner() {
        // Looked up on every load; when the layout has no adCard view, every later frame call is
        // skipped.
        bannerParentLayout = findViewById(R.id.adCard)
        if(bannerParentLayout != null){
            // Removes the previous banner first, so repeated resumes do not stack banner views in
            // the frame.
            destroyBanner()
        }
        ironSourceBannerLayout = IronSource.createBanner(this, ISBannerSize.BANNER)

        if (ironSourceBannerLayout != null) {
            val layoutParams = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT
            )
            // Index 0 places the banner behind any other child of the frame.
            bannerParentLayout?.addView(ironSourceBannerLayout, 0, layoutParams)
            // The listener is attached before loadBanner, so it is in place when the load result
            // comes back.
            ironSourceBannerLayout!!.levelPlayBannerListener = DemoBannerAdListener(this)
            Log.e("loadBanner", "Banner Loaded")
            IronSource.loadBanner(ironSourceBannerLayout)
        } else {
            Log.e("loadBanner", "Banner Fail")
        }
    }



}
