/*
 * Shows Category objects as rows in a RecyclerView and reports taps on a row to the
 * CategoryClickListener given to the constructor. Lists passed to submitList are diffed by
 * ListAdapterCallback. Rows are matched by name and redrawn only when the whole Category differs
 * by equality. onCreateViewHolder inflates a row through ViewHolder.from, and onBindViewHolder
 * hands the item at that position to bind.
 */
package com.solnobex.fitzcheck.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.solnobex.fitzcheck.data.model.Category
import com.solnobex.fitzcheck.databinding.ItemCategoryBinding

class CategoriesAdapter(private val context: Context, private val clickListener: CategoryClickListener) :
    ListAdapter<Category, CategoriesAdapter.ViewHolder>(ListAdapterCallback()) {

    interface CategoryClickListener {
        fun onClick(item: Category)

    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item, context, clickListener)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder.from(parent)
    }

    class ViewHolder private constructor(val binding: ItemCategoryBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: Category, context: Context, clickListener: CategoryClickListener) {
            binding.item = item

            // The lambda captures the item being bound now, so after a holder is recycled a tap
            // reports the category most recently bound to it.
            binding.categoriesLayout.setOnClickListener {
                clickListener.onClick(item)

            }
            // Applies the binding at once, so the recycled row shows the new item before it is
            // laid out instead of on a later frame.
            binding.executePendingBindings()
        }


        companion object {
            fun from(parent: ViewGroup): ViewHolder {
                val layoutInflater = LayoutInflater.from(parent.context)
                // attachToParent is false because RecyclerView adds the row view to the list
                // itself.
                val binding = ItemCategoryBinding.inflate(layoutInflater, parent, false)
                return ViewHolder(binding)
            }
        }
    }

    class ListAdapterCallback : DiffUtil.ItemCallback<Category>() {

        override fun areItemsTheSame(oldItem: Category, newItem: Category): Boolean {
            // Categories with equal names count as the same row, so a renamed category is animated
            // as a removal plus an insertion.
            return oldItem.name == newItem.name
        }

        override fun areContentsTheSame(oldItem: Category, newItem: Category): Boolean {
            return oldItem == newItem
        }
    }
}
