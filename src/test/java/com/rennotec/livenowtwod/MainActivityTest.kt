/*
 * Robolectric tests check how the main screen polls /info from LocalApi: the row contents and
 * icons for each market status, continued polling after HTTP and transport failures, and the
 * toolbar menu. info builds a full response in which every field holds a distinct marker, so
 * screen() can show which field landed in which view. It then appends a V/G code for the two
 * status icons and the two spinners.
 */
package com.rennotec.livenowtwod

import android.view.View
import androidx.appcompat.widget.Toolbar
import com.rennotec.livenowtwod.LocalApi.idleFor
import com.rennotec.livenowtwod.LocalApi.json
import com.rennotec.livenowtwod.LocalApi.launch
import com.rennotec.livenowtwod.LocalApi.waitFor
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.SocketPolicy
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    companion object {
        @JvmStatic @BeforeClass fun up() = LocalApi.start()
        @JvmStatic @AfterClass fun down() = LocalApi.stop()
    }

    /**
     * Markers start with L for live, F for first_out, N for final_out and m or i for modern or
     * internet, so a misplaced field shows up in the joined text.
     */
    private fun info(status: String) = json("""{"market_status":"$status","live_datetime":"Ldt","live_set":"L1","live_value":"L2",
        "live_result":"L3","first_modern":"m1","first_internet":"i1","final_modern":"m2","final_internet":"i2",
        "first_out":{"datetime":"Fdt","set":"F1","value":"F2","result":"F3"},"final_out":{"datetime":"Ndt","set":"N1","value":"N2","result":"N3"}}""")

    // Both rows, modern/internet, then V/G for first icon, first spinner, final icon, final spinner
    private fun MainActivity.screen() = listOf(txtDateTime, txt_first_set, txt_first_value, txt_first_result, txt_final_set,
        txt_final_value, txt_final_result, txt_first_modern, txt_first_internet, txt_final_modern, txt_final_internet)
        .joinToString(" ") { it.text } + " " + listOf(first_status_icon, spinKitView, final_status_icon, finalSpinKitView)
        .joinToString("") { if (it.visibility == View.VISIBLE) "V" else "G" }

    @Test
    fun fillsRowsPerMarketStatus() {
        LocalApi.answers["/info"] = info("closed")
        val a = launch(MainActivity::class.java)
        // closed shows final_out's datetime with both outs. openI puts live values in the first
        // row and dashes in the second. intermission shows first_out with dashes. openII shows
        // first_out first and live values second. For example, openII's VGGV means the first icon
        // and the final spinner are visible.
        for ((status, shown, icon) in listOf(
            Triple("closed", "Ndt F1 F2 F3 N1 N2 N3 m1 i1 m2 i2 VGVG", R.drawable.close_icon),
            Triple("openI", "Ldt L1 L2 L3 -- -- -- m1 i1 m2 i2 GVGG", R.drawable.live_icon),
            Triple("intermission", "Fdt F1 F2 F3 -- -- -- m1 i1 m2 i2 VGGG", R.drawable.close_icon),
            Triple("openII", "Ldt F1 F2 F3 L1 L2 L3 m1 i1 m2 i2 VGGV", R.drawable.live_icon))) {
            LocalApi.answers["/info"] = info(status)
            // A new status only shows up on the next poll, so the clock is advanced 5 s first.
            // closed was already loaded at launch.
            if (status != "closed") idleFor(5)
            // The result of waitFor is ignored, so the assertEquals below reports any mismatch
            // with the status as its message.
            waitFor { a.screen() == shown }
            assertEquals(status, shown, a.screen())
            assertEquals(icon, shadowOf(a.status_icon.drawable).createdFromResId)
        }
    }

    @Test
    fun httpErrorAndTransportFailureKeepPolling() {
        LocalApi.answers["/info"] = MockResponse().setResponseCode(500)
        launch(MainActivity::class.java)
        assertTrue(waitFor { ShadowToast.getTextOfLatestToast() == "Something went Wrong!" })
        val calls = LocalApi.calls.get()
        ShadowToast.reset()
        // Dropping the connection after the request must also toast the error, and by then the
        // request count must have grown.
        LocalApi.answers["/info"] = MockResponse().setSocketPolicy(SocketPolicy.DISCONNECT_AFTER_REQUEST)
        idleFor(5)
        assertTrue(waitFor { ShadowToast.getTextOfLatestToast() == "Something went Wrong!" })
        val after = LocalApi.calls.get()
        assertTrue(after > calls)
        // Five more seconds must bring another request, showing that polling survives both kinds
        // of failure.
        idleFor(5)
        assertTrue(waitFor { LocalApi.calls.get() > after })
    }

    @Test
    fun menuOpensScreens() {
        LocalApi.answers["/info"] = info("closed")
        val a = launch(MainActivity::class.java)
        val menu = a.findViewById<Toolbar>(R.id.toolbar).menu
        for ((item, screen) in listOf(R.id.analysis_menu to AnalysisActivity::class.java, R.id.three_d_screen_menu to ThreeDActivity::class.java)) {
            // Each menu item must be handled and must open its screen.
            assertTrue(menu.performIdentifierAction(item, 0))
            assertEquals(screen.name, shadowOf(a).nextStartedActivity.component!!.className)
        }
    }
}
