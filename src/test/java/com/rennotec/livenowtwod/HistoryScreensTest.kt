/*
 * Robolectric tests run the analysis, 2D history and 3D history screens against canned /twods and
 * /threeds responses served by LocalApi, which the class starts once and stops at the end. Helpers
 * build day objects in the JSON shape the screens parse, with final_out optional. rows reads
 * chosen TextViews from each laid-out row once the list has children. Assertions cover chart
 * values, row texts, item counts and which layout variant each row shows.
 */
package com.rennotec.livenowtwod

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.github.mikephil.charting.charts.BarChart
import com.google.gson.Gson
import com.rennotec.livenowtwod.LocalApi.json
import com.rennotec.livenowtwod.LocalApi.launch
import com.rennotec.livenowtwod.LocalApi.waitFor
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class HistoryScreensTest {
    companion object {
        /**
         * Only result carries a value; set, value and datetime stay empty.
         */
        private fun out(r: String) = """{"result":"$r","set":"","value":"","datetime":""}"""
        /**
         * Day n has date Dn and weekday Wn. A null final leaves the final_out key out altogether.
         */
        private fun day(n: Int, first: String, final: String?) =
            """{"market_status":"closed","date":"D$n","weekday":"W$n","first_out":${out(first)}""" + (final?.let { ""","final_out":${out(it)}""" } ?: "") + "}"

        @JvmStatic @BeforeClass fun up() {
            LocalApi.start()
            // Day 1 has no final result; days 2-6 hold each digit twice; day 7 is beyond the five
            LocalApi.answers["/twods"] = json(listOf(day(1, "11", null), day(2, "12", "34"), day(3, "56", "78"), day(4, "90", "12"),
                day(5, "34", "56"), day(6, "78", "90"), day(7, "99", "99")).joinToString(",", "[", "]"))
            LocalApi.answers["/threeds"] = json("""[{"date":"T1","result":"123"},{"date":"T2","result":"456"},{"date":"T3","result":"789"}]""")
        }
        @JvmStatic @AfterClass fun down() = LocalApi.stop()
    }

    /**
     * Fails if no row appears within waitFor's limit, then joins the given TextViews of each
     * laid-out row with spaces.
     */
    private fun rows(list: RecyclerView, vararg ids: Int): List<String> {
        assertTrue(waitFor { list.childCount > 0 })
        return (0 until list.childCount).map { r -> ids.joinToString(" ") { list.getChildAt(r).findViewById<TextView>(it).text } }
    }

    @Test
    fun analysisCountsFiveCompleteDays() {
        val a = launch(AnalysisActivity::class.java)
        val chart = a.findViewById<BarChart>(R.id.barChart)
        assertTrue(waitFor { chart.data != null })
        // The chart must have ten bars of 2 each, so day 1's lone 11 and day 7's 99 99 add
        // nothing.
        assertEquals(List(10) { 2f }, chart.data.dataSet.entries.map { it.y })
        val list = a.findViewById<RecyclerView>(R.id.history_five_day)
        assertEquals(5, list.adapter!!.itemCount)
        // The first row is day 2: its date, first result and final result.
        assertEquals("D2 12 34", rows(list, R.id.history_date, R.id.first_out_result, R.id.final_out_result)[0])
        a.findViewById<View>(R.id.tdHistory).performClick()
        assertEquals(TwoDHistoryActivity::class.java.name, shadowOf(a).nextStartedActivity.component!!.className)
    }

    @Test
    fun twoDHistoryListsDaysWithBothResults() {
        val list = launch(TwoDHistoryActivity::class.java).findViewById<RecyclerView>(R.id.td_history)
        // Six of the seven days are listed, and day 2 comes first, so day 1, which lacks
        // final_out, is the one left out.
        assertEquals(listOf("D2(W2) 12 34", "D3(W3) 56 78"), rows(list, R.id.history_day, R.id.first_out_result, R.id.final_out_result).take(2))
        assertEquals(6, list.adapter!!.itemCount)
        // A row hidden for a day missing a result shows again when reused for a complete day
        val adapter = TwoDHistoryPagerAdapter(list.context, Gson().fromJson("[${day(1, "11", null)},${day(2, "12", "34")}]", Array<HData>::class.java).toList())
        val row = adapter.createViewHolder(list, 0)
        // Position 0 is the incomplete day 1 and position 1 is day 2, so the same holder goes GONE
        // and then VISIBLE.
        assertEquals(listOf(View.GONE, View.VISIBLE), (0..1).map { adapter.bindViewHolder(row, it); row.itemView.visibility })
    }

    @Test
    fun threeDFirstRowInItsOwnVariant() {
        val list = launch(ThreeDActivity::class.java).findViewById<RecyclerView>(R.id.threed_d_history)
        val shown = rows(list, R.id.current_day, R.id.current_out_result, R.id.history_day, R.id.threed_out_result)
        // Each row shows its date and result in both the current and the history fields.
        assertEquals(listOf("T1 123 T1 123", "T2 456 T2 456", "T3 789 T3 789"), shown)
        // Only row 0 shows firstLayout; every later row shows secondLayout.
        assertEquals(listOf("VG", "GV", "GV"), (0 until 3).map { r ->
            listOf(R.id.firstLayout, R.id.secondLayout).joinToString("") { if (list.getChildAt(r).findViewById<View>(it).visibility == View.VISIBLE) "V" else "G" }
        })
    }
}
