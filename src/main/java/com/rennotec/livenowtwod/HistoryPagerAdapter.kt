/*
 * Inflates the row layout for each new holder and fills its three text views from the list entry
 * at the bound position. The list is read and never changed, so its size is the item count.
 */
package com.rennotec.livenowtwod

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

/**
 * One card per day with its date and both results; a tap reports the adapter position to
 * clickListener.
 */
class HistoryPagerAdapter(
    private val context: Context,
    private val items: List<HData>,
    private val clickListener: ThreeDItemClickListener
) : RecyclerView.Adapter<HistoryPagerAdapter.HistoryItemViewHolder>() {

    inner class HistoryItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val h_date: TextView = itemView.findViewById(R.id.history_date)
        val first_out: TextView = itemView.findViewById(R.id.first_out_result)
        val final_out: TextView = itemView.findViewById(R.id.final_out_result)

        init {
            // The click listener is set once per holder here, not on each bind, so rebinding never
            // stacks listeners.
            itemView.setOnClickListener {
                // adapterPosition is read at tap time, so it follows later moves; it is
                // RecyclerView.NO_POSITION (-1) if the holder is no longer bound.
                clickListener.onItemClick(adapterPosition)
            }
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: HistoryItemViewHolder, position: Int) {
        val item = items[position]
        holder.h_date.text = item.date
        holder.first_out.text = item.first_out.result
        holder.final_out.text = item.final_out.result
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HistoryItemViewHolder {
        // attachToRoot false lets RecyclerView add the view itself while the parent still supplies
        // the layout params.
        val view = LayoutInflater.from(context).inflate(R.layout.last_five_day_layout, parent, false)
        return HistoryItemViewHolder(view)
    }
}
