/*
 * Shows today's lists in a RecyclerView and reports taps. ListAdapter diffs each submitted list
 * with the callback below: rows match by id and are redrawn only when name or checked changes.
 * onCreateViewHolder inflates a row through ViewHolder.from, and onBindViewHolder hands the Group
 * and the listener to bind. A tap passes back the row's adapter position, which the caller maps to
 * its own data.
 */
package com.solnobex.fitzcheck.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.solnobex.fitzcheck.data.model.Group
import com.solnobex.fitzcheck.databinding.ItemTodayTaskBinding
import com.solnobex.fitzcheck.helpers.setClickWithDebounce

/**
 * Rows for today's lists, each with its name and progress. A tap reports the row position.
 */
class CheckTodayAdapter(
    val context: Context,
    private val clickListener: ClickListener
) : ListAdapter<Group, CheckTodayAdapter.ViewHolder>(CountryDiffCallback()) {

    /**
     * Implemented by the owner of the list; it receives a position, not a Group.
     */
    interface ClickListener {
        fun onClick(position: Int)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder.from(parent)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item, clickListener)
    }

    class ViewHolder private constructor(val binding: ItemTodayTaskBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: Group, clickListener: ClickListener) {
            binding.title = item.name
            // checked is a fraction scaled by 100 and cut to an Int, so 0.756 shows 75%.
            binding.progress = (item.checked?.times(100))?.toInt()
            // A null checked shows "0%" in the text, while progress above stays null.
            binding.textProgress.text = ((item.checked?.times(100))?.toInt() ?: 0).toString() + "%"
            binding.mainLayout.setClickWithDebounce {
                // adapterPosition is read at tap time, not at bind time, so it follows moves made
                // by later list updates.
                clickListener.onClick(adapterPosition)
            }
        }

        companion object {
            fun from(parent: ViewGroup): ViewHolder {
                val layoutInflater = LayoutInflater.from(parent.context)
                val binding = ItemTodayTaskBinding.inflate(layoutInflater, parent, false)
                return ViewHolder(binding)
            }
        }
    }

    class CountryDiffCallback : DiffUtil.ItemCallback<Group>() {
        override fun areItemsTheSame(oldItem: Group, newItem: Group): Boolean {
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(oldItem: Group, newItem: Group): Boolean {
            // A change in checked alone, e.g. from 0.5 to 0.75, is enough to re-bind the row.
            return oldItem.name == newItem.name && oldItem.checked == newItem.checked
        }
    }
}
