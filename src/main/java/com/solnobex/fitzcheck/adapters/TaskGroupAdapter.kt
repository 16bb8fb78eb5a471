/*
 * Binds Group items to rows that show a name, a progress bar and a percentage, and forwards
 * debounced taps with the group and its position. DiffUtil matches groups by id and rebinds a row
 * only when name or checked changes. Edits to any other field of a visible group are not redrawn
 * until the row is bound again for another reason.
 */
package com.solnobex.fitzcheck.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.solnobex.fitzcheck.data.model.Group
import com.solnobex.fitzcheck.databinding.ItemTaskGroupBinding
import com.solnobex.fitzcheck.helpers.setClickWithDebounce

/**
 * Rows of the groups of one check, each with its name and progress, for GroupListActivity.
 */
class TaskGroupAdapter(val context: Context, private val clickListener: ClickListener) :
    ListAdapter<Group, TaskGroupAdapter.ViewHolder>(CountryDiffCallback()) {

    /**
     * Receives the tapped group together with its adapter position at tap time.
     */
    interface ClickListener {
        fun onClick(group: Group, position: Int)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder.from(parent)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item, clickListener)
    }

    class ViewHolder private constructor(val binding: ItemTaskGroupBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: Group, clickListener: ClickListener) {
            binding.title = item.name
            // checked is a fraction scaled by 100 and cut to an Int, as in CheckListAdapter.
            binding.progress = (item.checked?.times(100))?.toInt()
            // The text falls back to 0, so a null checked shows "0%" while the bar gets null.
            binding.textProgress.text = ((item.checked?.times(100))?.toInt() ?: 0).toString() + "%"

            // Visibility is set on every bind because a recycled holder keeps whatever the
            // previous row set; textNoTasks stays hidden because every group row shows progress.
            binding.textProgress.visibility = View.VISIBLE
            binding.progressBar.visibility = View.VISIBLE
            binding.textNoTasks.visibility = View.GONE
            // Groups carry no roles.
            binding.recyclerRole.visibility = View.GONE

            // The position is read when the tap fires, so it follows moves since binding and can
            // be RecyclerView.NO_POSITION during removal.
            binding.constraintItem.setClickWithDebounce {
                clickListener.onClick(item, adapterPosition)
            }
        }

        companion object {
            fun from(parent: ViewGroup): ViewHolder {
                val layoutInflater = LayoutInflater.from(parent.context)
                val binding = ItemTaskGroupBinding.inflate(layoutInflater, parent, false)
                return ViewHolder(binding)
            }
        }
    }

    class CountryDiffCallback : DiffUtil.ItemCallback<Group>() {
        override fun areItemsTheSame(oldItem: Group, newItem: Group): Boolean {
            // Identity is the id, so a renamed group keeps its row and is animated as a change,
            // not as a removal and insertion.
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(oldItem: Group, newItem: Group): Boolean {
            // Only name and checked are compared because they are the only Group fields that bind
            // shows.
            return oldItem.name == newItem.name && oldItem.checked == newItem.checked
        }
    }
}
