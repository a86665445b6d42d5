/*
 * Robolectric tests drive the bridge classes directly and check what they produce: queued and
 * retried link resolution, cached lookups, record listing and removal, JSON building, view add and
 * remove notifications, and the JS bridge handlers. Asynchronous results are read through await,
 * which alternates idling the main looper with polling a supplier until it yields a value. Private
 * listener state on the tracking config is read by reflection. Two tests work through the
 * SdkManager and ViewTracker singletons rather than through their own instances.
 */
package com.ironsource.adqualitysdk.sdk.bridge

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class BridgeTest {
    /**
     * Application context from Robolectric, passed to the resolver and the cache and used to
     * register lifecycle callbacks.
     */
    private val ctx = RuntimeEnvironment.getApplication()

    /**
     * Makes up to 200 attempts. Each idles the main looper first, so that posted callbacks have
     * run before get is read, then sleeps 20 ms after a null. This gives about 4 s of real time
     * before it throws AssertionError("timed out"). The first non-null value is returned.
     */
    private fun <T> await(get: () -> T?): T {
        repeat(200) { shadowOf(Looper.getMainLooper()).idle(); get()?.let { return it }; Thread.sleep(20) }
        throw AssertionError("timed out")
    }

    /**
     * Reads the private listeners field of config.state by reflection, to see whether anything is
     * waiting on the config. It throws NoSuchFieldException if the field is not declared on State.
     */
    private fun listeners(c: TrackingConfig) =
        TrackingConfig.State::class.java.getDeclaredField("listeners").run { isAccessible = true; get(c.state) as List<*> }

    @Test
    fun resolverQueuesUntilSdkReadyThenRetriesWhenConfigReady() {
        val config = TrackingConfig()
        val r = TrackingLinkResolver(ctx, config, "key:")
        val url = "https://t.example/c?id=1"
        // With the SDK not started, an uncached URL resolves to null and leaves exactly one
        // pending task in the resolver.
        assertNull(r.resolveUrl(url, null) {})
        assertEquals(1, TrackingLinkResolver.getPendingTasks(r).size)
        // Starting the SDK drains the pending queue. The retry then registers a listener on the
        // config state asynchronously, which is why the next line awaits a non-empty list.
        SdkManager.getInstance().onStarted(true)
        assertTrue(TrackingLinkResolver.getPendingTasks(r).isEmpty())
        await { listeners(config).ifEmpty { null } }
        // Marking the config ready must consume every waiting listener, leaving the list empty.
        config.state.setReady(true)
        assertTrue(listeners(config).isEmpty())
        // the retry fetches the signed URL (and stops at the hidden HTTP method)
        await { ShadowLog.getLogs().find { it.msg.startsWith("key:$url") } }
    }

    @Test
    fun resolverReturnsCachedValueButNullWithoutHostOrPath() {
        val r = TrackingLinkResolver(ctx, TrackingConfig(), "k")
        val cache = TrackingLinkResolver.getUrlCache(r)
        // The same target is cached under three keys: one with a host and a path, one with only a
        // host, and one with neither. Any null below therefore comes from the shape of the URL,
        // not from a cache miss.
        for (u in listOf("https://t.example/c", "https://t.example", "c")) cache.put(u, "https://shop.example/p")
        assertEquals("https://shop.example/p", r.resolveUrl("https://t.example/c", null) {})
        assertNull(r.resolveUrl("https://t.example", null) {})
        assertNull(r.resolveUrl("c", null) {})
    }

    /**
     * Requests up to n records and waits for the callback, returning their ids.
     */
    private fun ids(f: DataFetcher, n: Int): List<String> {
        var out: List<String>? = null
        f.fetchList(n) { l -> out = l.map { it.id } }
        return await { out }
    }

    /**
     * Asks for the stored record count and waits for the callback to deliver it.
     */
    private fun count(f: DataFetcher): Int {
        var out: Int? = null
        f.fetchStatus { out = it }
        return await { out }
    }

    @Test
    fun storeListsCountsAndRemovesRecords() {
        val cache = UrlCache(ctx, "store", "p:")
        // Two records go under the rec/ prefix and one under other/. The fetcher built with prefix
        // rec/ must list only ids 1 and 2, and only the first one when n is 1.
        for (id in 1..2) cache.put("rec/$id", """{"id":"$id"}""")
        cache.put("other/3", """{"id":"3"}""")
        val f = DataFetcher("https://api.example/", "rec/", cache)
        assertEquals(listOf("1", "2"), ids(f, 10))
        assertEquals(listOf("1"), ids(f, 1))
        // fetchAsync on record 1 must take the count under the prefix from 2 down to 1.
        f.fetchAsync(JsonRecord(JSONObject("""{"id":"1"}""")))
        assertEquals(1, count(f))
        // A single non-JSON value under the prefix makes the whole listing come back empty, rather
        // than the bad entry being skipped.
        cache.put("rec/4", "not json")
        assertEquals(emptyList<String>(), ids(f, 10))
    }

    @Test
    fun senderExtractsTheBody() {
        assertEquals("{}", JsonHttpSender.extractBody(HttpResponse("{}", 200, "OK", 5)))
        assertNull(JsonHttpSender.extractBody(null))
    }

    @Test
    fun sessionRecordJsonHoldsOnlyWhatIsSet() {
        val s = SessionRecord()
        // A fresh record serializes to an empty object, and fields appear under data only once
        // they are set. The setters run in the order url, sessionToken, ratio, active, but the
        // expected text fixes the key order url, ratio, sessionToken, active.
        assertEquals("{}", s.toJson().toString())
        s.setUrl("u")
        s.setSessionTokenValue("t")
        assertEquals("""{"data":{"url":"u","sessionToken":"t"}}""", s.toJson().toString())
        s.setRatio(0.5)
        s.setActive(true)
        assertEquals("""{"data":{"url":"u","ratio":0.5,"sessionToken":"t","active":true}}""", s.toJson().toString())
    }

    @Test
    fun trackerReportsAddedAndRemovedViews() {
        // Registering the watcher before the activity is built lets the tracker see that activity.
        // Its content frame must then be reported as added.
        ctx.registerActivityLifecycleCallbacks(ActivityWatcher.Listener())
        val added = mutableListOf<View>()
        val removed = mutableListOf<View>()
        val l = object : ViewListener {
            override fun onViewAdded(view: View) { added += view }
            override fun onViewRemoved(view: View) { removed += view }
        }
        val tracker = ViewTracker.getInstance()
        tracker.addListener(l)
        val ctl = Robolectric.buildActivity(Activity::class.java).setup()
        val content = ctl.get().findViewById<ViewGroup>(android.R.id.content)
        await { content.takeIf { it in added } }
        val v = View(ctl.get())
        content.addView(v)
        await { v.takeIf { it in added } }
        content.removeView(v)
        await { v.takeIf { it in removed } }
        // Destroying the activity must report the content frame as removed and leave the tracker
        // holding no views.
        ctl.destroy()
        await { content.takeIf { it in removed } }
        assertEquals(0, ViewTracker.getTrackedViews(tracker).size)
        // The tracker is a shared instance, so the listener is removed before the test ends.
        tracker.removeListener(l)
    }

    @Test
    fun bridgeHandlersApplyAndReadTheResult() {
        val b = JsBridge()
        val c = ExecutionContext()
        // With arguments (1, JSON text), apply parses the second argument and returns the object.
        // ResultValueHandler then reads keys from that object, giving null for an absent key.
        val applied = ApplyValueHandler(b).invoke(listOf(1, """{"k":"v"}"""), c) as JSONObject
        assertEquals("v", applied.get("k"))
        assertEquals("v", ResultValueHandler(b).invoke(listOf("k"), c))
        assertNull(ResultValueHandler(b).invoke(listOf("x"), c))
        // Applying text that is not JSON must leave the earlier result in place, since
        // CurrentResultHandler still returns the very same object.
        ApplyValueHandler(b).invoke(listOf("not json"), c)
        assertSame(applied, CurrentResultHandler(b).invoke(emptyList(), c))
    }

    @Test
    fun collationSortsIgnoringCaseAndReaderReturnsTheElement() {
        // Under plain String order B would come first, because 'B' (66) sorts before 'a' (97).
        // Ignoring case puts it between a and c.
        assertEquals(listOf("a", "B", "c"), listOf("c", "B", "a").sortedWith(CollationComparator()))
        assertEquals("x", StringArrayReader().readElement(JSONArray("""["x"]"""), 0))
    }
}
