/*
 * Shows a fixed list of HData history records in a RecyclerView, with one two_d_history row per
 * record. onCreateViewHolder inflates a row, and its holder looks up the seven TextViews once.
 * onBindViewHolder then fills those views from the record at that position. A record missing
 * either its first or its final result is hidden rather than shown.
 */
package com.rennotec.livenowtwod

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

class TwoDHistoryPagerAdapter(
    private val context: Context,
    private val items: List<HData>
) : RecyclerView.Adapter<TwoDHistoryPagerAdapter.HistoryItemViewHolder>() {


    /**
     * Reads straight from the list, so a position outside 0 until items.size throws
     * IndexOutOfBoundsException.
     */
    fun getItemAtPosition(position: Int): HData {
        return items[position]
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: HistoryItemViewHolder, position: Int) {
        val item = items[position]
        // Rows are recycled, so visibility is set in both branches; otherwise a row hidden for an
        // incomplete record would stay hidden when it is reused for a complete one.
        if(item.final_out == null || item.first_out == null)
            holder.itemView.visibility = View.GONE
        else {
            holder.itemView.visibility = View.VISIBLE
            holder.final_out.text = item.final_out?.result
            holder.first_out.text = item.first_out?.result
            // Appends the weekday in parentheses; for example, date "01-02" and weekday "Mon" give
            // "01-02(Mon)".
            holder.h_date.text = item.date + "(" + item.weekday + ")"
            holder.firstModern.text = item.first_modern
            holder.firstInternet.text = item.first_internet
            holder.finalInternet.text = item.final_internet
            holder.finalModern.text = item.final_modern


        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HistoryItemViewHolder {
        val layoutInflater = LayoutInflater.from(context)
        // Passing parent with attachToRoot false applies the parent's layout params but leaves
        // adding the view to RecyclerView.
        val view = layoutInflater.inflate(R.layout.two_d_history, parent, false)
        return HistoryItemViewHolder(view)
    }

    /**
     * Holds the row's views so that each bind only sets text instead of searching the layout
     * again.
     */
    inner class HistoryItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val first_out: TextView = itemView.findViewById(R.id.first_out_result)
        val final_out: TextView = itemView.findViewById(R.id.final_out_result)
        val h_date: TextView = itemView.findViewById(R.id.history_day)
        val firstModern: TextView = itemView.findViewById(R.id.first_modern)
        val firstInternet: TextView = itemView.findViewById(R.id.first_internet)
        val finalModern: TextView = itemView.findViewById(R.id.final_modern)
        val finalInternet: TextView = itemView.findViewById(R.id.final_internet)

    }
}
