/*
 * Renders AuditoryOption values as single-choice rows, drawing a checked or unchecked radio icon
 * from each option's isSelected flag. The list submitted by the caller is diffed by
 * CountryDiffCallback, and each bound row forwards taps on its whole item layout through
 * onClickItem, with the position and the option. Nothing here clears the other options, so keeping
 * a single selection is up to the caller, which must submit a list with the new flags for the
 * change to appear.
 */
package com.solnobex.fitzcheck.adapters.auditories

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.solnobex.fitzcheck.R
import com.solnobex.fitzcheck.data.model.AuditoryOption
import com.solnobex.fitzcheck.databinding.ItemRadiobuttonBinding

class AuditRadioButtonAdapter(
    val context: Context,
    val onClickRadio: onClickItem
) : ListAdapter<AuditoryOption, AuditRadioButtonAdapter.ViewHolder>(
    CountryDiffCallback()
) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder.from(parent)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item, context, onClickRadio)
    }

    class ViewHolder private constructor(val binding: ItemRadiobuttonBinding) :
        RecyclerView.ViewHolder(binding.root) {
        lateinit var context: Context

        fun bind(
            item: AuditoryOption,
            context: Context,
            onClickRadio: onClickItem
        ) {

            // A null isSelected throws here. Both branches set an icon, so a recycled row never
            // keeps the previous option's state.
            if (item.isSelected!!) {
                binding.imageRadius.setImageResource(R.drawable.ic_radio_button_checked_black_24dp)
            } else {
                binding.imageRadius.setImageResource(R.drawable.ic_radio_button_unchecked_black_24dp)
            }
            binding.title = item.text

            // The listener sits on linearItem, the whole row, so tapping the title counts as well
            // as tapping the icon.
            binding.linearItem.setOnClickListener {
                // The position is read when tapped and is -1 (NO_POSITION) if the row has been
                // removed in the meantime.
                onClickRadio.onClick(adapterPosition, item)
            }


        }

        companion object {
            fun from(parent: ViewGroup): ViewHolder {
                val layoutInflater = LayoutInflater.from(parent.context)
                val binding = ItemRadiobuttonBinding.inflate(layoutInflater, parent, false)
                return ViewHolder(
                    binding
                )
            }
        }
    }

    /**
     * Both checks rely on AuditoryOption equals; if that compares isSelected, flipping a flag
     * makes DiffUtil treat the row as replaced rather than updated.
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
     * Gives the caller the tapped position and option, so it can mark that option selected and the
     * others not.
     */
    interface onClickItem {
        fun onClick(pos: Int, item: AuditoryOption)
    }
}
