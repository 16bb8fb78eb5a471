/*
 * Renders a list of AuditoryOption values as checkbox rows in a RecyclerView. ListAdapter holds
 * the current list. onCreateViewHolder inflates a row through ViewHolder.from, and
 * onBindViewHolder passes the item at that position to bind, which shows its text and selection
 * and wires the tap. Taps only go out through onClickItem, and the adapter itself never changes an
 * option, so the caller must submit a new list to change what is shown.
 */
package com.solnobex.fitzcheck.adapters.auditories

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.solnobex.fitzcheck.data.model.AuditoryOption
import com.solnobex.fitzcheck.databinding.ItemCheckboxBinding

/**
 * Shows each AuditoryOption as a checkbox row and reports taps, with the row position and option,
 * through onClickCheckbox.
 */
class AuditCheckBoxAdapter(
    val context: Context,
    val onClickCheckbox: onClickItem
) : ListAdapter<AuditoryOption, AuditCheckBoxAdapter.ViewHolder>(
    CountryDiffCallback()
) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder.from(parent)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item, context, onClickCheckbox)
    }

    class ViewHolder private constructor(val binding: ItemCheckboxBinding) :
        RecyclerView.ViewHolder(binding.root) {
        lateinit var context: Context

        fun bind(
            item: AuditoryOption,
            context: Context,
            onClickCheckbox: onClickItem
        ) {

            // isSelected is nullable, so a null value throws NullPointerException here; every
            // option must carry a flag before it is bound. Setting isChecked on each bind also
            // resets a recycled row that last showed another option.
            binding.checkbox.isChecked = item.isSelected!!
            binding.title = item.text

            // Tapping the CheckBox toggles its drawn state by itself, but item.isSelected stays as
            // it is, so a later rebind shows whatever the submitted list holds.
            binding.checkbox.setOnClickListener {
                // adapterPosition is read at tap time rather than captured at bind, so it follows
                // moves. It is RecyclerView.NO_POSITION (-1) if the row was removed before the tap
                // was handled.
                onClickCheckbox.onClick(adapterPosition, item)
            }


        }

        companion object {
            fun from(parent: ViewGroup): ViewHolder {
                val layoutInflater = LayoutInflater.from(parent.context)
                val binding = ItemCheckboxBinding.inflate(layoutInflater, parent, false)
                return ViewHolder(
                    binding
                )
            }
        }
    }

    /**
     * Both checks use AuditoryOption equality, so whether an edited option is rebound in place or
     * removed and reinserted depends entirely on how AuditoryOption defines equals.
     */
    class CountryDiffCallback : DiffUtil.ItemCallback<AuditoryOption>() {
        override fun areItemsTheSame(
            oldItem: AuditoryOption,
            newItem: AuditoryOption
        ): Boolean {
            return oldItem == newItem
        }

        override fun areContentsTheSame(
            oldItem: AuditoryOption,
            newItem: AuditoryOption
        ): Boolean {
            return oldItem == newItem
        }
    }

    /**
     * Implemented by the owner of the list, which receives the row position and the bound option.
     */
    interface onClickItem {
        fun onClick(pos: Int, item: AuditoryOption)
    }
}
