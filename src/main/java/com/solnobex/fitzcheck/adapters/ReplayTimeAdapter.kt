/*
 * Lists Replay entries as tappable time rows, colours each row by its selected flag, and reports
 * taps through ClickListener. The adapter keeps the context and listener given at construction and
 * hands both to every bind call. It never changes selection itself, so a caller that wants a new
 * highlight must submit a list whose items carry the new selected values.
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
import com.solnobex.fitzcheck.data.model.Replay
import com.solnobex.fitzcheck.databinding.ItemReplayTimeBinding

class ReplayTimeAdapter(
        val context: Context,
        val clickListener: ClickListener
) : ListAdapter<Replay, ReplayTimeAdapter.ViewHolder>(ReplayDiffCallback()) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder.from(parent)
    }
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(getItem(position), context, clickListener)
    }

    class ViewHolder private constructor(val binding: ItemReplayTimeBinding) :
            RecyclerView.ViewHolder(binding.root) {

        fun bind(item: Replay, context: Context, clickListener: ClickListener) {
            if (item.selected!!){
                // Selected rows use colorRed and the others colorAccent; both branches set a
                // colour because a recycled holder keeps the previous row's background.
                binding.layout.setBackgroundColor(ContextCompat.getColor(context, R.color.colorRed))
            }else{
                binding.layout.setBackgroundColor(ContextCompat.getColor(context, R.color.colorAccent))
            }
            binding.title = item.time
            // The lambda captures the item bound here, so a tap reports the item last bound to
            // this holder rather than one looked up by position.
            binding.layout.setOnClickListener {clickListener.onClickItem(item)}
        }

        companion object {
            fun from(parent: ViewGroup): ViewHolder {
                val layoutInflater = LayoutInflater.from(parent.context)
                val binding = ItemReplayTimeBinding.inflate(layoutInflater, parent, false)
                return ViewHolder(binding)
            }
        }
    }

    class ReplayDiffCallback : DiffUtil.ItemCallback<Replay>() {
        override fun areItemsTheSame(oldItem: Replay, newItem: Replay): Boolean {
            TODO("Not yet implemented")
        }

        override fun areContentsTheSame(oldItem: Replay, newItem: Replay): Boolean {
            // Content equality is left to Replay.equals, so a row rebinds only when equals reports
            // a difference.
            return oldItem.equals(newItem)
        }
    }
    /**
     * Implemented by the caller to receive the Replay that was tapped.
     */
    interface ClickListener{
        fun onClickItem(item : Replay)
    }
}
