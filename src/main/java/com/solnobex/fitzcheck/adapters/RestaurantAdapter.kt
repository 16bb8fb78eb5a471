/*
 * Shows restaurants as rows with a name and an image loaded by Picasso, and passes the tapped
 * restaurant's id and name to OnClickItem. Holders come from ViewHolder.from and are filled in
 * bind with the adapter's context and listener. The image is fetched asynchronously from the
 * midsize URL of the restaurant's image, so a row can appear before its picture does.
 */
package com.solnobex.fitzcheck.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.solnobex.fitzcheck.data.model.Restaurant
import com.solnobex.fitzcheck.databinding.ItemRestaurantBinding
import com.squareup.picasso.Picasso

class RestaurantAdapter(
        val context: Context,
        val onClick: OnClickItem
) : ListAdapter<Restaurant, RestaurantAdapter.ViewHolder>(CountryDiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder.from(parent)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(getItem(position), context, onClick)
    }

    class ViewHolder private constructor(val binding: ItemRestaurantBinding) :
            RecyclerView.ViewHolder(binding.root) {

        lateinit var context: Context

        fun bind(item: Restaurant, context: Context, onClick: OnClickItem) {

            binding.placeName = item.name
            // Picasso's into cancels any earlier request for the same ImageView, so a recycled row
            // does not later receive the previous restaurant's image.
            Picasso.get().load(item.image?.midsize).into(binding.imageRestaurant)

            // id and name are forwarded as they are, possibly null, so the receiver must handle
            // missing values.
            binding.constraintItem.setOnClickListener { onClick.onClickRestaurant(item.id,item.name) }
        }

        companion object {
            fun from(parent: ViewGroup): ViewHolder {
                val layoutInflater = LayoutInflater.from(parent.context)
                val binding = ItemRestaurantBinding.inflate(layoutInflater, parent, false)
                return ViewHolder(binding)
            }
        }

    }

    class CountryDiffCallback : DiffUtil.ItemCallback<Restaurant>() {
        override fun areContentsTheSame(oldItem: Restaurant, newItem: Restaurant): Boolean {
            TODO("Not yet implemented")
        }
        override fun areItemsTheSame(oldItem: Restaurant, newItem: Restaurant): Boolean {
            // Identity is decided by equals on the whole restaurant.
            return oldItem == newItem
        }
    }

    interface OnClickItem {
        /**
         * Both parameters are nullable, matching what bind forwards from the item.
         */
        fun onClickRestaurant(id: String?, name: String?)
    }
}
