/*
 * Shows the KPI report as a list of name and percentage rows. ListAdapter diffs submitted lists: a
 * KPI is identified by its name and redrawn when its value changes. Rows are inflated by
 * ViewHolder.from and filled by bind, and they have no click handlers.
 */
package com.solnobex.fitzcheck.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.solnobex.fitzcheck.data.model.Kpi
import com.solnobex.fitzcheck.databinding.ItemKpiBinding

/**
 * Rows of the KPI report, each with the KPI's name and its value as a percentage.
 */
class KpiAdapter(val context: Context) :
    ListAdapter<Kpi, KpiAdapter.ViewHolder>(CountryDiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder.from(parent)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    class ViewHolder private constructor(val binding: ItemKpiBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: Kpi) {
            // A null value shows "0%"; the rounding and the decimal mark follow the device's
            // default locale.
            binding.title = item.name
            // value is a fraction, so 0.856 shows as "86%".
            binding.percentage = "${String.format("%.0f", (item.value ?: 0.0) * 100)}%"
        }

        companion object {
            fun from(parent: ViewGroup): ViewHolder {
                val layoutInflater = LayoutInflater.from(parent.context)
                val binding = ItemKpiBinding.inflate(layoutInflater, parent, false)
                return ViewHolder(binding)
            }
        }
    }

    class CountryDiffCallback : DiffUtil.ItemCallback<Kpi>() {
        override fun areItemsTheSame(oldItem: Kpi, newItem: Kpi): Boolean {
            // KPIs with the same name count as one row, so two entries named alike are treated as
            // one item during diffing.
            return oldItem.name == newItem.name
        }

        override fun areContentsTheSame(oldItem: Kpi, newItem: Kpi): Boolean {
            return oldItem.value == newItem.value
        }
    }
}
