/*
 * Lists resolved MaintenanceTask entries with the task date and title, plus a line naming who
 * finished the task and when. Each bind passes the timestamps through
 * Utils.withMillisecondFraction, parses them with a millisecond-and-offset pattern, and formats
 * them as day/month/year in the device locale. Taps report only the adapter position through
 * ClickListener, so the receiver must look up the task in the current list itself.
 */
package com.solnobex.fitzcheck.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.solnobex.fitzcheck.data.model.MaintenanceTask
import com.solnobex.fitzcheck.databinding.ItemResolvedTaskBinding
import com.solnobex.fitzcheck.helpers.Utils
import java.text.SimpleDateFormat
import java.util.Locale

class ResolvedTasksAdapter(
    val context: Context, private val clickListener: ClickListener
) : ListAdapter<MaintenanceTask, ResolvedTasksAdapter.ViewHolder>(SubtasksDiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder.from(parent)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(getItem(position),context,clickListener)
    }

    class ViewHolder private constructor(val binding: ItemResolvedTaskBinding) :
            RecyclerView.ViewHolder(binding.root) {

        fun bind(item:  MaintenanceTask, context: Context, clickListener: ClickListener) {
            // The parse pattern needs a millisecond field and a numeric zone offset such as +0000;
            // if the string does not match, parse throws ParseException.
            val sdf = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ", Locale.getDefault())
            val sdf2 = SimpleDateFormat("dd/MM/yyyy",  Locale.getDefault())
            // Both formatters are built on every bind because SimpleDateFormat is not thread-safe
            // and is cheap enough to create per row.
            val date = sdf2.format(sdf.parse(Utils.withMillisecondFraction(item.date)))

            // The readyDate text is written only when a done date exists; otherwise it is cleared,
            // since the holder may have shown another task.
            if (item.done_date !=null){
            val doneDate = sdf2.format(sdf.parse(Utils.withMillisecondFraction(item.done_date!!)))

            // The names are read with safe calls, so when done_by is null the template inserts the
            // word null for each name.
            binding.readyDate.text = "Realizado por: ${item.done_by?.first_name} ${item.done_by?.last_name} el $doneDate"
            } else {
                binding.readyDate.text = ""
            }

            binding.title.text = "$date - ${item.title}"
            binding.mainLayout.setOnClickListener{
                // adapterPosition is read at click time, so it follows moves since binding and can
                // be RecyclerView.NO_POSITION (-1) while the row is being removed.
                clickListener.onClick(adapterPosition)
            }

        }

        companion object {
            fun from(parent: ViewGroup): ViewHolder {
                val binding = ItemResolvedTaskBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                return ViewHolder(binding)
            }
        }

    }
    class SubtasksDiffCallback : DiffUtil.ItemCallback<MaintenanceTask>() {
        override fun areItemsTheSame(oldItem: MaintenanceTask, newItem: MaintenanceTask): Boolean {
            // Identity uses equals on the whole task.
            return oldItem == newItem
        }

        override fun areContentsTheSame(oldItem: MaintenanceTask, newItem: MaintenanceTask): Boolean {
            // Called only for pairs that areItemsTheSame accepted, and only the title is compared
            // here.
            return  oldItem.title == newItem.title
        }
    }
    interface ClickListener{
        fun onClick(position: Int)
    }
}
