/*
 * Shows Check entries as cards with a title, a completion percentage and progress bar, and a
 * nested list of role badges. Each bind creates a CheckListRolAdapter in colorMode 1 and submits
 * the check's positions to it. A tap passes through a debounced click handler to the onClickItem
 * callback. The callback chosen depends on how many groups the check has. Submitted lists are
 * diffed by CountryDiffCallback.
 */
package com.solnobex.fitzcheck.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.solnobex.fitzcheck.data.model.Check
import com.solnobex.fitzcheck.data.model.Group
import com.solnobex.fitzcheck.databinding.ItemCheckTaskBinding
import com.solnobex.fitzcheck.databinding.ItemTaskGroupBinding
import com.solnobex.fitzcheck.helpers.setClickWithDebounce

import java.util.Calendar

class CheckListAdapter(val context: Context, private val onClick: onClickItem) :
    ListAdapter<Check, CheckListAdapter.ViewHolder>(CountryDiffCallback()) {

    interface onClickItem {
        fun openCheckList(check: Check, position: Int)
        fun openTaskList(check: Check, position: Int, group: Group)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder.from(parent)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        // The click callbacks receive the row's adapter position at the time of the tap.
        holder.bind(item, context, onClick, position)
    }

    class ViewHolder private constructor(val binding: ItemTaskGroupBinding) :
        RecyclerView.ViewHolder(binding.root) {
        lateinit var context: Context
        fun bind(item: Check, context: Context, onClickItem: onClickItem, position: Int) {

            binding.title = item.description
            // checked is scaled from a fraction to a whole percent, and toInt truncates: 0.75
            // gives 75 and 0.999 gives 99.
            binding.progress = (item.checked?.times(100))?.toInt()
            // Shows the same truncated value as text, so 0.75 shows as "75%".
            binding.textProgress.text = ((item.checked?.times(100))?.toInt()).toString() + "%"


            // Both branches set all three views because holders are recycled. Without that, a row
            // that once showed a check with no groups would keep its bar hidden. INVISIBLE keeps
            // the percentage's space in the layout, while GONE removes the bar's space.
            if (item.groups_id!!.isEmpty()) {
                binding.textProgress.visibility = View.INVISIBLE
                binding.progressBar.visibility = View.GONE
                binding.textNoTasks.visibility = View.VISIBLE
            } else {
                binding.textProgress.visibility = View.VISIBLE
                binding.progressBar.visibility = View.VISIBLE
                binding.textNoTasks.visibility = View.GONE
            }

            // A new badge adapter is built on every bind, so nothing from the holder's previous
            // check carries over.
            val roleAdapter = CheckListRolAdapter(context, 1)
            binding.recyclerRole.adapter = roleAdapter
            roleAdapter.submitList(item.positions)

            // Several groups open the group list, a single group opens its tasks directly
            binding.constraintItem.setClickWithDebounce {
                // A check with no groups ignores taps.
                if (item.groups_id!!.isNotEmpty()) {
                    if (item.groups_id!!.size > 1) {
                        // adapterPosition is read when the tap happens, not taken from the
                        // position passed to bind, so it follows later moves of the row.
                        onClickItem.openCheckList(item, adapterPosition)
                    } else {
                        // With exactly one group, that group is handed over and its tasks open
                        // directly, skipping the group list.
                        onClickItem.openTaskList(item, adapterPosition, item.groups_id!!.get(0))
                    }
                }
            }
        }

        private fun setAlphaViews(binding: ItemCheckTaskBinding, alpha: Float) {
            binding.progressBar.alpha = alpha
            binding.constraintItem.alpha = alpha
            binding.textTime.alpha = alpha
            binding.textTitle.alpha = alpha
        }

        fun itemEnabled(item: Check): Boolean {
            return item.signed?.toInt() != 1
        }

        private fun getCurrentHour(hours: ArrayList<String>): String {
            val cal = Calendar.getInstance()
            val hour = cal.get(Calendar.HOUR_OF_DAY)
            var hourText = ""
            if (hours.contains("$hour:00")) {
                hourText = "$hour:00"
            } else {
                hourText = hours[0]
            }
            return hourText
        }

        companion object {
            fun from(parent: ViewGroup): ViewHolder {
                val layoutInflater = LayoutInflater.from(parent.context)
                val binding = ItemTaskGroupBinding.inflate(layoutInflater, parent, false)
                return ViewHolder(binding)
            }
        }
    }

    class CountryDiffCallback : DiffUtil.ItemCallback<Check>() {

        override fun areItemsTheSame(oldItem: Check, newItem: Check): Boolean {
            // Items are matched by full equality, so areContentsTheSame is only consulted for
            // pairs that already compare equal.
            return oldItem == newItem
        }

        override fun areContentsTheSame(oldItem: Check, newItem: Check): Boolean {
            // Only the number of groups is compared, so swapping one group for another with the
            // count unchanged does not trigger a redraw.
            return oldItem.description == newItem.description && oldItem.checked == newItem.checked &&
                oldItem.positions == newItem.positions && oldItem.groups_id?.size == newItem.groups_id?.size
        }
    }
}
