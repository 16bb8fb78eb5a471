/*
 * A RecyclerView list adapter that shows each Auditory question in one of four row layouts.
 * getItemViewType picks the layout from the item's category code, and onCreateViewHolder builds
 * the matching holder through its from factory. onBindViewHolder passes the item to that holder's
 * bind, which fills the widgets. User input (stars, yes/no choice, checkbox and radio selections,
 * image removal) is written straight back into the Auditory objects of the submitted list. Option
 * and proof rows report to the host through AuditoryQuestionInterface with the row's adapter
 * position, while the yes/no row asks the adapter to rebind itself through NotifyItem.
 */
package com.solnobex.fitzcheck.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RatingBar
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.solnobex.fitzcheck.R
import com.solnobex.fitzcheck.adapters.auditories.AuditCheckBoxAdapter
import com.solnobex.fitzcheck.adapters.auditories.AuditProofImagesAdapter
import com.solnobex.fitzcheck.adapters.auditories.AuditRadioButtonAdapter
import com.solnobex.fitzcheck.data.model.Auditory
import com.solnobex.fitzcheck.data.model.AuditoryOption
import com.solnobex.fitzcheck.data.model.Check
import com.solnobex.fitzcheck.databinding.ItemAptBinding
import com.solnobex.fitzcheck.databinding.ItemAuditOptionsBinding
import com.solnobex.fitzcheck.databinding.ItemAuditoriesProofBinding
import com.solnobex.fitzcheck.databinding.ItemAuditoriesStarsBinding

/**
 * Category codes compared with Auditory.category in getItemViewType; any other value, null
 * included, falls back to the star row.
 */
private const val TYPE_NM = "NM"
private const val TYPE_AP = "AP"
private const val TYPE_OP = "OP"
private const val TYPE_PR = "PR"

/**
 * View type ids; onCreateViewHolder maps any id outside these four to the APT holder.
 */
private const val VIEW_TYPE_NM = 0
private const val VIEW_TYPE_APT = 1
private const val VIEW_TYPE_OPTIONS = 2
private const val VIEW_TYPE_PROOF = 3

