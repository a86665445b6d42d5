/*
 * Robolectric tests cover the gift, solution details, present, image and content screens, with
 * images and document data provided locally. A MockWebServer started once for the class serves a
 * 1x1 PNG for the card path and for paths of the form p plus one digit, and 404 for everything
 * else. A temporary JSON file holds the cards and predicts documents, and its path goes into the
 * firestore.data system property. Tests launch a screen, poll an ImageView until it has a
 * drawable, and check the intents that clicks start.
 */
package com.rennotec.livenowtwod

import android.app.Activity
import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import okio.Buffer
import org.junit.AfterClass
import org.junit.Assert.*
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.time.Duration
import java.util.Base64

@RunWith(RobolectricTestRunner::class)
class GiftScreensTest {
    companion object {
        /**
         * Shared by every test in the class. It is started in serve and shut down in stop.
         */
        val images = MockWebServer()
        /**
         * Absolute URL of name.png on the mock server. It is valid only after start has picked the
         * port.
         */
        fun url(name: String) = images.url("/$name.png").toString()

        @BeforeClass @JvmStatic fun serve() {
            val png = Base64.getDecoder().decode("iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8BQDwAEhQGAhKmMIQAAAABJRU5ErkJggg==")
            images.dispatcher = object : Dispatcher() {
                // Only /card.png and /p followed by one digit and .png get the image. Any other
                // path gets 404.
                override fun dispatch(r: RecordedRequest) = if (r.path.matches(Regex("/(card|p\\d)\\.png")))
                    MockResponse().setHeader("Content-Type", "image/png").setBody(Buffer().write(png)) else MockResponse().setResponseCode(404)
            }
            // Port 0 lets the server choose any free port.
            images.start(0)
            // Builds one predicts entry. A null name writes JSON null as imageUrl.
            val item = { n: String?, p: Int -> """{"imageUrl": ${n?.let { "\"${url(it)}\"" }}, "priority": $p, "storageKey": "k"}""" }
            val data = File.createTempFile("firestore", ".json").apply { deleteOnExit() }
            // The predicts list has p3, p1 and p2 at priorities 3, 1 and 2, one entry with a null
            // image at priority 0, and p4 with no priority at all. cards/blank has text but no
            // IMAGE.
            data.writeText("""{"cards/daily": {"IMAGE": "${url("card")}"}, "cards/blank": {"TEXT": "x"},
                "predicts/values": {"images": [${item("p3", 3)}, ${item(null, 0)}, ${item("p1", 1)}, ${item("p2", 2)},
                {"imageUrl": "${url("p4")}", "storageKey": "k"}]}}""")
            System.setProperty("firestore.data", data.path)
        }

        @AfterClass @JvmStatic fun stop() {
            System.clearProperty("firestore.data")
            images.shutdown()
        }
    }

    /**
     * Sets up the activity from an intent carrying at most one string extra.
     */
    private fun <T : Activity> launch(c: Class<T>, key: String? = null, value: String? = null) =
        Robolectric.buildActivity(c, Intent().apply { key?.let { putExtra(it, value) } }).setup().get()

    /**
     * Advances the main looper's clock by 20 ms, running the tasks that fall due in that window.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))

    /**
     * Checks for a drawable up to 250 times, stepping the looper and sleeping 20 ms between
     * checks, so it gives up after roughly 5 s of real time and returns null.
     */
    private fun shown(view: ImageView): Drawable? {
        repeat(250) { view.drawable?.let { return it }; idle(); Thread.sleep(20) }
        return null
    }

    private fun opened(a: Activity, id: Int): Intent {
        a.findViewById<View>(id).performClick()
        return shadowOf(a).nextStartedActivity
    }

    @Test fun giftButtonsOpenTheirScreens() {
        val gift = launch(GiftActivity::class.java)
        // Five buttons each open SolutionDetailsActivity with the docId of their card.
        mapOf(R.id.btnPresent to "daily", R.id.tdWeeklyPresent to "weekly", R.id.tdThreePresent to "threeDigit",
            R.id.tdFourPresent to "fourDigit", R.id.btnTdPresent to "threed").forEach { (id, doc) ->
            val i = opened(gift, id)
            assertEquals(SolutionDetailsActivity::class.java.name, i.component?.className)
            assertEquals(doc, i.getStringExtra("docId"))
        }
        assertEquals(PresentActivity::class.java.name, opened(gift, R.id.btnTdThaiCards).component?.className)
        val main = launch(MainActivity::class.java)
        // On the main screen, both btnPresent and tdPresents lead to GiftActivity.
        for (id in intArrayOf(R.id.btnPresent, R.id.tdPresents)) {
            assertEquals(GiftActivity::class.java.name, opened(main, id).component?.className)
        }
    }

    @Test fun solutionShowsTheCardImage() {
        assertNotNull(shown(launch(SolutionDetailsActivity::class.java, "docId", "daily").imageView))
        // A document with no IMAGE field must leave the image view without a drawable.
        val blank = launch(SolutionDetailsActivity::class.java, "docId", "blank")
        idle()
        assertNull(blank.imageView.drawable)
    }

    @Test fun presentsSortedByPriorityOpenTheTappedImage() {
        val a = launch(PresentActivity::class.java)
        idle()
        // The adapter must hold p1, p2 and p3 in ascending priority. The null-image entry and the
        // p4 entry without a priority are not among them.
        assertEquals(listOf(url("p1"), url("p2"), url("p3")), (0 until a.pagerAdapter.itemCount).map { a.pagerAdapter.getItemAtPosition(it).imageUrl })
        // Position 1 holds p2, so clicking it must open ViewImageActivity with p2's URL.
        val second = a.recyclerView.findViewHolderForAdapterPosition(1)!!.itemView
        assertNotNull(shown(second as ImageView))
        second.performClick()
        val i = shadowOf(a).nextStartedActivity
        assertEquals(ViewImageActivity::class.java.name, i.component?.className)
        assertEquals(url("p2"), i.getStringExtra("url"))
    }

    @Test fun viewImageShowsItsUrl() {
        assertNotNull(shown(launch(ViewImageActivity::class.java, "url", url("p3")).findViewById(R.id.imageView)))
    }

    @Test fun contentShowsItsLayout() {
        assertTrue(launch(ContnetActivity::class.java).findViewById<ViewGroup>(android.R.id.content).getChildAt(0) is ConstraintLayout)
    }
}
