/*
 * Shows a list of CheckTask items as rows that can be ticked off, and lets the user type a new
 * title in editable rows. Each bind first sets the row's look from the item and then wires its
 * check button. Taps and the keyboard's done action go back to the caller through ClickListener,
 * which gets the row's position at the moment of the event. The check icon is made visible only
 * when the adapter is not in creating mode.
 */
package com.solnobex.fitzcheck.adapters

import android.content.Context
import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.solnobex.fitzcheck.R
import com.solnobex.fitzcheck.data.model.CheckTask
import com.solnobex.fitzcheck.databinding.ItemTodaySubtaskBinding

class TodaySubtasksAdapter(
    val context: Context,
    private val creating: Boolean,
    private val clickListener: ClickListener
) : ListAdapter<CheckTask, TodaySubtasksAdapter.ViewHolder>(
    SubtasksDiffCallback()
) {

    /**
     * Public read-only copy of the creating constructor flag, set once and not changed here.
     */
    val create: Boolean = creating

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ViewHolder.from(parent)

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        // The creating flag is passed down on every bind, so the holder keeps no adapter state of
        // its own.
        holder.bind(position, creating, item, context, clickListener)
    }

    /**
     * Callbacks to the owning screen. Positions come from adapterPosition when the event fires,
     * not from the position used at bind time.
     */
    interface ClickListener {
        fun onCheckTask(position: Int, untilTime: String?)
        fun pressEnter(position: Int, text: String)
        fun deleteTask(position: Int)
    }

    class ViewHolder private constructor(val binding: ItemTodaySubtaskBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(
            position: Int,
            creating: Boolean,
            item: CheckTask,
            context: Context,
            clickListener: ClickListener
        ) {

            setupView(item, creating, context, clickListener)
            setListeners(position, item, context, clickListener)

        }

        private fun setupView(
            item: CheckTask,
            creating: Boolean,
            context: Context,
            clickListener: ClickListener
        ) {
            binding.titleText.text = item.title
            // With no checked_by, the text is set to null, which clears any name left over from a
            // reused row.
            binding.textDoneBy.text = item.checked_by?.let { "Realizado por: ${it.first_name} ${it.last_name}" }

            // In creating mode visibility is left untouched, so whatever the layout or an earlier
            // bind set remains.
            if (!creating) {
                binding.workerCheck.visibility = View.VISIBLE
            }

            // checked must be non-null here, or the !! throws. Both branches set alpha, strike-through and
            // icon so a reused row carries nothing over.
            if (item.checked!!) {
                binding.background.alpha = 0.5f
                binding.titleText.paintFlags = binding.titleText.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                binding.workerCheck.setImageDrawable(ContextCompat.getDrawable(context,
                    R.drawable.ic_check_circle_fill_green))
            } else {
                binding.background.alpha = 1f
                binding.titleText.paintFlags = binding.titleText.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
                binding.workerCheck.setImageDrawable(ContextCompat.getDrawable(context,
                    R.drawable.checbox_circle_selector_green))
            }

            // editable must be non-null too. Exactly one of titleText and titleEdit is visible.
            if (item.editable!!) {
                binding.titleText.visibility = View.GONE
                binding.titleEdit.visibility = View.VISIBLE
                binding.titleEdit.setOnEditorActionListener { _, actionId, _ ->
                    if (actionId == EditorInfo.IME_ACTION_DONE) {
                        // Sends the typed text with the row's current position, then clears the
                        // field for the next entry.
                        clickListener.pressEnter(adapterPosition, binding.titleEdit.text.toString())
                        binding.titleEdit.setText("")
                    }
                    // Returning false leaves the action unconsumed, so the editor's default
                    // handling of done still runs.
                    false
                }
            } else {
                binding.titleText.visibility = View.VISIBLE
                binding.titleEdit.visibility = View.GONE
            }
        }

        private fun setListeners(
            position: Int,
            item: CheckTask,
            context: Context,
            clickListener: ClickListener
        ) {
            binding.workerCheck.setOnClickListener {
                // Only an unchecked task reacts. The flag is set on the list item itself before
                // the callback, so a second tap is ignored even before a new list is submitted.
                // The row's look is not redrawn here.
                if (!item.checked!!) {
                    item.checked = true
                    clickListener.onCheckTask(adapterPosition, item.available_until)
                }
            }
        }

        companion object {
            fun from(parent: ViewGroup): ViewHolder {
                val layoutInflater = LayoutInflater.from(parent.context)
                // Inflated without attaching to parent, because RecyclerView adds the row view
                // itself.
                val binding = ItemTodaySubtaskBinding.inflate(layoutInflater, parent, false)
                return ViewHolder(binding)
            }
        }
    }

    /**
     * Identity is equals() on the whole CheckTask, while content compares only title. A change in
     * checked alone is therefore not a content change for an item still judged the same.
     */
    class SubtasksDiffCallback : DiffUtil.ItemCallback<CheckTask>() {
        override fun areItemsTheSame(oldItem: CheckTask, newItem: CheckTask): Boolean {
            return oldItem == newItem
        }

        override fun areContentsTheSame(oldItem: CheckTask, newItem: CheckTask): Boolean {
            return oldItem.title == newItem.title
        }
    }

}
