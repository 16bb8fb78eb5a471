/*
 * Lists MaintenanceTask items as one-line rows that show the task's date followed by its title,
 * and reports taps back through ClickListener. Each bind normalizes item.date with
 * Utils.withMillisecondFraction and parses it with a fixed ISO-style pattern. It then reformats
 * the result as day/month/year before the title.
 */
package com.solnobex.fitzcheck.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.solnobex.fitzcheck.data.model.MaintenanceTask
import com.solnobex.fitzcheck.databinding.ItemUnresolvedTaskBinding

import com.solnobex.fitzcheck.helpers.Utils
import java.text.SimpleDateFormat
import java.util.Locale

class UnresolvedTasksAdapter(
    val context: Context,
    private val clickListener: ClickListener
) : ListAdapter<MaintenanceTask, UnresolvedTasksAdapter.ViewHolder>(
    SubtasksDiffCallback()
) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ViewHolder.from(parent)

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item, context, clickListener)
    }

    interface ClickListener {
        fun onClick(position: Int)
    }

    class ViewHolder private constructor(val binding: ItemUnresolvedTaskBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(
            item: MaintenanceTask,
            context: Context,
            clickListener: ClickListener
        ) {
            // After normalization the text must fit yyyy-MM-dd'T'HH:mm:ss.SSSZ, where Z takes an
            // RFC 822 zone offset. Otherwise parse throws ParseException out of bind. Both
            // formatters are built anew on every bind.
            val dateIncidence = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ", Locale.getDefault()).parse(Utils.withMillisecondFraction(item.date))
            // Formatting uses the device's default time zone, so near midnight the day shown can
            // differ from the day in the source string.
            val dateView = SimpleDateFormat("dd/MM/yyyy", Locale.getDefault()).format(dateIncidence) + " - " + item.title
            binding.title.text = dateView
            binding.mainLayout.setOnClickListener {
                // adapterPosition is read at tap time, so it reflects any moves since the bind.
                clickListener.onClick(adapterPosition)
            }

        }

        companion object {
            fun from(parent: ViewGroup): ViewHolder {
                val layoutInflater = LayoutInflater.from(parent.context)
                val binding = ItemUnresolvedTaskBinding.inflate(layoutInflater, parent, false)
                return ViewHolder(binding)
            }
        }
    }

    /**
     * Same rule as the other list: equals() decides identity and title alone decides content.
     */
    class SubtasksDiffCallback : DiffUtil.ItemCallback<MaintenanceTask>() {
        override fun areItemsTheSame(oldItem: MaintenanceTask, newItem: MaintenanceTask): Boolean {
            return oldItem == newItem
        }

        override fun areContentsTheSame(oldItem: MaintenanceTask, newItem: MaintenanceTask): Boolean {
            return oldItem.title == newItem.title
        }
    }

}
