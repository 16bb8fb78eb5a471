/*
 * Lists Restaurant names as rows in a RecyclerView. ViewHolder.from inflates each row and bind
 * sets its title. A debounced tap on the row's text sends the restaurant's id and name to
 * OnClickAuditory. ListAdapter diffs new lists with CountryDiffCallback.
 */
package com.solnobex.fitzcheck.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.solnobex.fitzcheck.data.model.Restaurant
import com.solnobex.fitzcheck.databinding.ItemNewAuditoryBinding
import com.solnobex.fitzcheck.helpers.setClickWithDebounce

class AuditNamesAdapter(val context: Context, val onClickAuditory: OnClickAuditory) : ListAdapter<Restaurant, AuditNamesAdapter.ViewHolder>(CountryDiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder.from(parent)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item, context, onClickAuditory)
    }

    class ViewHolder private constructor(val binding: ItemNewAuditoryBinding) : RecyclerView.ViewHolder(binding.root) {
        lateinit var context: Context
        fun bind(item: Restaurant, context: Context, onClickAuditory: OnClickAuditory) {
            this.binding.title = item.name
            // Only textProduct takes the click, not the whole row. The listener is replaced on
            // each bind, so recycled rows report their current restaurant.
            binding.textProduct.setClickWithDebounce{
                onClickAuditory.auditory(item.id, item.name)
            }

        }

        companion object{
            fun from(parent: ViewGroup): ViewHolder {
                val layoutInflater = LayoutInflater.from(parent.context)
                val binding = ItemNewAuditoryBinding.inflate(layoutInflater, parent, false)
                return ViewHolder(binding)
            }
        }
    }

    class CountryDiffCallback: DiffUtil.ItemCallback<Restaurant>(){
        override fun areItemsTheSame(oldItem: Restaurant, newItem: Restaurant): Boolean {
            // Identity is full Restaurant equality, so an edited restaurant counts as a removed
            // item plus a new one.
            return oldItem == newItem
        }

        override fun areContentsTheSame(oldItem: Restaurant, newItem: Restaurant): Boolean {
            TODO("Not yet implemented")
        }

    }

    /**
     * The callback receives the restaurant's id and name, which the host can use to start or open
     * an audit.
     */
    interface OnClickAuditory{
        fun auditory(id: String, name: String)
    }
}
