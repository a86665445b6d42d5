/*
 * Robolectric tests check ads, consent, notifications, connectivity and view bindings only from
 * the outside. They look at log lines under fixed tags, started intents, the latest dialog, view
 * visibility and the consentinfo preferences. Shared top-level helpers wrap the Robolectric
 * shadows, so each test can launch a screen, drain the main looper, cut the network or read the
 * newest dialog. Ad shows are counted from IronSource log lines, and topic subscription is
 * detected from FirebaseMessaging log lines. Several tests call listener classes such as
 * MainClickListener and MainConsentListener directly, besides clicking real views, and expect the
 * same outcomes.
 */
package com.rennotec.livenowtwod

import android.Manifest.permission.POST_NOTIFICATIONS
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager.PERMISSION_DENIED
import android.content.pm.PackageManager.PERMISSION_GRANTED
import android.net.ConnectivityManager
import android.os.Looper
import android.view.LayoutInflater
import android.view.ContextThemeWrapper
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.viewbinding.ViewBinding
import com.google.android.gms.ads.initialization.AdapterStatus
import com.google.android.gms.ads.initialization.InitializationStatus
import com.google.android.ump.FormError
import com.ironsource.mediationsdk.IronSourceBannerLayout
import com.rennotec.livenowtwod.databinding.*
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLog
import java.lang.reflect.InvocationTargetException

private val app get() = RuntimeEnvironment.getApplication()
/**
 * Runs every task already due on the main looper. Tests call it after an action whose effect is
 * posted rather than immediately applied.
 */
private fun idle() = shadowOf(Looper.getMainLooper()).idle()
/**
 * Messages logged so far under tag. Tests search, count or take the last of them.
 */
private fun logs(tag: String) = ShadowLog.getLogsForTag(tag).map { it.msg }
/**
 * Clearing the active network info makes the app see no connection. Nothing restores it, so the
 * loops below run their online pass first.
 */
