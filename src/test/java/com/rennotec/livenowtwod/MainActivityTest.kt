package com.rennotec.livenowtwod

import android.widget.TextView
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    @Test
    fun launchesWithItsResultViews() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        for (id in intArrayOf(R.id.txt_first_set, R.id.txt_final_result, R.id.date_time)) {
            assertNotNull(activity.findViewById<TextView>(id))
        }
    }
}
