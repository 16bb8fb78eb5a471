/*
 * Lists the documents of a category and reports which one was tapped. ListAdapter diffs submitted
 * lists, matching documents by file and redrawing a row only when its name changes. Each row is
 * inflated by ViewHolder.from and filled by bind, which hands the Document itself to the listener.
 */
package com.solnobex.fitzcheck.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.solnobex.fitzcheck.data.model.Document
import com.solnobex.fitzcheck.databinding.ItemDocumentBinding

/**
 * Rows for the documents of a category, each showing the document name.
 */
class DocumentsAdapter(private val context: Context, private val clickListener: DocumentClickListener) :
    ListAdapter<Document, DocumentsAdapter.ViewHolder>(ListAdapterCallback()) {

    interface DocumentClickListener {
        fun onClick(item: Document)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item, clickListener)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder.from(parent)
    }

    class ViewHolder private constructor(val binding: ItemDocumentBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: Document, clickListener: DocumentClickListener) {
            binding.title = item.name
            // The listener captures this row's item, so a tap reports the Document last bound
            // here.
            binding.documentLayout.setOnClickListener {
                clickListener.onClick(item)
            }
            // Applies the title at once instead of on the next frame, so a recycled row never
            // shows its old name.
            binding.executePendingBindings()
        }

        companion object {
            fun from(parent: ViewGroup): ViewHolder {
                val layoutInflater = LayoutInflater.from(parent.context)
                val binding = ItemDocumentBinding.inflate(layoutInflater, parent, false)
                return ViewHolder(binding)
            }
        }
    }

    class ListAdapterCallback : DiffUtil.ItemCallback<Document>() {
        override fun areItemsTheSame(oldItem: Document, newItem: Document): Boolean {
            // Two entries with the same file count as one row, whatever their names.
            return oldItem.file == newItem.file
        }

        override fun areContentsTheSame(oldItem: Document, newItem: Document): Boolean {
            return oldItem.name == newItem.name
        }
    }
}
