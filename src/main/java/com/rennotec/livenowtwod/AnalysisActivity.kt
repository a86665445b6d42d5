/*
 * Shows how often each digit 0–9 appears in the first five complete history entries the server
 * returns, as a bar chart and a horizontal list, alongside IronSource ads. onCreate starts one
 * asynchronous fetch, and its callback fills the shared digit counts and item list before building
 * the chart and the list adapter from them. onResume and onPause work as a pair: resume registers
 * the connectivity receiver and loads an interstitial plus a fresh banner, and pause unregisters
 * the receiver and tears the banner down. A lost connection raises a red error snackbar.
 */
package com.rennotec.livenowtwod

import android.content.Intent
import android.content.IntentFilter
import android.graphics.Color
import android.net.ConnectivityManager
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.formatter.ValueFormatter
import com.google.android.material.button.MaterialButton
import com.google.android.material.snackbar.Snackbar
import com.ironsource.mediationsdk.ISBannerSize
import com.ironsource.mediationsdk.IronSource
import com.ironsource.mediationsdk.IronSourceBannerLayout

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Implements the connectivity listener so network changes reach onNetworkConnectionChanged, and
 * DemoActivityListener so the banner's container visibility can be set from outside.
 */
class AnalysisActivity : AppCompatActivity(), NetworkConnectivityChecker.ConnectivityReceiverListener, DemoActivityListener{
    /**
     * The current banner; it is replaced on every loadIronSourceBanner call and destroyed on pause
     * and destroy.
     */
    private var ironSourceBannerLayout: IronSourceBannerLayout? = null
    /**
     * The adCard container; it stays null until the first banner load looks it up.
     */
    private var bannerParentLayout: FrameLayout? = null

    // Receiver that monitors network connectivity changes
    private var connectivityReceiver: NetworkConnectivityChecker.ConnectivityReceiver? = null

    private lateinit var tdHistory: MaterialButton

    /**
     * One slot per digit, where the index is the digit and the value counts how many times that
     * digit appeared among the counted results.
     */
    val floatArray = FloatArray(10)
    /**
     * Entries whose digits were counted, in server order, at most five per response.
     */
    val historyCarouselItems: MutableList<HData> = ArrayList()

