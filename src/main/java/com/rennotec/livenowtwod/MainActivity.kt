/*
 * Main screen that polls a remote endpoint every five seconds and shows first and final result
 * panels. It also handles ad consent, IronSource and Google Mobile Ads setup, a banner, a
 * connectivity receiver, and notification permission with a Firebase topic subscription. onCreate
 * binds views and blink animators in initUI, builds the polling Runnable in updateUI and posts it
 * once. RDataCallback then writes into the public view fields, calls the start and stop animation
 * methods, and reposts the same runnable on handler. The banner and connectivity receiver are
 * created again on each onResume and released in onPause.
 */
package com.rennotec.livenowtwod

import android.Manifest
import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.content.ContentValues
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import com.github.ybq.android.spinkit.SpinKitView
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.initialization.AdapterStatus
import com.google.android.gms.ads.initialization.InitializationStatus
import com.google.android.material.button.MaterialButton
import com.google.android.material.card.MaterialCardView
import com.google.android.material.snackbar.Snackbar
import com.google.android.ump.ConsentInformation
import com.google.android.ump.ConsentRequestParameters
import com.google.android.ump.FormError
import com.google.android.ump.UserMessagingPlatform
import com.google.firebase.messaging.FirebaseMessaging
import com.ironsource.mediationsdk.ISBannerSize
import com.ironsource.mediationsdk.IronSource
import com.ironsource.mediationsdk.IronSourceBannerLayout
import java.util.concurrent.atomic.AtomicBoolean

class MainActivity : AppCompatActivity(),NetworkConnectivityChecker.ConnectivityReceiverListener,DemoActivityListener {
    // Connectivity receiver
    private var connectivityReceiver: NetworkConnectivityChecker.ConnectivityReceiver? = null

    /**
     * Runs the poll runnable on the main thread; RDataCallback posts each next poll here, and
     * onDestroy removes pending posts from it.
     */
    val handler = Handler(Looper.getMainLooper())

    lateinit var txtDateTime: TextView
    lateinit var status_icon: ImageView

    lateinit var txt_first_set: TextView
    lateinit var txt_first_value: TextView
    lateinit var txt_first_result: TextView
    lateinit var txt_final_set: TextView
    lateinit var txt_final_value: TextView
    lateinit var txt_final_result: TextView
    lateinit var txt_first_modern: TextView
    lateinit var txt_first_internet: TextView
    lateinit var txt_final_modern: TextView
    lateinit var txt_final_internet: TextView
    /**
     * Assigned by updateUI; onCreate, onDestroy and RDataCallback all read it, so it must be set
     * before any of them touch it or lateinit access throws.
     */
    lateinit var runnable: Runnable
    lateinit var spinKitView: SpinKitView
    lateinit var first_status_icon: ImageView

    lateinit var final_status_icon: ImageView

    lateinit var finalSpinKitView: SpinKitView

    private lateinit var tdPresent: LinearLayout

    private lateinit var btnPresent: MaterialButton

    private var ironSourceBannerLayout: IronSourceBannerLayout? = null

    private var bannerParentLayout: FrameLayout? = null

    var isFinalResultBlink: Boolean = false

    /**
     * Infinite alpha blinks built in initUI. The first-result and final-result groups share
     * blinkdateTime, so stopping either group also stops the date line blinking.
     */
    private lateinit var blinkfirstSet: ObjectAnimator

    private lateinit var blinkfinalSet: ObjectAnimator

    private lateinit var blinkfirstValue: ObjectAnimator

    private lateinit var blinkfinalValue: ObjectAnimator

    private lateinit var blinkfinalResult: ObjectAnimator

    private lateinit var blinkdateTime: ObjectAnimator

    private lateinit var blinkfirstResult: ObjectAnimator

    // mobile ads consent to google
    private lateinit var consentInformation: ConsentInformation
    private val isMobileAdsInitializeCalled = AtomicBoolean(false)
    val TAG = "MainActivity"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        IronSource.setMetaData("UnityAds_coppa", "false")
        // The initialization result is not used
        IronSource.init(this, getString(R.string.is_key)) { onCreateNoOp() }
        setContentView(R.layout.activity_main)

