/*
 * Test classes start it once, store responses in answers by path before or during a test, and read
 * calls to see whether polling went on. launch, idleFor and waitFor give those tests one place to
 * build screens and drive the main looper until the requests have completed.
 */
package com.rennotec.livenowtwod

import android.app.Activity
import android.os.Looper
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.net.URL
import java.time.Duration
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicInteger

// The API on U0's port, answering each path with the test's own response
object LocalApi {
    val answers = ConcurrentHashMap<String, MockResponse>()
    val calls = AtomicInteger()
    private lateinit var server: MockWebServer

    fun start() {
        server = MockWebServer()
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                calls.incrementAndGet()
                // Only requests whose X-Hack-Token header equals apiToken get the stored answer.
                // All others get 401.
                return if (request.getHeader("X-Hack-Token") == apiToken) answers[request.path]!! else MockResponse().setResponseCode(401)
            }
        }
        // Binds the port taken from the app's own U0 base URL, so the app's requests reach this
        // server without any change to its settings.
        server.start(URL(ApiSettings().apply { loadBaseUrls() }.baseUrls["U0"]).port)
    }

    fun stop() = server.shutdown()

    fun json(body: String) = MockResponse().setBody(body)

    fun <T : Activity> launch(c: Class<T>): T = Robolectric.buildActivity(c).setup().get()

    /**
     * Advances the main looper's clock by whole seconds, firing tasks scheduled within that span.
     */
    fun idleFor(seconds: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))

    // Idles the main looper until cond holds, for up to 10 s of real time
    fun waitFor(cond: () -> Boolean): Boolean {
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idle()
            if (cond()) return true
            Thread.sleep(20)
        }
        return false
    }
}
