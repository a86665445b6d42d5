/*
 * Runs short examples of several library pieces in one test and prints what each yields. The
 * examples are a custom audience joined and left through a holder, a Picasso notification action
 * failing with an error image, a tracking link resolver before and after the SDK is ready, cached
 * records read by a data fetcher, a view tracker fed by activity lifecycle callbacks, and a
 * session record turned into JSON.
 */
package examples

import android.app.Activity
import android.app.Notification
import android.app.NotificationManager
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.RemoteViews
import androidx.privacysandbox.ads.adservices.common.AdTechIdentifier
import androidx.privacysandbox.ads.adservices.customaudience.*
import audience.*
import com.ironsource.adqualitysdk.sdk.bridge.*
import com.squareup.picasso.*
import kotlinx.coroutines.runBlocking
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

// The library fragments' short examples: mvn -B -q test -Dtest=FragmentExamples -Dsurefire.failIfNoSpecifiedTests=false
@RunWith(RobolectricTestRunner::class)
class FragmentExamples {
    private val ctx = RuntimeEnvironment.getApplication()
    /**
     * Runs queued main-looper tasks in twenty-five rounds with 20 ms pauses, at least half a
     * second in all, so tasks queued during a pause still run.
     */
    private fun idle() = repeat(25) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) }

    @Test
    fun run() {
        val buyer = AdTechIdentifier("buyer.example")
        // The manager is an anonymous subclass that only prints, so joining and leaving show their
        // requests with no ad service behind them.
        val holder = AudienceManagerHolder(object : CustomAudienceManager() {
            override suspend fun joinCustomAudience(request: JoinCustomAudienceRequest) = println("audience: joined ${request.customAudience.name}")
            override suspend fun leaveCustomAudience(request: LeaveCustomAudienceRequest) = println("audience: left ${request.name}")
        })
        runBlocking {
            joinAudienceCoroutine(holder, JoinCustomAudienceRequest(CustomAudience(buyer, "shoes", Uri.parse("https://buyer.example/u"), Uri.parse("https://buyer.example/b"), emptyList())))
            leaveAudienceCoroutine(holder, LeaveCustomAudienceRequest(buyer, "shoes"))
        }

        val note = Notification.Builder(ctx, "downloads").build()
        // Because the error drawable is non-zero, error posts note under tag download and id 7,
        // which the next line checks by identity. The callback here is null.
        NotificationAction(Picasso.Builder(ctx).build(), Request.Builder(Uri.parse("https://img.example/a.png")).build(), RemoteViews(ctx.packageName, android.R.layout.simple_list_item_1),
            android.R.id.text1, 7, note, "download", 0, 0, "a.png", null, android.R.drawable.ic_delete, null).error(Exception("offline"))
        println("picasso: error image posted as notification download/7: ${shadowOf(ctx.getSystemService(NotificationManager::class.java)).getNotification("download", 7) === note}")

        val config = TrackingConfig()
        val resolver = TrackingLinkResolver(ctx, config, "app-key")
        val link = "https://track.example/c?id=1"
        println("resolver: before the SDK starts -> ${resolver.resolveUrl(link, null) {}}, queued ${TrackingLinkResolver.getPendingTasks(resolver).size}")
        // The second resolveUrl runs with the SDK started, the state ready and the link already
        // cached, unlike the first.
        SdkManager.getInstance().onStarted(true)
        config.state.setReady(true)
        TrackingLinkResolver.getUrlCache(resolver).put(link, "https://shop.example/p")
        println("resolver: cached -> ${resolver.resolveUrl(link, null) {}}")

        val cache = UrlCache(ctx, "records", "")
        for (id in 1..3) cache.put("events/$id", """{"id":"$id"}""")
        val store = DataFetcher("https://api.example/", "events/", cache)
        store.fetchAsync(JsonRecord(org.json.JSONObject("""{"id":"2"}""")))
        store.fetchList(10) { println("store: records ${it.map { r -> r.id }}") }
        store.fetchStatus { println("store: count $it") }
        // fetchList and fetchStatus answer through callbacks, so idle lets the queued work run
        // before the next example starts.
        idle()

        ctx.registerActivityLifecycleCallbacks(ActivityWatcher.Listener())
        val seen = intArrayOf(0, 0)
        ViewTracker.getInstance().addListener(object : ViewListener {
            override fun onViewAdded(view: View) { seen[0]++ }
            override fun onViewRemoved(view: View) { seen[1]++ }
        })
        // setup takes the activity through create, start and resume, and destroy ends it. Calling
        // idle after each lets tracker work run before the counts are printed.
        val activity = Robolectric.buildActivity(Activity::class.java).setup()
        idle()
        activity.destroy()
        idle()
        println("tracker: views added ${seen[0]}, removed ${seen[1]}")

        println("session record: " + SessionRecord().apply { setUrl("https://track.example/c"); setSessionTokenValue("s1"); setRatio(0.5) }.toJson())
    }
}
