/*
 * Shows a list of KPI_Mock items in a RecyclerView, one ItemKpiDataBinding row each, with a time
 * string built from the item's number. Lists handed to the ListAdapter are diffed with
 * CountryDiffCallback off the main thread. onCreateViewHolder builds holders through
 * ViewHolder.from, and onBindViewHolder passes each item and the adapter's context to bind.
 */
package com.solnobex.fitzcheck.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.solnobex.fitzcheck.data.model.KPI_Mock
import com.solnobex.fitzcheck.databinding.ItemKpiDataBinding

class KpiExtraAdapter(val context: Context) :
    ListAdapter<KPI_Mock, KpiExtraAdapter.ViewHolder>(CountryDiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {

        return ViewHolder.from(parent)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(getItem(position),context)
    }

    class ViewHolder private constructor(val binding: ItemKpiDataBinding) :
        RecyclerView.ViewHolder(binding.root) {

        lateinit var context: Context

        fun bind(item: KPI_Mock, context: Context) {
            // The number appears on both sides of the colon, so a number of 7 gives "7:7".
            binding.time = item.number.toString() + ":" + item.number.toString()
        }

        companion object {
            fun from(parent: ViewGroup): ViewHolder {
                val layoutInflater = LayoutInflater.from(parent.context)
                // attachToRoot is false because RecyclerView adds the row view itself; parent is
                // still passed so the row root's layout params are resolved against it.
                val binding = ItemKpiDataBinding.inflate(layoutInflater, parent, false)
                return ViewHolder(binding)
            }
        }
    }

    class CountryDiffCallback : DiffUtil.ItemCallback<KPI_Mock>() {
        override fun areItemsTheSame(oldItem: KPI_Mock, newItem: KPI_Mock): Boolean {
            // Identity is decided by equals on the whole item, so two entries share a row only
            // when equals holds between them.
            return oldItem == newItem
        }

        override fun areContentsTheSame(oldItem: KPI_Mock, newItem: KPI_Mock): Boolean {
            TODO("Not yet implemented")
        }
    }

}