        // Either shows the consent flow or initializes Google Mobile Ads directly, based on the
        // flag that showConsentForm stored on an earlier run.
        getConsentInfo()

        // Interstitial and rewarded ads are requested here and again from initUI through loadAd.
        IronSource.loadInterstitial()
        IronSource.loadRewardedVideo()

        val first_out_time = findViewById<MaterialCardView>(R.id.first_out_time)

        askNotificationPermission()
        // Rounds only the top-left and bottom-right corners to 10 px each; the other two corners
        // keep what the layout defined.
        val shapeAppearanceModel1 = first_out_time.shapeAppearanceModel
            .toBuilder()
            .setTopLeftCornerSize(10f)
            .setBottomRightCornerSize(10f)
            .build()

        first_out_time.shapeAppearanceModel = shapeAppearanceModel1
        val final_out_time = findViewById<MaterialCardView>(R.id.final_out_time)
        NetworkConnectivityChecker.init(this@MainActivity)
        // Must run before the first poll is posted below, because the callback writes into the
        // views and animators bound here.
        initUI()
        // Built from first_out_time's already modified model, so final_out_time gets the same two
        // 10 px corners.
        val shapeAppearanceModel2 = first_out_time.shapeAppearanceModel
            .toBuilder()
            .setTopLeftCornerSize(10f)
            .setBottomRightCornerSize(10f)
            .build()

        final_out_time.shapeAppearanceModel = shapeAppearanceModel2

