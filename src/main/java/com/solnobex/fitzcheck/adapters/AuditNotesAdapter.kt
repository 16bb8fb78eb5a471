/*
 * Shows AuditGeneral rows, each with an audit name and its average, in a RecyclerView.
 * ViewHolder.from inflates the row, and onBindViewHolder passes the item to bind. No click
 * handling is attached, so the rows are display only. ListAdapter diffs new lists with
 * CountryDiffCallback.
 */
package com.solnobex.fitzcheck.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.solnobex.fitzcheck.data.model.AuditGeneral
import com.solnobex.fitzcheck.databinding.ItemAuditoriesBinding

class AuditNotesAdapter(val context: Context) : ListAdapter<AuditGeneral, AuditNotesAdapter.ViewHolder>(CountryDiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder.from(parent)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item, context)
    }

    class ViewHolder private constructor(val binding: ItemAuditoriesBinding) : RecyclerView.ViewHolder(binding.root) {
        lateinit var context: Context
        fun bind(item: AuditGeneral, context: Context) {
            this.binding.title = item.audit
            // The average is shown with one decimal in the default locale, for example 72.04
            // becomes "72.0".
            this.binding.percentage = String.format("%.1f", item.average)

        }

        companion object{
            fun from(parent: ViewGroup): ViewHolder {
                val layoutInflater = LayoutInflater.from(parent.context)
                val binding = ItemAuditoriesBinding.inflate(layoutInflater, parent, false)
                return ViewHolder(binding)
            }
        }
    }

    class CountryDiffCallback: DiffUtil.ItemCallback<AuditGeneral>(){
        /**
         * Two entries are the same item only when the whole AuditGeneral objects are equal.
         */
        override fun areItemsTheSame(oldItem: AuditGeneral, newItem: AuditGeneral): Boolean {
            return oldItem == newItem
        }

        override fun areContentsTheSame(oldItem: AuditGeneral, newItem: AuditGeneral): Boolean {
            TODO("Not yet implemented")
        }

    }
}
