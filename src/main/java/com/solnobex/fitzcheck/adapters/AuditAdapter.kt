/*
 * Lists Audit records as cards in a RecyclerView. onCreateViewHolder inflates a card through
 * ViewHolder.from, and onBindViewHolder hands the item at that position to bind, which fills in
 * the name, score and date and routes taps to the OnClickAuditory callback. ListAdapter compares
 * items with CountryDiffCallback when a new list is submitted.
 */
package com.solnobex.fitzcheck.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.solnobex.fitzcheck.data.model.Audit
import com.solnobex.fitzcheck.databinding.ItemAuditoriesCardBinding
import com.solnobex.fitzcheck.helpers.Utils
import com.solnobex.fitzcheck.helpers.setClickWithDebounce
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class AuditAdapter(val context: Context, val onClickAuditory: OnClickAuditory) :
    ListAdapter<Audit, AuditAdapter.ViewHolder>(CountryDiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder.from(parent)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item, context, onClickAuditory)
    }

    class ViewHolder private constructor(val binding: ItemAuditoriesCardBinding) : RecyclerView.ViewHolder(binding.root) {
        lateinit var context: Context
        fun bind(item: Audit, context: Context, onClickAuditory: OnClickAuditory) {
            this.binding.title = item.audit_name
            // The score has one decimal in the default locale, so 87.26 shows as "87.3", or "87,3"
            // where the comma is the decimal separator.
            this.binding.percentage = String.format("%.1f",item.total_score)

            // The listener is set again on every bind, so a recycled card reports the item it now
            // shows rather than an earlier one.
            binding.layoutItem.setClickWithDebounce{
                onClickAuditory.auditId(item.id, item.audit_name)
            }
            // SimpleDateFormat reads "S" as milliseconds, so a six-digit fraction like ".123456"
            // is cut to its first three digits, ".123", before parsing.
            val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS", Locale.getDefault())
            val newDateFormat = SimpleDateFormat("dd/MM/yyyy", Locale.getDefault())
            // parse throws ParseException when the adjusted text does not fit the pattern, for
            // example when the 'T' between date and time is missing.
            val date: Date = simpleDateFormat.parse(Utils.withMillisecondFraction(item.creation_date))
            // Only day, month and year are kept; the time of day is dropped from the shown text.
            this.binding.date = newDateFormat.format(date)
        }

        companion object{
            fun from(parent: ViewGroup): ViewHolder {
                val layoutInflater = LayoutInflater.from(parent.context)
                val binding = ItemAuditoriesCardBinding.inflate(layoutInflater, parent, false)
                return ViewHolder(binding)
            }
        }
    }

    class CountryDiffCallback: DiffUtil.ItemCallback<Audit>(){
        /**
         * Items match only when the whole Audit objects are equal, so any changed field makes an
         * item count as a different entry.
         */
        override fun areItemsTheSame(oldItem: Audit, newItem: Audit): Boolean {
            return oldItem == newItem
        }

        override fun areContentsTheSame(oldItem: Audit, newItem: Audit): Boolean {
            TODO("Not yet implemented")
        }

    }

    /**
     * The host implements this to receive the id and name of the tapped audit card.
     */
    interface OnClickAuditory{
        fun auditId(id: String, name: String)
    }
}
