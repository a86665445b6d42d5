/*
 * Binds AnswerCarouselItem objects to image cards in a RecyclerView. Each row inflates
 * answer_carousel_item, and Glide loads the item's imageUrl into its ImageView. A tap reports the
 * row's adapter position to the ThreeDItemClickListener, and the caller can map it back to an item
 * with getItemAtPosition.
 */
package com.rennotec.livenowtwod

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide

class CarouselPagerAdapter(
    private val context: Context,
    private val items: List<AnswerCarouselItem>,
    private val clickListener: ThreeDItemClickListener
) : RecyclerView.Adapter<CarouselPagerAdapter.CarouselItemViewHolder>() {

    inner class CarouselItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val imageView: ImageView = itemView.findViewById(R.id.imageView)

        init {
            itemView.setOnClickListener {
                // adapterPosition can be RecyclerView.NO_POSITION (-1) when the holder is no
                // longer bound, and getItemAtPosition would throw for it.
                clickListener.onItemClick(adapterPosition)
            }
        }
    }

    /**
     * There is no bounds check, so an index outside the list throws IndexOutOfBoundsException.
     */
    fun getItemAtPosition(position: Int): AnswerCarouselItem {
        return items[position]
    }
    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: CarouselItemViewHolder, position: Int) {
        val item = items[position]
        // The load is tied to the adapter's context, and the image is fetched asynchronously after
        // binding.
        Glide.with(context).load(item.imageUrl).into(holder.imageView)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CarouselItemViewHolder {
        val view =
            LayoutInflater.from(context).inflate(R.layout.answer_carousel_item, parent, false)
        return CarouselItemViewHolder(view)
    }
}
