/*
 * Binds each TData to a row inflated from threed_d_layout. The same date and result are written
 * into two alternative layouts, and only one of them is shown: firstLayout for position 0 and
 * secondLayout for every other position. The item list is fixed at construction. Showing new data
 * takes a new adapter, which is what ThreeDActivity creates on each response.
 */
package com.rennotec.livenowtwod

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

class ThreeDPagerAdapter(
    private val context: Context,
    private val items: List<TData>,
) :
    RecyclerView.Adapter<ThreeDPagerAdapter.HistoryItemViewHolder>() {

    inner class HistoryItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        val historyResult : TextView = itemView.findViewById(R.id.threed_out_result)
        val historyDay : TextView = itemView.findViewById(R.id.history_day)

        val current_result : TextView = itemView.findViewById(R.id.current_out_result)
        val current_day : TextView = itemView.findViewById(R.id.current_day)

        val firstLayout : LinearLayout = itemView.findViewById(R.id.firstLayout)
        val secondLayout : LinearLayout = itemView.findViewById(R.id.secondLayout)

    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: HistoryItemViewHolder, position: Int) {
        // position always lies in 0 until items.size, because getItemCount reports that size.
        val currentItem = items[position]

        // Both layouts get the same item data
        holder.historyResult.text = currentItem.result
        holder.current_result.text = currentItem.result

        holder.current_day.text = currentItem.date
        holder.historyDay.text = currentItem.date

        // The first item shows firstLayout, all others show secondLayout
        if (position == 0) {
            // Both branches set both visibilities because holders are recycled. A holder that
            // showed position 0 can be rebound to position 5 and must switch back to secondLayout.
            holder.firstLayout.visibility = View.VISIBLE
            holder.secondLayout.visibility = View.GONE
        } else {
            holder.firstLayout.visibility = View.GONE
            holder.secondLayout.visibility = View.VISIBLE
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HistoryItemViewHolder {
        // attachToRoot is false because RecyclerView attaches the row itself.
        val view = LayoutInflater.from(context).inflate(R.layout.threed_d_layout, parent, false)
        return HistoryItemViewHolder(view)
    }


}