    private lateinit var recyclerView: RecyclerView
    /**
     * Assigned only on a successful response, so reading it before then throws.
     */
    lateinit var pagerAdapter: HistoryPagerAdapter


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_analysis)

        // Initialize NetworkConnectivityChecker with the current context
        NetworkConnectivityChecker.init(this)
        recyclerView = findViewById(R.id.history_five_day)
        val layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        recyclerView.layoutManager = layoutManager
        tdHistory = findViewById(R.id.tdHistory)
        // Both branches open the history screen; when an interstitial is ready it is shown first
        // and the activity starts right after.
        tdHistory.setOnClickListener {
            if (IronSource.isInterstitialReady()) {
                // Show the ad
                IronSource.showInterstitial()
                goHistoryActivity()
            } else {
                // If ad is not ready, proceed with the normal navigation
                goHistoryActivity()
            }
        }

        // The result arrives asynchronously, so the chart and list stay empty until the callback
        // runs.
        getHData()
    }

    private fun goHistoryActivity() {
        val intent = Intent(this, TwoDHistoryActivity::class.java)
        startActivity(intent)
    }

    /**
     * Runs from onResume and listens for CONNECTIVITY_ACTION broadcasts; onPause unregisters it,
     * keeping registrations paired.
     */
    private fun registerConnectivityReceiver() {
        NetworkConnectivityChecker.init(this)
        connectivityReceiver = NetworkConnectivityChecker.ConnectivityReceiver()
        val intentFilter = IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION)
        registerReceiver(connectivityReceiver, intentFilter)
    }

    /**
     * Requests an interstitial for the next history tap and rebuilds the banner.
     */
    fun loadAds() {
        IronSource.loadInterstitial()
        loadIronSourceBanner()
    }

    /**
     * Anchored to main_layout with a long duration and the error background color.
     */
    private fun showErrorSnackbar(message: String) {
        val rootView: View = findViewById(R.id.main_layout)
        val snackbar = Snackbar.make(rootView, message, Snackbar.LENGTH_LONG)
        snackbar.setBackgroundTint(resources.getColor(R.color.errorColor))
        snackbar.setTextColor(resources.getColor(android.R.color.white))
        snackbar.show()
    }

    private fun unregisterConnectivityReceiver() {
        // Unregister the connectivity receiver if it is not null
        if (connectivityReceiver != null) {
            unregisterReceiver(connectivityReceiver)
        }
    }

    /**
     * Looks up the container, destroys any previous banner, then creates a RECTANGLE banner,
     * attaches it and requests an ad.
     */
    fun loadIronSourceBanner() {
        bannerParentLayout = findViewById(R.id.adCard)
        // Check if bannerParentLayout is not null and remove existing ad
        if (bannerParentLayout != null) {
            // Without this, each resume would add another banner to the container.
            destroyBanner()
        }

        ironSourceBannerLayout = IronSource.createBanner(this, ISBannerSize.RECTANGLE)
        if (ironSourceBannerLayout != null) {
            val layoutParams = FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            // Index 0 makes the banner the first child of adCard, so it fills the frame beneath
            // any other children.
            bannerParentLayout?.addView(ironSourceBannerLayout, 0, layoutParams)
            // The activity is passed to the banner listener, which can use it as a
            // DemoActivityListener.
            ironSourceBannerLayout!!.levelPlayBannerListener = DemoBannerAdListener(this)
            Log.e("loadBanner", "Banner Loaded")
            IronSource.loadBanner(ironSourceBannerLayout)
        } else {
            Log.e("loadBanner", "Banner Fail")
        }
    }

    /**
     * Destroys the ad, detaches its view and hides the container; it is called before each new
     * banner, on pause and on destroy.
     */
    private fun destroyBanner() {
        Log.e("Destroy Banner", "banner destroyed")
        IronSource.destroyBanner(ironSourceBannerLayout)
        bannerParentLayout?.removeView(ironSourceBannerLayout)
        setBannerViewVisibility(View.GONE)
    }

    override fun onDestroy() {
        super.onDestroy()
        destroyBanner()
    }


    /**
     * Stops ads and connectivity updates while the screen is not visible; onResume restores both.
     */
    override fun onPause() {
        super.onPause()
        IronSource.onPause(this)
        unregisterConnectivityReceiver()
        destroyBanner()
    }

    override fun onResume() {
        super.onResume()
        IronSource.onResume(this)
        registerConnectivityReceiver()
        loadAds()
    }

    /**
     * Has no effect until a banner load has found the container.
     */
    override fun setBannerViewVisibility(visibility: Int) {
        bannerParentLayout?.visibility = visibility
    }

    /**
     * A connection only gets logged, while a loss shows the error snackbar.
     */
    override fun onNetworkConnectionChanged(isConnected: Boolean) {
        if (isConnected){
            Log.e(TAG, "Internet Connected")
        }else{
            showErrorSnackbar("No Internet Connection!")
        }
    }

    val TAG = "Analysis"

    /**
     * Fetches history entries with Retrofit; the callbacks run on the main thread, so they can
     * touch views directly.
     */
    fun getHData(){
        val call: Call<List<HData>> = RClient.instance2.getHData(apiToken, userAgent, contentType)
        call.enqueue(object : Callback<List<HData>?>{
            override fun onFailure(call: Call<List<HData>?>, t: Throwable) {
                Toast.makeText(applicationContext, "Something went Wrong!", Toast.LENGTH_LONG).show()
                Log.e(TAG, "Han Error")
            }

            override fun onResponse(call: Call<List<HData>?>, response: Response<List<HData>?>) {
                // The body is read before the success check but only used on the success path.
                val oList = response.body()
                if (response.isSuccessful){
                    if (oList != null){
                        var idx = 0
                        // Entries lacking either first_out or final_out are skipped and do not
                        // count toward the limit of five.
                        for (i in oList){
                            val one = i.first_out
                            val two =  i.final_out

                            if (one == null || two == null){
                                continue
                            }else {
                                // Stops once five complete entries have been counted.
                                if (idx >= 5){
                                    break
                                }else{
                                    // The first two elements of each result must convert to Int
                                    // values between 0 and 9 to index the ten slots. For example,
                                    // elements 4 and 7 in first_out and 0 and 3 in final_out each
                                    // add 1 to slots 4, 7, 0 and 3.
                                    val temp1 = one.result[0].toString()
                                    val temp2 = one.result[1].toString()
                                    val temp3 = two.result[0].toString()
                                    val temp4 = two.result[1].toString()
                                    floatArray[temp1.toInt()] = floatArray[temp1.toInt()] + 1f
                                    floatArray[temp2.toInt()] = floatArray[temp2.toInt()] + 1f
                                    floatArray[temp3.toInt()] = floatArray[temp3.toInt()] + 1f
                                    floatArray[temp4.toInt()] = floatArray[temp4.toInt()] + 1f

                                    historyCarouselItems.add(i)
                                    idx++
                                }
                            }
                        }
                    }
                    // Runs even when the body is null, which draws ten zero bars and an empty
                    // list.
                    createBarChart()
                    // Taps on list items are only logged.
                    pagerAdapter = HistoryPagerAdapter(applicationContext, historyCarouselItems, object : ThreeDItemClickListener{
                        override fun onItemClick(position: Int) {
                            Log.e(TAG, "Item Clicked")
                        }
                    })
                    recyclerView.adapter = pagerAdapter
                }else{
                    Toast.makeText(applicationContext, "Something went Wrong!", Toast.LENGTH_LONG).show()
                    Log.e(TAG, "Unsuccessful")
                }
            }


        })
    }

    /**
     * Builds the bar chart from floatArray, so it must run after the counts are filled.
     */
    fun createBarChart(){
        val barChart = findViewById<BarChart>(R.id.barChart)

        val barEntries = ArrayList<BarEntry>()

        val drawable = ContextCompat.getDrawable(applicationContext, R.drawable.live_icon)

        // One bar per slot, with x as the digit and y as its count.
        for ((index, i) in floatArray.withIndex()){
            barEntries.add(BarEntry(index.toFloat(), i))
        }

        // Colors go to the bars in index order, so each digit gets its own color.
        val barColors = ArrayList<Int>()
        barColors.add(Color.RED)
        barColors.add(Color.GREEN)
        barColors.add(Color.BLUE)
        barColors.add(Color.YELLOW)
        barColors.add(Color.MAGENTA)
        barColors.add(Color.GRAY)
        barColors.add(Color.BLACK)
        barColors.add(Color.CYAN)
        barColors.add(Color.rgb(141,50,161)) //Grape Color
        barColors.add(Color.rgb(252,134,30)) //Orange Color

        val barDataSet = BarDataSet(barEntries, "Values")
        barDataSet.colors = barColors

        val labels = ArrayList<String>()
        labels.add("2 \u1000\u103c\u102d\u1019\u103a")
        labels.add("3 \u1000\u103c\u102d\u1019\u103a")
        labels.add("4 \u1000\u103c\u102d\u1019\u103a")
        labels.add("5 \u1000\u103c\u102d\u1019\u103a")
        labels.add("0 \u1000\u103c\u102d\u1019\u103a")
        labels.add("0 \u1000\u103c\u102d\u1019\u103a")
        labels.add("1 \u1000\u103c\u102d\u1019\u103a")
        labels.add("1 \u1000\u103c\u102d\u1019\u103a")
        labels.add("1 \u1000\u103c\u102d\u1019\u103a")
        labels.add("1 \u1000\u103c\u102d\u1019\u103a")

        barDataSet.label = "\u1021\u1000\u103c\u102d\u1019\u103a\u1021\u101b\u1031\u1021\u1010\u103d\u1000\u103a (Times)"
        // Whole counts from 1 to 10 get a matching numbered label, and any other value, including
        // 0, gets the fallback text.
        barDataSet.valueFormatter = object : ValueFormatter() {
            override fun getBarLabel(barEntry: BarEntry?): String {
                return if (barEntry != null) {
                    if (barEntry.y == 1.toFloat()){
                        "1 \u1000\u103c\u102d\u1019\u103a"
                    }else if (barEntry.y == 2.toFloat()){
                        "2 \u1000\u103c\u102d\u1019\u103a"
                    }else if (barEntry.y == 3.toFloat()){
                        "3 \u1000\u103c\u102d\u1019\u103a"
                    }else if (barEntry.y == 4.toFloat()){
                        "4 \u1000\u103c\u102d\u1019\u103a"
                    }
                    else if (barEntry.y == 5.toFloat()){
                        "5 \u1000\u103c\u102d\u1019\u103a"
                    }
                    else if (barEntry.y == 6.toFloat()){
                        "6 \u1000\u103c\u102d\u1019\u103a"
                    }
                    else if (barEntry.y == 7.toFloat()){
                        "7 \u1000\u103c\u102d\u1019\u103a"
                    }
                    else if (barEntry.y == 8.toFloat()){
                        "8 \u1000\u103c\u102d\u1019\u103a"
                    }
                    else if (barEntry.y == 9.toFloat()){
                        "9 \u1000\u103c\u102d\u1019\u103a"
                    }
                    else if (barEntry.y == 10.toFloat()){
                        "10 \u1000\u103c\u102d\u1019\u103a"
                    }else {
                        "\u1015\u103b\u1031\u102c\u1000\u103a"
                    }
                } else "\u1015\u103b\u1031\u102c\u1000\u103a"
            }
        }
        barDataSet.stackLabels = labels.toTypedArray()

        val barData = BarData(barDataSet)

        // Set Y-Axis Labels
        val leftAxis = barChart.axisLeft
        leftAxis.position = YAxis.YAxisLabelPosition.OUTSIDE_CHART
        leftAxis.spaceTop = 15f
        leftAxis.setDrawGridLines(false)
        // Bars start at zero, and spaceTop leaves 15% headroom above the tallest bar.
        leftAxis.axisMinimum = 0f

        // false asks for about ten labels without forcing exactly ten.
        leftAxis.setLabelCount(10, false)

        val rightAxis = barChart.axisRight
        rightAxis.setDrawGridLines(false)
        rightAxis.spaceTop = 15f
        rightAxis.axisMinimum = 0f

        rightAxis.setLabelCount(10, false)


        barChart.data = barData
        barChart.animate()

        // Set Misc. Options
        val xAxis = barChart.xAxis
        xAxis.position = XAxis.XAxisPosition.BOTTOM
        xAxis.setDrawGridLines(false)
        // Granularity 1 keeps x labels at whole positions, matching the ten digit slots.
        xAxis.granularity = 1f
        xAxis.setLabelCount(10)


        // Hide Description Text
        val description = barChart.description
        description.isEnabled = false

        // Animate Y-Axis
        barChart.animateY(2000)
        barChart.invalidate()
    }


}
