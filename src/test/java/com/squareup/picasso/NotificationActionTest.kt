/*
 * Tests Picasso's NotificationAction against Robolectric's shadow NotificationManager, with a
 * callback that appends "ok" or "error" to calls. JUnit makes a fresh instance for each test, so
 * calls starts empty each time.
 */
package com.squareup.picasso

import android.app.Notification
import android.app.NotificationManager
import android.graphics.Bitmap
import android.net.Uri
import android.widget.RemoteViews
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class NotificationActionTest {
    private val ctx = RuntimeEnvironment.getApplication()
    private val posted = shadowOf(ctx.getSystemService(NotificationManager::class.java))
    private val calls = mutableListOf<String>()
    private val note = Notification.Builder(ctx, "c").build()

    /**
     * The id 7 and the tag "tag" are what the assertions look up. The only thing that varies
     * between actions is the error image resource.
     */
    private fun action(errorResId: Int) = NotificationAction(Picasso.Builder(ctx).build(), Request.Builder(Uri.parse("https://img.example/a.png")).build(),
        RemoteViews(ctx.packageName, android.R.layout.simple_list_item_1), android.R.id.text1, 7, note, "tag", 0, 0, "key", null, errorResId,
        object : Callback {
            override fun onSuccess() { calls += "ok" }
            override fun onError(e: Exception) { calls += "error" }
        })

    @Test
    fun completePostsTheNotificationUnderItsTagAndId() {
        val a = action(0)
        val target = a.getTarget()
        assertSame(target, a.getTarget())
        assertEquals(android.R.id.text1, target.viewId)
        // Completing twice reposts the same notification under the same tag and id, so the manager
        // still holds one notification while the callback records two successes.
        a.complete(Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888), Picasso.LoadedFrom.NETWORK)
        a.complete(Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888), Picasso.LoadedFrom.MEMORY)
        assertSame(note, posted.getNotification("tag", 7))
        assertEquals(1, posted.size())
        assertEquals(listOf("ok", "ok"), calls)
    }

    @Test
    fun errorPostsOnlyWithAnErrorImage() {
        // With error resource 0, error posts nothing, while a real drawable id makes it post the
        // notification. The callback hears both failures.
        action(0).error(Exception())
        assertEquals(0, posted.size())
        action(android.R.drawable.ic_delete).error(Exception())
        assertSame(note, posted.getNotification("tag", 7))
        assertEquals(listOf("error", "error"), calls)
    }
}
