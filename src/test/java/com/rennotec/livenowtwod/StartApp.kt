/*
 * Launches MainActivity under Robolectric and waits until either its date-time text fills or a
 * toast appears, then fails if any toast was shown. It then prints the status icon's resource name
 * and both result rows, and renders the window to a PNG.
 */
package com.rennotec.livenowtwod

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View.MeasureSpec
import com.rennotec.livenowtwod.LocalApi.launch
import com.rennotec.livenowtwod.LocalApi.waitFor
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.io.File

// Run by build/start.sh: MainActivity against the API stand-in, its main screen printed and drawn to target/main-screen.png
@RunWith(RobolectricTestRunner::class)
class StartApp {
    @Test
    fun start() {
        val a = launch(MainActivity::class.java)
        assertTrue("no answer from the API", waitFor { a.txtDateTime.text.isNotEmpty() || ShadowToast.getTextOfLatestToast() != null })
        assertNull(ShadowToast.getTextOfLatestToast())
        // The shadow keeps the resource id the drawable was created from, so the icon is printed
        // by its entry name rather than as a number.
        val icon = a.resources.getResourceEntryName(shadowOf(a.status_icon.drawable).createdFromResId)
        println("""
            |Status icon: $icon
            |Date time:   ${a.txtDateTime.text}
            |First row:   set ${a.txt_first_set.text}  value ${a.txt_first_value.text}  result ${a.txt_first_result.text}  modern ${a.txt_first_modern.text}  internet ${a.txt_first_internet.text}
            |Final row:   set ${a.txt_final_set.text}  value ${a.txt_final_value.text}  result ${a.txt_final_result.text}  modern ${a.txt_final_modern.text}  internet ${a.txt_final_internet.text}
            |Screenshot:  target/main-screen.png""".trimMargin())
        val decor = a.window.decorView
        // Measuring and laying out at exactly 480 by 800 sizes the view to match the bitmap it is
        // drawn into.
        decor.measure(MeasureSpec.makeMeasureSpec(480, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(800, MeasureSpec.EXACTLY))
        decor.layout(0, 0, 480, 800)
        val bitmap = Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888)
        decor.draw(Canvas(bitmap))
        // PNG ignores the quality value. The target folder must already exist, or opening the
        // stream throws, and use closes the stream even if compress fails.
        File("target/main-screen.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}