private fun offline() = shadowOf(app.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(null)
/**
 * Creates, starts, resumes and shows the activity, then drains the looper so that work posted
 * during startup has run before the test looks.
 */
private fun <T : Activity> launch(c: Class<T>) = Robolectric.buildActivity(c).setup().also { idle() }
private fun main() = launch(MainActivity::class.java).get()
/**
 * Pops the next intent started by the activity. Each call consumes one, so two clicks need two
 * reads.
 */
private fun started(a: Activity) = shadowOf(a).nextStartedActivity
/**
 * Walks v depth first and collects the text of every TextView, so that a dialog or banner can be
 * searched for a string.
 */
private fun texts(v: View): List<String> = if (v is ViewGroup) (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
    else listOfNotNull((v as? TextView)?.text?.toString())
/**
 * Latest dialog shown. The cast throws if that dialog is not an AlertDialog.
 */
private fun dialog() = ShadowDialog.getLatestDialog() as AlertDialog
/**
 * Preferences where is_dismissed stores the consent state that ConsentTest reads and presets.
 */
private fun prefs() = app.getSharedPreferences("consentinfo", Context.MODE_PRIVATE)

@RunWith(RobolectricTestRunner::class)
class AdsTest {
    // Number of ad shows so far, counted as IronSource log lines that end in " shown".
    private fun shows() = logs("IronSource").count { it.endsWith(" shown") }
    // Performs the click, through the shadow's menu click for the analysis menu and as a view
    // click otherwise. It then requires the show count to rise by exactly one if shown is true and
    // not at all otherwise. For example, with 2 prior shows and shown true, the count must be 3.
    // Finally the next started activity must be to.
    private fun click(a: Activity, id: Int, shown: Boolean, to: Class<*>) {
        val n = shows()
        if (id == R.id.analysis_menu) shadowOf(a).clickMenuItem(id) else a.findViewById<View>(id).performClick()
        assertEquals(n + if (shown) 1 else 0, shows())
        assertEquals(to.name, started(a).component!!.className)
    }

    @Test
    fun bannerInAdCardAndPresentClickShowsInterstitialThenGift() {
        val a = main()
        val card = a.findViewById<FrameLayout>(R.id.adCard)
        assertEquals(View.VISIBLE, card.visibility)
        // The banner layout is the first child of adCard, and its only text reads Ad.
        assertEquals("Ad", texts(card.getChildAt(0) as IronSourceBannerLayout).single())
        click(a, R.id.btnPresent, true, GiftActivity::class.java)
    }

    @Test
    fun eachScreenShowsBannerOnlineHidesItOfflineAndDropsItOnPause() {
        for (off in listOf(false, true)) for (c in listOf(MainActivity::class.java, GiftActivity::class.java,
                AnalysisActivity::class.java, TwoDHistoryActivity::class.java, ThreeDActivity::class.java, PresentActivity::class.java)) {
            if (off) offline()
            // Built without setup's visible step and without idling, so the test can act before
            // the work posted at startup runs.
            val ctl = Robolectric.buildActivity(c).create().start().resume()
            val card = ctl.get().findViewById<FrameLayout>(R.id.adCard)
            val banner = card.getChildAt(0) as IronSourceBannerLayout
            // Offline, the card is forced visible before idling, so a GONE seen afterwards must
            // come from that posted work.
            if (off) card.visibility = View.VISIBLE
            idle()
            assertEquals(c.name, if (off) View.GONE else View.VISIBLE, card.visibility)
            // Online the banner holds one loaded ad view; offline it holds none.
            assertEquals(if (off) 0 else 1, banner.childCount)
            // Pausing must hide the card and empty both the card and the banner, whether or not an
            // ad had loaded.
            ctl.pause()
            assertEquals(c.name, View.GONE, card.visibility)
            assertEquals(0, card.childCount + banner.childCount)
        }
    }

    @Test
    fun clicksShowReadyAdsAndOpenTheirScreenEitherWay() {
        for (off in listOf(false, true)) {
            if (off) offline()
            val a = main()
            // Online, each gift button shows one interstitial before opening its screen. Offline
            // it shows none, but the screen still opens. The analysis menu never shows an ad.
            click(a, R.id.btnPresent, !off, GiftActivity::class.java)
            click(a, R.id.analysis_menu, false, AnalysisActivity::class.java)
            val g = launch(GiftActivity::class.java).get()
            click(g, R.id.btnPresent, !off, SolutionDetailsActivity::class.java)
            click(g, R.id.btnTdThaiCards, !off, PresentActivity::class.java)
        }
    }

    @Test
    fun clickListenerClassesReachTheClickBodies() {
        val a = main()
        for (i in 0..1) {
            // Listener indexes 0 and 1 both open GiftActivity.
            MainClickListener(a, i).onClick(View(a))
            assertEquals(GiftActivity::class.java.name, started(a).component!!.className)
        }
        val g = launch(GiftActivity::class.java).get()
        // Indexes 0 to 5 open a screen carrying the listed docId, with 1 and 2 both giving weekly.
        // Index 6 opens PresentActivity instead.
        listOf("daily", "weekly", "weekly", "threeDigit", "fourDigit", "threed").forEachIndexed { i, doc ->
            GiftClickListener(g, i).onClick(View(g))
            assertEquals(doc, started(g).getStringExtra("docId"))
        }
        GiftClickListener(g, 6).onClick(View(g))
        assertEquals(PresentActivity::class.java.name, started(g).component!!.className)
    }
}

@RunWith(RobolectricTestRunner::class)
class ConsentTest {
    @Test
    fun firstLaunchRunsConsentFlowStoresZeroAndStartsMobileAds() {
        main()
        // On first launch is_dismissed is absent (read with default 1 here), and the consent flow
        // must store 0. The last consent log must say true, and ads initialization must log
        // exactly one adapter line.
        assertEquals(0, prefs().getInt("is_dismissed", 1))
        assertEquals("consent true", logs("IronSource").last { it.startsWith("consent") })
        assertTrue(logs("MyApp").single().startsWith("Adapter name: "))
    }

    @Test
    fun storedZeroSkipsTheFormAndStartsMobileAds() {
        // With 0 already stored, no consent line may appear, but ads still initialize.
        prefs().edit().putInt("is_dismissed", 0).commit()
        main()
        assertTrue(logs("IronSource").none { it.startsWith("consent") })
        assertTrue(logs("MyApp").single().startsWith("Adapter name: "))
    }

    @Test
    fun consentAndInitListenerClassesReachTheirBodies() {
        val a = main()
        val l = MainConsentListener(a)
        // A failure logs code and message joined by ": ", here "3: no form".
        l.onConsentInfoUpdateFailure(FormError(3, "no form"))
        assertTrue("3: no form" in logs("MainActivity"))
        // Resetting the value to 1 before the success callback shows that success, once the looper
        // is idled, writes 0 again.
        prefs().edit().putInt("is_dismissed", 1).commit()
        l.onConsentInfoUpdateSuccess()
        idle()
        assertEquals(0, prefs().getInt("is_dismissed", 1))
        // A status with one READY adapter x must log its name, description and latency in a single
        // line.
        AdsInitListener().onInitializationComplete(InitializationStatus(mapOf("x" to AdapterStatus(AdapterStatus.State.READY, "d", 5))))
        assertTrue("Adapter name: x, Description: d, Latency: 5" in logs("MyApp"))
    }
}

@RunWith(RobolectricTestRunner::class)
class NotificationTest {
    /**
     * True once any FirebaseMessaging log line mentions tdlivenumber.
     */
    private fun subscribed() = logs("FirebaseMessaging").any { "tdlivenumber" in it }
    private fun answer(a: Activity, result: Int) {
        // The last request must have asked for POST_NOTIFICATIONS alone. The result is then fed
        // back with the same request code, and the looper is drained.
        val req = shadowOf(a).lastRequestedPermission
        assertArrayEquals(arrayOf(POST_NOTIFICATIONS), req.requestedPermissions)
        a.onRequestPermissionsResult(req.requestCode, req.requestedPermissions, intArrayOf(result))
        idle()
    }
    /**
     * Clicks the given button of the latest dialog, drains the looper and requires the dialog to
     * be closed.
     */
    private fun press(button: Int) = dialog().also { it.getButton(button).performClick(); idle(); assertFalse(it.isShowing) }

    @Test
    fun grantedPermissionFetchesTokenAndSubscribes() {
        // With the permission granted up front, no request is made and the subscription happens at
        // launch.
        shadowOf(app).grantPermissions(POST_NOTIFICATIONS)
        assertNull(shadowOf(main()).lastRequestedPermission)
        assertTrue(subscribed())
    }

    @Test
    fun deniedPermissionShowsSorryAlert() {
        // A denial skips the subscription and shows a dialog containing Sorry!, which the positive
        // button closes.
        answer(main(), PERMISSION_DENIED)
        assertFalse(subscribed())
        assertTrue("Sorry!" in texts(dialog().window!!.decorView))
        press(AlertDialog.BUTTON_POSITIVE)
    }

    @Test
    fun rationaleOkAsksAgainAndNoThanksDismisses() {
        // When a rationale is due, an explanatory dialog comes first, and its negative button
        // closes it without any permission request.
        shadowOf(app.packageManager).setShouldShowRequestPermissionRationale(POST_NOTIFICATIONS, true)
        val a = main()
        assertTrue("To receive urgent Notification, you should accept Permission" in texts(dialog().window!!.decorView))
        press(AlertDialog.BUTTON_NEGATIVE)
        assertNull(shadowOf(a).lastRequestedPermission)
        // A second launch shows the rationale again. Its positive button leads to the request, and
        // granting it logs the FCM token and subscribes.
        val b = main()
        press(AlertDialog.BUTTON_POSITIVE)
        answer(b, PERMISSION_GRANTED)
        assertTrue(logs("ContentValues").any { it.startsWith("FCM token: ") })
        assertTrue(subscribed())
    }

    @Test
    fun resultAndDialogListenerClassesReachTheirBodies() {
        val l = MainConsentListener(main())
        for (i in 0..1) {
            // Each false result opens a new Sorry! dialog, which listener 0 and listener 1 both
            // close.
            l.onActivityResult(false)
            val d = dialog()
            assertTrue("Sorry!" in texts(d.window!!.decorView))
            MainDialogClickListener(i).onClick(d, 0)
            idle()
            assertFalse(d.isShowing)
        }
        // A true result goes straight to the subscription.
        l.onActivityResult(true)
        idle()
        assertTrue(subscribed())
    }
}

@RunWith(RobolectricTestRunner::class)
class ConnectivityTest {
    @Test
    fun lostNetworkShowsSnackbarOnEachScreenConnectedOnlyLogs() {
        // Each screen is set up and paused, then on each pass resumed alone for its broadcast and
        // paused again.
        val screens = listOf(MainActivity::class.java, AnalysisActivity::class.java, TwoDHistoryActivity::class.java,
            ThreeDActivity::class.java, PresentActivity::class.java, ViewImageActivity::class.java)
            .map { Robolectric.buildActivity(it).setup().pause() }
        for (off in listOf(false, true)) {
            if (off) offline()
            for (s in screens) {
                s.resume()
                app.sendBroadcast(Intent(ConnectivityManager.CONNECTIVITY_ACTION))
                idle()
                // The snackbar text is present only on the offline pass.
                assertEquals(s.get().javaClass.name, off, "No Internet Connection!" in texts(s.get().window.decorView))
                s.pause()
            }
        }
        // Six lines in total are expected, one for each screen on the online pass.
        assertEquals(6, ShadowLog.getLogs().count { it.msg == "Internet Connected" })
    }
}

@RunWith(RobolectricTestRunner::class)
class ViewBindingTest {
    /**
     * Binding classes under test. ActivityContnetBinding is left out of the missing-id test.
     */
    private val classes = listOf(ActivityAnalysisBinding::class.java, ActivityContnetBinding::class.java,
        ActivityGiftBinding::class.java, ActivityMainBinding::class.java, ActivityPresentBinding::class.java,
        ActivitySolutionDetailsBinding::class.java, TwoDHistoryBinding::class.java)
    /**
     * Calls the static inflate(LayoutInflater) by reflection, using an inflater themed with
     * Theme_Lntd.
     */
    private fun inflate(c: Class<*>) = c.getMethod("inflate", LayoutInflater::class.java).invoke(null, LayoutInflater.from(ContextThemeWrapper(app, R.style.Theme_Lntd))) as ViewBinding
    /**
     * Pairs each public field name with its value. The cast throws on any field that does not hold
     * a View.
     */
    private fun views(b: ViewBinding) = b.javaClass.fields.map { it.name to it.get(b) as View }

    @Test
    fun eachBindingInflatesItsLayoutAndBindsEveryField() {
        for (c in classes) {
            val b = inflate(c)
            assertNotNull(b.root)
            for ((name, v) in views(b)) {
                // Each field name must be the camel-case form of its view's id entry name. An
                // underscore and the character after it become that character upper-cased, so
                // first_out_result maps to firstOutResult.
                assertEquals(name, app.resources.getResourceEntryName(v.id).replace(Regex("_(.)")) { it.groupValues[1].uppercase() })
                // The field must hold the very view that findViewById returns from the root.
                assertSame(name, v, b.root.findViewById(v.id))
            }
        }
    }

    @Test
    fun bindNamesTheMissingId() {
        for (c in classes - ActivityContnetBinding::class.java) {
            val b = inflate(c)
            // Takes the last field that is not the root, records its full id name and then clears
            // its id, so bind can no longer find that view.
            val v = views(b).last { it.second !== b.root }.second
            val name = app.resources.getResourceName(v.id)
            v.id = View.NO_ID
            // Because bind is called by reflection, its exception arrives wrapped in
            // InvocationTargetException. The cause's message must name the id in
            // package:type/entry form.
            val e = assertThrows(InvocationTargetException::class.java) { c.getMethod("bind", View::class.java).invoke(null, b.root) }
            assertEquals("Missing required view with ID: $name", e.cause!!.message)
        }
    }
}