class AuditoryQuestionAdapter(val context: Context,val questionInterface: AuditoryQuestionInterface) : ListAdapter<Auditory, RecyclerView.ViewHolder>(CountryDiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = when (viewType) {
        VIEW_TYPE_APT -> ViewHolderAPT.from(parent)
        VIEW_TYPE_NM -> ViewHolderNM.from(parent)
        VIEW_TYPE_OPTIONS -> ViewHolderOPTIONS.from(parent)
        VIEW_TYPE_PROOF -> ViewHolderPROOF.from(parent)
        else -> ViewHolderAPT.from(parent)
    }

    /**
     * Each holder type has its own bind signature, so the chain smart-casts the holder. For APT
     * rows the callback calls notifyItemChanged on the tapped row, which runs bind again so the
     * radio images and inner list are redrawn from the updated apt flag.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ViewHolderAPT) {
            holder.bind(getItem(position), context, object : NotifyItem {
                override fun onClick(pos: Int) {
                    notifyItemChanged(pos)
                }
            })
        } else if (holder is ViewHolderNM) {
            holder.bind(getItem(position), context)
        } else if (holder is ViewHolderOPTIONS) {
            holder.bind(getItem(position), context, questionInterface)
        } else if (holder is ViewHolderPROOF) {
            holder.bind(getItem(position), context, questionInterface)
        }
    }

    /**
     * Row with a title, an add-image control and a two-column grid of the item's local images.
     */
    class ViewHolderPROOF private constructor(val binding: ItemAuditoriesProofBinding) : RecyclerView.ViewHolder(binding.root) {
        lateinit var context: Context
        lateinit var adapterImages: AuditProofImagesAdapter


        /**
         * Listeners and the images adapter are replaced on every bind, so a recycled holder does
         * not keep callbacks that point at its previous item.
         */
        fun bind(item: Auditory, context: Context, questionInterface: AuditoryQuestionInterface) {
            binding.setTitle(item.title)
            binding.linearAddImage.setOnClickListener(object :View.OnClickListener{
                override fun onClick(view: View?) {
                    // adapterPosition is read when the click happens, so the host gets the row's
                    // current position rather than the one it had at bind time.
                    questionInterface.onClickAddImage(adapterPosition)
                }

            })
            adapterImages =
                    AuditProofImagesAdapter(context, object : AuditProofImagesAdapter.onClickItem {
                        override fun onClick(pos: Int) {
                            // The item's own localImages list is edited, so the removal stays in
                            // the Auditory. With images at indexes 0, 1 and 2, tapping 1 drops it
                            // and the former index 2 becomes 1.
                            item.localImages?.removeAt(pos)
                            adapterImages.notifyItemRemoved(pos)
                            // The host receives the outer row's position, not the index of the
                            // removed image.
                            questionInterface.onRemoveImage(adapterPosition)
                        }

                    })
            val manager = GridLayoutManager(context, 2)
            binding.recyclerImages.adapter = adapterImages
            binding.recyclerImages.layoutManager = manager
            adapterImages.submitList(item.localImages)
        }
        /**
         * Returns false only when signed is non-null and converts to 1. A signed value of 0 gives
         * true, and null also gives true.
         */
        fun itemEnabled(item: Check): Boolean {
            return !(item.signed != null && item.signed.toInt() == 1)
        }
        companion object {
            fun from(parent: ViewGroup): ViewHolderPROOF {
                val binding: ItemAuditoriesProofBinding = ItemAuditoriesProofBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                return ViewHolderPROOF(binding)
            }
        }
    }

    /**
     * Row that shows the item's options as a single-choice radio list.
     */
    class ViewHolderOPTIONS private constructor(val binding: ItemAuditOptionsBinding) : RecyclerView.ViewHolder(binding.root) {
        lateinit var context: Context
        private lateinit var radioAdapter: AuditRadioButtonAdapter
        fun bind(item: Auditory, context: Context,questionInterface: AuditoryQuestionInterface) {
            binding.setTitle(item.title)
            val list = item.options
            // On a tap every option is cleared and redrawn, and then the tapped one is selected.
            // With A, B, C and B selected, tapping C sets all three false, then C true, leaving C
            // as the only selected option.
            radioAdapter =
                    AuditRadioButtonAdapter(context, object : AuditRadioButtonAdapter.onClickItem {
                        override fun onClick(position: Int, option: AuditoryOption) {
                            // options must be non-null by the time an option is tapped; the !!
                            // throws otherwise.
                            for (value in list!!.withIndex()) {
                                value.value.isSelected=false
                                radioAdapter.notifyItemChanged(value.index)
                            }
                            option.isSelected=true
                            // The host is told before the tapped radio row is redrawn.
                            questionInterface.onClickOption(adapterPosition)
                            radioAdapter.notifyItemChanged(position)
                        }
                    })
            binding.recyclerRadio.adapter=radioAdapter
            radioAdapter.submitList(list)

        }
        fun itemEnabled(item: Check): Boolean {
            return !(item.signed != null && item.signed.toInt() == 1)
        }
        companion object {
            fun from(parent: ViewGroup): ViewHolderOPTIONS {
                val binding: ItemAuditOptionsBinding = ItemAuditOptionsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                return ViewHolderOPTIONS(binding)
            }
        }
    }



    /**
     * Yes/no row with two radio images and an inner checkbox list that shows only for the second
     * answer.
     */
    class ViewHolderAPT private constructor(val binding: ItemAptBinding) : RecyclerView.ViewHolder(binding.root) {
        lateinit var context: Context
        fun bind(item: Auditory, context: Context, notifyItem: NotifyItem) {
            val localOptions=item.options

            // With apt null both radio images are unchecked and the inner list hidden, as in the
            // layout, so a recycled row shows no earlier answer.
            item.apt?.let {
                setImageRadius(binding,it)
            } ?: run {
                binding.imageRadius.setImageResource(R.drawable.ic_radio_button_unchecked_black_24dp)
                binding.imageRadiusNoapto.setImageResource(R.drawable.ic_radio_button_unchecked_black_24dp)
                binding.recyclerInnerOptions.visibility=View.GONE
            }

            // Taps only set apt and ask the adapter to rebind this row; the images change during
            // that rebind, not here.
            binding.linearApto.setOnClickListener {
                item.apt=true
                notifyItem.onClick(adapterPosition)
            }

            binding.linearNoApto.setOnClickListener {
                item.apt=false
                notifyItem.onClick(adapterPosition)
            }


            // A checkbox tap flips isSelected on the option object itself and notifies nobody.
            // isSelected must be non-null or the !! throws.
            adapter =
                AuditCheckBoxAdapter(context, object : AuditCheckBoxAdapter.onClickItem {
                    override fun onClick(position: Int, option: AuditoryOption) {
                        option.isSelected=option.isSelected!!.not()
                    }
                })

            binding.recyclerInnerOptions.adapter=adapter
            adapter.submitList(localOptions)
            binding.setTitle(item.title)
            binding.setSubTitle(item.subtitle)
        }

        lateinit var adapter: AuditCheckBoxAdapter

        /**
         * true checks the first image and hides the inner list; false checks the second image and
         * shows the list.
         */
        private fun setImageRadius(binding: ItemAptBinding, isApto: Boolean) {
            if(isApto){
                binding.imageRadius.setImageResource(R.drawable.ic_radio_button_checked_black_24dp)
                binding.imageRadiusNoapto.setImageResource(R.drawable.ic_radio_button_unchecked_black_24dp)
                binding.recyclerInnerOptions.visibility=View.GONE
            }else{
                binding.imageRadius.setImageResource(R.drawable.ic_radio_button_unchecked_black_24dp)
                binding.imageRadiusNoapto.setImageResource(R.drawable.ic_radio_button_checked_black_24dp)
                binding.recyclerInnerOptions.visibility=View.VISIBLE
            }

        }
        fun itemEnabled(item: Check): Boolean {
            return !(item.signed != null && item.signed.toInt() == 1)
        }
        companion object {
            fun from(parent: ViewGroup): ViewHolderAPT {
                val binding: ItemAptBinding = ItemAptBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                return ViewHolderAPT(binding)
            }
        }
    }



    /**
     * Star-rating row; it is also the fallback for unknown categories.
     */
    class ViewHolderNM private constructor(val binding: ItemAuditoriesStarsBinding) : RecyclerView.ViewHolder(binding.root) {
        lateinit var context: Context
        fun bind(item: Auditory, context: Context) {
            binding.setTitle(item.title)
            binding.setSubTitle(item.subtitle)
            // score must be non-null. Zero or negative scores show 0 stars, and positive scores
            // are truncated, so 3.7 shows 3.
            if(item.score!! <= 0.0){
                binding.setRating(0)
            }else{
                binding.setRating(item.score!!.toInt())
            }


            // Every change is stored in item.score as a Double whether or not fromUser is set, so
            // programmatic rating changes are saved too.
            binding.ratingStars.setOnRatingBarChangeListener(object :RatingBar.OnRatingBarChangeListener{
                override fun onRatingChanged(ratingBar: RatingBar?, rating: Float, fromUser: Boolean) {
                    item.score=rating.toDouble()
                }

            })
        }
        fun itemEnabled(item: Check): Boolean {
            return !(item.signed != null && item.signed.toInt() == 1)
        }
        companion object {
            fun from(parent: ViewGroup): ViewHolderNM {
                val binding: ItemAuditoriesStarsBinding = ItemAuditoriesStarsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                return ViewHolderNM(binding)
            }
        }
    }

    /**
     * This allows the RecyclerView to determine which items have changed when the [List] of [Auditory]
     * has been updated.
     */
    class CountryDiffCallback : DiffUtil.ItemCallback<Auditory>() {
        /**
         * Identity uses Auditory.equals, so the result depends on how Auditory defines equality.
         */
        override fun areItemsTheSame(oldItem: Auditory, newItem: Auditory): Boolean {
            return oldItem == newItem
        }

        override fun areContentsTheSame(oldItem: Auditory, newItem: Auditory): Boolean {
            TODO("Not yet implemented")
        }
    }

    /**
     * Callback the APT holder uses to ask the adapter to rebind one row by its position.
     */
    interface NotifyItem {
        fun onClick(pos: Int)
    }

    /**
     * An unmatched or null category falls to the star row, which matches the fallback used for
     * unknown codes.
     */
    override fun getItemViewType(position: Int): Int {
        return when (getItem(position).category) {
            //Nota Media
            TYPE_NM -> {
                VIEW_TYPE_NM
            }
            //Apto - No Apto
            TYPE_AP -> {
                VIEW_TYPE_APT
            }
            //Options
            TYPE_OP -> {
                VIEW_TYPE_OPTIONS
            }
            //Proof
            TYPE_PR -> {
                VIEW_TYPE_PROOF
            }
            else -> {
                VIEW_TYPE_NM
            }
        }
    }

    /**
     * Host callbacks; each receives the position of the outer question row.
     */
    interface AuditoryQuestionInterface{
        fun onClickOption(pos: Int)
        fun onClickAddImage(pos: Int)
        fun onRemoveImage(pos: Int)
    }

}
