/*
 * Shows a list of role name strings as short badges. Each name is shortened to a one- or
 * two-letter label and colored according to the colorMode given to the adapter. onBindViewHolder
 * passes that mode, together with the context, into every bind. Rows are matched by string
 * equality when a new list is submitted.
 */
package com.solnobex.fitzcheck.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.solnobex.fitzcheck.R
import com.solnobex.fitzcheck.databinding.ItemRoleBinding

/**
 * colorMode 1 gives a dark background with accent text; every other value gives white with dark
 * text.
 */
class CheckListRolAdapter(val context: Context, val colorMode: Int) :
    ListAdapter<String, CheckListRolAdapter.ViewHolder>(CountryDiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder.from(parent)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        // colorMode is fixed per adapter instance, so every badge in one list gets the same color
        // scheme.
        holder.bind(item, colorMode, context)
    }

    class ViewHolder private constructor(val binding: ItemRoleBinding) :
        RecyclerView.ViewHolder(binding.root) {
        lateinit var context: Context
        fun bind(item: String, colorMode: Int, context: Context) {

            // Role badge: "AM" for area managers, otherwise the first letter
            val nameRole: String = when (item) {
                "Area Manager" -> "AM"
                else -> item.substring(0, 1)
            }
            // For example, "Area Manager" shows as "AM" and "Supervisor" shows as "S".
            binding.title = nameRole
            // Each bind sets both the background and text colors explicitly, so a recycled holder
            // always shows the current adapter's scheme rather than colors from the inflated
            // layout or an earlier bind.
            if (colorMode == 1) {
                binding.background.setBackgroundColor(
                    ContextCompat.getColor(
                        context,
                        R.color.colorFitzDark
                    )
                )
                binding.textTitle.setTextColor(ContextCompat.getColor(context, R.color.colorAccent))
            } else {
                binding.background.setBackgroundColor(
                    ContextCompat.getColor(
                        context,
                        R.color.colorWhite
                    )
                )
                binding.textTitle.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.colorFitzDark
                    )
                )
            }

        }

        companion object {
            fun from(parent: ViewGroup): ViewHolder {
                val layoutInflater = LayoutInflater.from(parent.context)
                // The parent supplies layout parameters, but the row is not attached to it,
                // because RecyclerView attaches it itself.
                val binding = ItemRoleBinding.inflate(layoutInflater, parent, false)
                return ViewHolder(binding)
            }
        }
    }

    class CountryDiffCallback : DiffUtil.ItemCallback<String>() {

        override fun areItemsTheSame(oldItem: String, newItem: String): Boolean {
            // Equal role names count as the same row, so duplicate names in one list cannot be
            // told apart when the list is diffed.
            return oldItem == newItem
        }

        override fun areContentsTheSame(oldItem: String, newItem: String): Boolean {
            TODO("Not yet implemented")
        }
    }
}
