/*
 * Renders an audit record's answers as a RecyclerView list with four row layouts. getItemViewType
 * maps each result's category to a view type, onCreateViewHolder inflates the matching holder, and
 * onBindViewHolder dispatches by holder class to that holder's bind. The category decides both
 * steps, so a result keeps the same layout for as long as its category is unchanged. Only the
 * image rows need the adapter's context, to size and create their pictures.
 */
package com.solnobex.fitzcheck.adapters.auditory_summary

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.solnobex.fitzcheck.data.model.auditDetail.AuditResult
import com.solnobex.fitzcheck.databinding.ItemSummaryHeaderBinding
import com.solnobex.fitzcheck.databinding.ItemSummaryImageBinding
import com.solnobex.fitzcheck.databinding.ItemSummaryTextBinding
import com.solnobex.fitzcheck.databinding.ItemSummaryTextOptionsBinding
import com.squareup.picasso.Picasso

/**
 * Category codes as they arrive in AuditResult.category; they are matched exactly, case included.
 */
private const val TYPE_NM = "NM"
private const val TYPE_AP = "AP"
private const val TYPE_OP = "OP"
private const val TYPE_PR = "PR"

/**
 * View type ids passed from getItemViewType to onCreateViewHolder; any id not listed inflates a
 * header.
 */
private const val VIEW_TYPE_HEADER = 0
private const val VIEW_TYPE_TEXT = 1
private const val VIEW_TYPE_TEXT_OPTIONS = 2
private const val VIEW_TYPE_IMAGE = 3

/**
 * Lists the answers of an audit record, one row per AuditResult, with the layout chosen by its
 * category: NM shows the score, AP and OP the answer and the chosen options, PR the proof photos.
 * A result with any other category is shown as a header with its title only.
 */
class AuditSummaryHeaderAdapter(val context: Context) :
    ListAdapter<AuditResult, RecyclerView.ViewHolder>(CountryDiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = when (viewType) {
        VIEW_TYPE_TEXT -> ViewHolderText.from(parent)
        VIEW_TYPE_TEXT_OPTIONS -> ViewHolderTextOptions.from(parent)
        VIEW_TYPE_IMAGE -> ViewHolderImage.from(parent)
        else -> ViewHolderHeader.from(parent)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Each holder class comes from exactly one view type, so the branch taken matches the
        // item's category.
        when (holder) {
            is ViewHolderHeader -> holder.bind(getItem(position))
            is ViewHolderText -> holder.bind(getItem(position))
            is ViewHolderTextOptions -> holder.bind(getItem(position))
            is ViewHolderImage -> holder.bind(getItem(position), context)
        }
    }

    override fun getItemViewType(position: Int): Int {
        // A null or unknown category, e.g. "XX", falls to the header row.
        return when (getItem(position).category) {
            TYPE_NM -> VIEW_TYPE_TEXT
            TYPE_AP, TYPE_OP -> VIEW_TYPE_TEXT_OPTIONS
            TYPE_PR -> VIEW_TYPE_IMAGE
            else -> VIEW_TYPE_HEADER
        }
    }

    class ViewHolderHeader private constructor(val binding: ItemSummaryHeaderBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: AuditResult) {
            // Only the title is set; score, answer and images are not shown.
            binding.title = item.title
        }

        companion object {
            fun from(parent: ViewGroup): ViewHolderHeader {
                val binding = ItemSummaryHeaderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                return ViewHolderHeader(binding)
            }
        }
    }

    /**
     * Star-rating question: the score with one decimal.
     */
    class ViewHolderText private constructor(val binding: ItemSummaryTextBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: AuditResult) {
            binding.title = item.title
            // A null score leaves the subtitle null; otherwise it shows one decimal, e.g. 3.46
            // becomes "3.5", with the default locale's decimal mark.
            binding.subTitle = item.score?.let { String.format("%.1f", it) }
        }

        companion object {
            fun from(parent: ViewGroup): ViewHolderText {
                val binding = ItemSummaryTextBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                return ViewHolderText(binding)
            }
        }
    }

    /**
     * Apt question ("Apto" or "No apto") or single-choice question, with the chosen options one
     * per line.
     */
    class ViewHolderTextOptions private constructor(val binding: ItemSummaryTextOptionsBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: AuditResult) {
            binding.title = item.title
            // A null apt leaves the subtitle null.
            binding.subTitle = item.apt?.let { if (it) "Apto" else "No apto" }
            // Options without text are dropped and the rest are joined one per line, e.g. texts A,
            // null, B give A and B on two lines; a null list gives a null description.
            binding.description = item.options?.mapNotNull { it.text }?.joinToString("\n")
        }

        companion object {
            fun from(parent: ViewGroup): ViewHolderTextOptions {
                val binding = ItemSummaryTextOptionsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                return ViewHolderTextOptions(binding)
            }
        }
    }

    /**
     * Proof question: one picture per image, loaded by URL.
     */
    class ViewHolderImage private constructor(val binding: ItemSummaryImageBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: AuditResult, context: Context) {
            binding.title = item.title
            // A recycled row may still hold another result's pictures.
            binding.linearImages.removeAllViews()
            // 200 dp converted to pixels: on a screen with density 2.75, each picture is 550 px
            // tall.
            val height = (200 * context.resources.displayMetrics.density).toInt()
            // A null images list adds nothing, leaving the container empty after the clear above.
            item.images?.forEach { image ->
                val imageView = ImageView(context)
                imageView.layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, height)
                // CENTER_CROP fills the full-width, fixed-height box and trims whatever overflows,
                // so pictures keep their proportions.
                imageView.scaleType = ImageView.ScaleType.CENTER_CROP
                binding.linearImages.addView(imageView)
                // The midsize URL is preferred; file is used only when midsize is null.
                Picasso.get().load(image.midsize ?: image.file).into(imageView)
            }
        }

        companion object {
            fun from(parent: ViewGroup): ViewHolderImage {
                val binding = ItemSummaryImageBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                return ViewHolderImage(binding)
            }
        }
    }

    class CountryDiffCallback : DiffUtil.ItemCallback<AuditResult>() {
        override fun areItemsTheSame(oldItem: AuditResult, newItem: AuditResult): Boolean {
            // Identity is AuditResult's equals, so results are matched by whatever that equality
            // compares.
            return oldItem == newItem
        }

        override fun areContentsTheSame(oldItem: AuditResult, newItem: AuditResult): Boolean {
            // Once two results are matched, the row is redrawn only when title or category
            // differs.
            return oldItem.title == newItem.title && oldItem.category == newItem.category
        }
    }
}