        // Set up the toolbar
        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))
        // Only creates the polling runnable; no request is made until it is posted below.
        updateUI()
        // Only the first poll is posted here; each later one is scheduled from
        // RDataCallback.
        handler.post(runnable)
    }


    /**
     * A missing is_dismissed key defaults to 1, so a first launch takes the consent path. The
     * value 0 is written by showConsentForm only once ads can be requested, and it makes later
     * launches skip the form and initialize ads directly.
     */
    fun getConsentInfo() {
        val preference =
            applicationContext.getSharedPreferences("consentinfo", MODE_PRIVATE)

        if (preference.getInt("is_dismissed", 1) == 1) {
            showConsent()
        } else {
            initializeMobileAdsSdk()
        }
    }
    /**
     * Requests a consent status update with default parameters. On success showConsentForm may
     * show the form; on failure the error is only logged. canRequestAds is checked right away,
     * before the asynchronous update has reported back.
     */
    private fun showConsent() {
        val params = ConsentRequestParameters.Builder()
            .build()
        consentInformation =
            UserMessagingPlatform.getConsentInformation(this)

        consentInformation.requestConsentInfoUpdate(
            this,
            params,
            { showConsentForm(this) },
            { formError -> onConsentFormError(this, formError) })

        if (consentInformation.canRequestAds()) {
            initializeMobileAdsSdk()

        }
        MobileAds.initialize(this)
    }

    /**
     * Once initialization completes, each mediation adapter's status is written to the log by
     * logAdapterStatus.
     */
    private fun initializeMobileAdsSdk() {
        // Initialize the Google Mobile Ads SDK.
        MobileAds.initialize(this) { initializationStatus ->
            logAdapterStatus(initializationStatus)
        }

    }

    /**
     * Both present click handlers end here, whether or not an interstitial was shown first.
     */
    fun goPresentActivity(){
        val intent = Intent(this, GiftActivity::class.java)
        startActivity(intent)
    }

    fun loadAd(){
        IronSource.loadInterstitial()
        IronSource.loadRewardedVideo()
    }

    /**
     * Called from onPause, from onDestroy and before each new banner is created. Besides
     * destroying the banner, it detaches it from adCard and hides the container.
     */
    private fun destroyBanner() {
        Log.e("Destroy Banner", "banner destroyed")
        IronSource.destroyBanner(ironSourceBannerLayout)
        bannerParentLayout?.removeView(ironSourceBannerLayout)
        setBannerViewVisibility(View.GONE)
    }

    /**
     * Binds the views RDataCallback writes to and points both present entries at the
     * interstitial-then-navigate handlers. It then requests ads again and builds one blink
     * animator per text view.
     */
    fun initUI() {
        txtDateTime = findViewById(R.id.date_time)
        status_icon = findViewById(R.id.status_icon)
        txt_first_set = findViewById(R.id.txt_first_set)
        txt_first_value = findViewById(R.id.txt_first_value)
        txt_first_result = findViewById(R.id.txt_first_result)
        txt_final_set = findViewById(R.id.txt_final_set)
        txt_final_value = findViewById(R.id.txt_final_value)
        txt_final_result = findViewById(R.id.txt_final_result)
        txt_first_modern = findViewById(R.id.first_modern)
        txt_first_internet = findViewById(R.id.first_internet)
        txt_final_modern = findViewById(R.id.final_modern)
        txt_final_internet = findViewById(R.id.final_internet)
        spinKitView = findViewById(R.id.spin_kit)
        first_status_icon = findViewById(R.id.first_out_status_icon)
        final_status_icon = findViewById(R.id.final_out_status_icon)
        finalSpinKitView = findViewById(R.id.final_spin_kit)

        tdPresent = findViewById(R.id.tdPresents)
        tdPresent.setOnClickListener { view -> onTdPresentClick(this, view) }

        btnPresent = findViewById(R.id.btnPresent)
        btnPresent.setOnClickListener { view -> onBtnPresentClick(this, view) }

        loadAd()
        blinkfinalResult = createBlinkAnimator(txt_final_result)

        blinkfirstResult = createBlinkAnimator(txt_first_result)

        blinkfirstSet = createBlinkAnimator(txt_first_set)

        blinkfinalSet = createBlinkAnimator(txt_final_set)

        blinkfirstValue = createBlinkAnimator(txt_first_value)

        blinkfinalValue = createBlinkAnimator(txt_final_value)

        blinkdateTime = createBlinkAnimator(txtDateTime)
    }

    /**
     * The runnable enqueues one asynchronous request and does not repost itself, so polling
     * continues only while the callback keeps scheduling it.
     */
    fun updateUI() {
        runnable = Runnable {
            RClient.instance.getRData(apiToken, userAgent, contentType).enqueue(RDataCallback(this))
        }

    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {

        menuInflater.inflate(R.menu.app_men, menu)
        return true
    }

    /**
     * Removing pending callbacks stops a queued poll from running after the activity is destroyed.
     */
    override fun onDestroy() {
        handler.removeCallbacks(runnable)
        super.onDestroy()
        destroyBanner()
    }


    /**
     * Callback will be triggered when there is change in
     * network connection
     */
    override fun onNetworkConnectionChanged(isConnected: Boolean) {

        // Only a lost connection is shown to the user; reconnection is just logged.
        if (isConnected) {
            Log.e(TAG, "Internet Connected")
        } else {
            showErrorSnackbar("No Internet Connection!")
        }
    }

    /**
     * Both menu entries call showInterstitial without checking isInterstitialReady, unlike the
     * present click handlers, and then open their screen.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.analysis_menu -> {
                IronSource.showInterstitial()
                val intent = Intent(this, AnalysisActivity::class.java)
                startActivity(intent)
                true
            }

            R.id.three_d_screen_menu ->{
               val intent = Intent(this,ThreeDActivity::class.java)
                IronSource.showInterstitial()
                startActivity(intent)
                true
            }

            else -> {
                super.onOptionsItemSelected(item)
            }
        }
    }

    /**
     * Called by RDataCallback for status_openI; starts the first-row blinks together with the
     * shared date line.
     */
    fun startAnimiforFirstResult(){
        blinkfirstSet.start()
        blinkfirstResult.start()
        blinkfirstValue.start()
        blinkdateTime.start()
    }

    /**
     * Cancels the first-row blinks and the shared date blink, restoring each view to full opacity.
     */
    fun stopAnimiforFirstResult(){
        cancelBlinkAnimation(blinkfirstResult, txt_first_result);
        cancelBlinkAnimation(blinkfirstSet, txt_first_set)
        cancelBlinkAnimation(blinkfirstValue, txt_first_value)
        cancelBlinkAnimation(blinkdateTime, txtDateTime)
    }

    /**
     * Called by RDataCallback for status_openII; starts the final-row blinks together with the
     * shared date line.
     */
    fun startAnimiforFinalResult(){
        blinkfinalSet.start()
        blinkfinalResult.start()
        blinkfinalValue.start()
        blinkdateTime.start()
    }

    fun stopAnimiforFinalResult(){
        cancelBlinkAnimation(blinkfinalResult, txt_final_result);
        cancelBlinkAnimation(blinkfinalSet, txt_final_set)
        cancelBlinkAnimation(blinkfinalValue, txt_final_value)
        cancelBlinkAnimation(blinkdateTime, txtDateTime)
    }

    /**
     * Showing the status in Snackbar
     */
    private fun showErrorSnackbar(message: String) {
        val snackbar = Snackbar.make(findViewById(R.id.main_layout), message, Snackbar.LENGTH_LONG)
        snackbar.setBackgroundTint(resources.getColor(R.color.errorColor)) // Set background color
        snackbar.setTextColor(resources.getColor(android.R.color.white)) // Set text color
        snackbar.show()
    }

    /**
     * Leaving the foreground releases the receiver and the banner; onResume creates both again.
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
        loadIronSourceBanner()
        registerConnectivityReceiver()
    }

    /**
     * Replaces any previous banner with a new rectangle banner that fills adCard, attaches
     * DemoBannerAdListener and starts loading. If createBanner returns null, nothing is added and
     * only a log line is written.
     */
    fun loadIronSourceBanner() {

        bannerParentLayout = findViewById(R.id.adCard)

        // destroyBanner also hides the container, which stays hidden until setBannerViewVisibility
        // is called with View.VISIBLE.
        if (bannerParentLayout != null) {
            destroyBanner()
        }

        val banner: IronSourceBannerLayout? =
            IronSource.createBanner(this@MainActivity, ISBannerSize.RECTANGLE)
        ironSourceBannerLayout = banner

        if (banner != null) {
            val layoutParams = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT
            )
            // Index 0 places the banner beneath any children already in adCard.
            bannerParentLayout?.addView(banner, 0, layoutParams)
            banner.levelPlayBannerListener = DemoBannerAdListener(this)
            Log.e("loadBanner", "Banner Loaded")
            IronSource.loadBanner(banner)
        } else {
            Log.e("loadBanner", "Banner Fail")

        }

    }

    /**
     * A new receiver for the platform CONNECTIVITY_ACTION broadcast is created on each resume and
     * unregistered in onPause.
     */
    private fun registerConnectivityReceiver() {
        NetworkConnectivityChecker.init(this)
        connectivityReceiver = NetworkConnectivityChecker.ConnectivityReceiver()
        val intentFilter = IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION)
        registerReceiver(connectivityReceiver, intentFilter)
    }
    private fun unregisterConnectivityReceiver() {
        connectivityReceiver?.let {
            unregisterReceiver(it)
        }
    }

    fun showAlert(context: Context, title: String, message: String) {
        val alertDialogBuilder = AlertDialog.Builder(context)
        alertDialogBuilder.setTitle(title)
        alertDialogBuilder.setMessage(message)
        alertDialogBuilder.setPositiveButton("OK") { dialogInterface: DialogInterface, which: Int ->
            dismissAlert(dialogInterface, which)
        }
        val alertDialog: AlertDialog = alertDialogBuilder.create()
        alertDialog.show()
    }

    /**
     * Rationale dialog: OK launches the permission request again, while No Thanks only dismisses,
     * leaving notifications off.
     */
    fun showAlertForNoThanks(context: Context, title: String, message: String) {
        val alertDialogBuilder = AlertDialog.Builder(context)
        alertDialogBuilder.setTitle(title)
        alertDialogBuilder.setMessage(message)
        alertDialogBuilder.setPositiveButton("OK") { dialogInterface: DialogInterface, _: Int ->
            requestPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
        }
        alertDialogBuilder.setNegativeButton("No Thanks") { dialogInterface: DialogInterface, which: Int ->
            dismissNoThanksDialog(dialogInterface, which)
        }
        val alertDialog: AlertDialog = alertDialogBuilder.create()
        alertDialog.show()
    }

    /**
     * Declared as a property initializer so registration happens before the activity starts, which
     * registerForActivityResult requires; the result goes to onPermissionResult.
     */
    private val requestPermissionLauncher: ActivityResultLauncher<String> = registerForActivityResult<String, Boolean>(
        ActivityResultContracts.RequestPermission()
    ) { isGranted: Boolean -> onPermissionResult(this, isGranted) }

    /**
     * On API 33 and above, a granted permission leads to the token fetch and topic subscription.
     * If the system asks for a rationale, the OK/No Thanks dialog is shown; otherwise the
     * permission is requested directly. Below 33 the fetch and subscription run without any check.
     */
    private fun askNotificationPermission() {      // This is only necessary for API level >= 33 (TIRAMISU)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS) ==
                PackageManager.PERMISSION_GRANTED
            ) {

                // The token value is not used; subscribing to tdlivenumber happens only after a
                // successful fetch, otherwise only a warning is logged.
                FirebaseMessaging.getInstance().token.addOnCompleteListener { task ->
                    if (!task.isSuccessful) {
                        Log.w(ContentValues.TAG, "Fetching FCM registration token failed", task.exception)
                        return@addOnCompleteListener

                    };
                    val token = task.result
                    Log.d(ContentValues.TAG, "Hello Cloud Messaging!");

                    FirebaseMessaging.getInstance().subscribeToTopic("tdlivenumber");
                }
            } else if (shouldShowRequestPermissionRationale(Manifest.permission.POST_NOTIFICATIONS)) {
                showAlertForNoThanks(this,
                "Information",
                "To receive urgent Notification, you should accept Permission"
            ) } else {
                    // Directly ask for the permission
                    requestPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
                }
        } else {

            FirebaseMessaging.getInstance().token.addOnCompleteListener { task ->
                if (!task.isSuccessful) {
                    Log.w(ContentValues.TAG, "Fetching FCM registration token failed", task.exception)
                    return@addOnCompleteListener
                }
                val token = task.result
                FirebaseMessaging.getInstance().subscribeToTopic("tdlivenumber");
                Log.d(ContentValues.TAG, "Hello Cloud Messaging!");
            }

        }
    }

    /**
     * Fades alpha from 0 to 1 over 1000 ms and back, repeating forever, so one full blink cycle
     * takes 2 seconds. It is built here but started only by the startAnimi methods.
     */
    fun createBlinkAnimator(view: View): ObjectAnimator {
        val blinkAnimator = ObjectAnimator.ofFloat(view, "alpha", 0f, 1f)
        blinkAnimator.duration = 1000
        blinkAnimator.repeatMode = ObjectAnimator.REVERSE // Blink in reverse
        blinkAnimator.repeatCount = ObjectAnimator.INFINITE // infinite loop
        return blinkAnimator
    }

    /**
     * Cancelling leaves alpha wherever the fade stopped, for example 0.4, so it is set back to
     * fully opaque.
     */
    fun cancelBlinkAnimation(blinkAnimator: ObjectAnimator, view: View) {
        blinkAnimator.cancel() // Stop the animation
        view.alpha = 1f // Set the view back to its original alpha
    }


    /**
     * DemoActivityListener hook that shows or hides the ad container; it does nothing until
     * onResume has looked up adCard.
     */
    override fun setBannerViewVisibility(visibility: Int) {
        bannerParentLayout?.setVisibility(visibility)
    }

    companion object {
        @JvmStatic fun onCreateNoOp() {
        }

        /**
         * Shows the form only if the consent status requires it. Afterwards it stores is_dismissed
         * as 1 and sets IronSource consent to false; these become 0 and true, and Google Mobile
         * Ads is initialized, only if canRequestAds then holds. A form error is logged but does
         * not stop this sequence.
         */
        @JvmStatic fun showConsentForm(activity: MainActivity) {
            UserMessagingPlatform.loadAndShowConsentFormIfRequired(activity) { formError ->
                val preference = activity.applicationContext.getSharedPreferences(
                    "consentinfo",
                    MODE_PRIVATE
                )
                var editor = preference.edit()
                editor.putInt("is_dismissed", 1)
                IronSource.setConsent(false)
                editor.apply()
                if (formError != null) {
                    Log.w(activity.TAG, "${formError.errorCode}: ${formError.message}")
                }
                if (activity.consentInformation.canRequestAds()) {
                    editor.putInt("is_dismissed", 0)
                    editor.apply()
                    activity.initializeMobileAdsSdk()
                    IronSource.setConsent(true)
                }
            }
        }

        @JvmStatic fun onConsentFormError(activity: MainActivity, formError: FormError) {
            Log.w(activity.TAG, "${formError.errorCode}: ${formError.message}")
        }

        /**
         * Writes one log line per adapter under the MyApp tag; the !! holds because every key
         * comes from the same map.
         */
        @JvmStatic fun logAdapterStatus(initializationStatus: InitializationStatus) {
            val map: Map<String, AdapterStatus> = initializationStatus.adapterStatusMap
            for (adapter in map.keys) {
                val status: AdapterStatus = map[adapter]!!
                Log.d(
                    "MyApp", String.format(
                        "Adapter name: %s, Description: %s, Latency: %d",
                        adapter, status.description, status.latency
                    )
                )
            }
        }

        @JvmStatic fun dismissAlert(dialogInterface: DialogInterface, which: Int) {
            dialogInterface.dismiss()
        }

        @JvmStatic fun dismissNoThanksDialog(dialogInterface: DialogInterface, which: Int) {
            dialogInterface.dismiss()
        }

        @SuppressLint("StringFormatInvalid")
        @JvmStatic fun onPermissionResult(activity: MainActivity, isGranted: Boolean) {
            if (isGranted) {
                FirebaseMessaging.getInstance().token.addOnCompleteListener(
                    ) { task -> if (!task.isSuccessful) {
                    Log.w(ContentValues.TAG, "Fetching FCM registration token failed", task.exception)
                    return@addOnCompleteListener
                }
                    val token = task.result

                    val msg = activity.getString(R.string.msg_token_fmt, token)
                    Log.d(ContentValues.TAG, msg)
                    // Subscribe to the topic
                    FirebaseMessaging.getInstance().subscribeToTopic("tdlivenumber")
                }
            } else {
                activity.showAlert(activity,
                    "Sorry!",
                    "You will not receive urgent notification.."
                )
            }
        }

        /**
         * Both branches open GiftActivity; the ready check only decides whether an interstitial is
         * shown first.
         */
        @JvmStatic fun onBtnPresentClick(activity: MainActivity, view: View) {
            if (IronSource.isInterstitialReady()){
                IronSource.showInterstitial()
                activity.goPresentActivity()
            }else{
                activity.goPresentActivity()
            }
        }

        /**
         * Same behavior as onBtnPresentClick, for the tdPresents row.
         */
        @JvmStatic fun onTdPresentClick(activity: MainActivity, view: View) {
            if (IronSource.isInterstitialReady()){
                IronSource.showInterstitial()
                activity.goPresentActivity()
            }else {
                activity.goPresentActivity()
            }
        }
    }
}
