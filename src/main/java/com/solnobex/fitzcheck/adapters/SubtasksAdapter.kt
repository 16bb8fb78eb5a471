/*
 * Shows checklist subtasks in a RecyclerView, where each row has a title, an optional description,
 * two check icons, an incidence link and a "done by" line. The ListAdapter diffs submitted lists
 * with SubtasksDiffCallback and hands each item to ViewHolder.bind. bind sets the texts, calls
 * setLayoutChanges for fading, strike-through, colours and visibility, and routes taps to the
 * host's ClickListener. Expansion state is kept on the CheckTask itself: a row tap flips
 * isExpanded and asks the host to redraw that position. Check icons are painted after an IO-thread
 * read of a stored position record, and each holder cancels its previous read before starting a
 * new one.
 */
package com.solnobex.fitzcheck.adapters

import android.content.Context
import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.solnobex.fitzcheck.App
import com.solnobex.fitzcheck.R
import com.solnobex.fitzcheck.data.model.CheckTask
import com.solnobex.fitzcheck.databinding.ItemSubtaskBinding
import com.solnobex.fitzcheck.helpers.Constants
import com.solnobex.fitzcheck.helpers.setClickWithDebounce
import com.solnobex.fitzcheck.helpers.Utils

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SubtasksAdapter(
    val context: Context,
    val imWorker: Boolean,
    private val clickListener: ClickListener
) : ListAdapter<CheckTask, SubtasksAdapter.ViewHolder>(SubtasksDiffCallback()) {
    /**
     * Callbacks the host implements; the adapter never changes lists itself, so any redraw after
     * these calls is up to the host.
     */
    interface ClickListener {
        fun onClickIncidence(task: CheckTask)
        fun onExpandCollapse(position: Int)
        fun checkUser(id: String?, untilTime: String?, adapterPos: Int)
    }

    /**
     * DiffUtil asks about contents only for pairs that areItemsTheSame accepted through
     * CheckTask's equals, and here those pairs are then judged by title alone.
     */
    class SubtasksDiffCallback : DiffUtil.ItemCallback<CheckTask>() {
        override fun areItemsTheSame(oldItem: CheckTask, newItem: CheckTask): Boolean {
            return oldItem == newItem
        }
        override fun areContentsTheSame(oldItem: CheckTask, newItem: CheckTask): Boolean {
            return oldItem.title == newItem.title
        }
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder.from(parent)
    }
    /**
     * Every row gets the same adapter-wide imWorker flag, context and listener; only the item
     * differs per position.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item, imWorker, context, clickListener)
    }
    class ViewHolder private constructor(val binding: ItemSubtaskBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(
            item: CheckTask,
            imWorker: Boolean,
            context: Context,
            clickListener: ClickListener
        ) {
            // title and description are data-binding variables, while textDetail's visibility is
            // set by hand: it is hidden when description is null or "".
            binding.title = item.title
            if (item.description.isNullOrEmpty()) {
                binding.textDetail.visibility = View.GONE
            } else {
                binding.textDetail.visibility = View.VISIBLE
            }
            binding.description = item.description
            setLayoutChanges(item, context, imWorker)

            // isExpanded must be non-null or the !! throws; because the flag lives on the model, a
            // recycled holder shows whatever state its new item carries.
            if (item.isExpanded!!) {
                binding.layoutHidden.visibility = View.VISIBLE

            } else {
                binding.layoutHidden.visibility = View.GONE

            }
            binding.textIncidence.setClickWithDebounce { clickListener.onClickIncidence(item) }

            binding.mainLayout.setClickWithDebounce {

                // A row with no description, no checker and no incident has nothing in the hidden
                // layout, so a tap on it does nothing.
                if (item.description.isNullOrEmpty() && item.checked_by == null && item.incident == null) {

                } else {
                    // The item is changed in place and the holder's adapterPosition is read at
                    // click time, so the host is told the row's current position even if it has
                    // moved since binding.
                    item.isExpanded = !item.isExpanded!!
                    clickListener.onExpandCollapse(adapterPosition)
                }
            }
            binding.linearChecks.setOnClickListener {
                clickListener.checkUser(item.id, item.available_until, adapterPosition)
            }

            // The line needs both a checker and a non-empty date; otherwise it is cleared to "" so
            // a recycled row drops the previous item's text.
            if (item.checked_by != null && !item.checked_date.isNullOrEmpty()) {
                val hour = Utils.getHourFromDate(item.checked_date!!)
                binding.doneBy =
                    "Realizado por: ${item.checked_by!!.first_name} ${item.checked_by!!.last_name} a las $hour"
            } else {
                binding.doneBy = ""
            }
        }

        private fun setRoleViews(imWorker: Boolean, item: CheckTask, context: Context) {
            if (imWorker) {
                enableCheckManager(false, context)
                enableCheckWorker(!item.signed!!, context)
            } else {
                enableCheckManager(item.checked!!, context)
                enableCheckWorker(false, context)
            }
        }

        private fun enableCheckWorker(enable: Boolean, context: Context) {
            binding.workerCheck.isEnabled = enable
            if (!enable) {
                binding.workerCheck.setImageDrawable(
                    ContextCompat.getDrawable(
                        context,
                        R.drawable.checbox_circle_selector
                    )
                )
            } else {
                binding.workerCheck.setImageDrawable(
                    ContextCompat.getDrawable(
                        context,
                        R.drawable.checbox_circle_selector_green
                    )
                )
            }
        }

        private fun enableCheckManager(enable: Boolean, context: Context) {
            binding.managerCheck.isEnabled = enable

            if (!enable) {
                binding.managerCheck.setImageDrawable(
                    ContextCompat.getDrawable(
                        context,
                        R.drawable.checbox_circle_selector
                    )
                )
            } else {
                binding.managerCheck.setImageDrawable(
                    ContextCompat.getDrawable(
                        context,
                        R.drawable.checbox_circle_selector_green
                    )
                )
            }
        }

        /**
         * Runs the async icon update first, then applies the signed/unsigned styling, and sets
         * textTime last so that its final visibility depends only on item.checked.
         */
        private fun setLayoutChanges(
            item: CheckTask,
            context: Context,
            imWorker: Boolean
        ) {
            setCheckViews(imWorker, item, context)

            // signed and checked must be non-null. Signed rows are faded to 0.5 and their
            // incidence views hidden, while unsigned rows are reset to full alpha.
            if (item.signed!!) {
                setAlphaViews(binding, 0.5f)
                // Only the strike-through flag is set or cleared, so the text keeps its other paint
                // flags and a recycled signed row's strike-through is dropped below.
                binding.textTitle.paintFlags = binding.textTitle.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                binding.layoutIncidence.visibility = View.GONE
                binding.incidenceIcon.visibility = View.GONE
            } else {
                setAlphaViews(binding, 1f)
                // Clearing with and inv() removes only the strike-through bit. For example, flags
                // 0x11 (anti-alias 0x01 plus strike-through 0x10) become 0x01.
                binding.textTitle.paintFlags = binding.textTitle.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
                binding.layoutIncidence.visibility = View.VISIBLE

                // background color
                if (item.incident == null) {
                    binding.incidenceBackgroundTitle.visibility = View.VISIBLE
                    binding.mainLayout.setBackgroundColor(
                        ContextCompat.getColor(
                            context,
                            R.color.colorFitzDark10
                        )
                    )
                    binding.incidenceIcon.visibility = View.GONE
                    binding.textIncidence.visibility = View.GONE
                    binding.textTime.visibility = View.GONE
                } else {
                    binding.incidenceBackgroundTitle.visibility = View.GONE
                    binding.mainLayout.setBackgroundColor(
                        ContextCompat.getColor(
                            context,
                            R.color.colorRed
                        )
                    )

                    binding.incidenceIcon.visibility = View.VISIBLE

                    binding.textIncidence.visibility = View.VISIBLE

                    binding.textTime.visibility = View.GONE
                }
            }

            if (item.checked!!) {
                binding.textTime.visibility = View.VISIBLE

            } else {
                binding.textTime.visibility = View.GONE
            }
        }

        /**
         * Holds this holder's pending icon update so the next bind can cancel it.
         */
        private var checkViewsJob: Job? = null

        // Reads the stored position off the main thread, then updates the check icons and their tint on the main thread.
        // A new bind cancels the previous one's update, so a recycled holder shows only its own item.
        private fun setCheckViews(imWorker: Boolean, item: CheckTask, context: Context) {
            checkViewsJob?.cancel()
            // The coroutine runs in a fresh IO scope per bind. The DAO read uses the fixed
            // DEFAULT_POSITION_ID, so every row reads the same record and can_check/can_sign
            // decide the tint for every row alike.
            checkViewsJob = CoroutineScope(Dispatchers.IO).launch {
                val position = App.db.PositionDao().getPosition(Constants.DEFAULT_POSITION_ID)
                // Views are only touched after switching to the main dispatcher, because the DAO
                // call above ran on an IO thread.
                withContext(Dispatchers.Main) {
                    // The worker icon follows item.checked and the manager icon follows
                    // item.signed, each showing a filled check or an empty circle.
                    if (item.checked!!) {
                        binding.workerCheck.setImageDrawable(
                            ContextCompat.getDrawable(
                                context,
                                R.drawable.ic_check_circle_fill
                            )
                        )
                    } else {
                        binding.workerCheck.setImageDrawable(
                            ContextCompat.getDrawable(
                                context,
                                R.drawable.ic_radio_button_unchecked_24px
                            )
                        )
                    }

                    if (item.signed!!) {
                        binding.managerCheck.setImageDrawable(
                            ContextCompat.getDrawable(
                                context,
                                R.drawable.ic_check_circle_fill
                            )
                        )
                    } else {
                        binding.managerCheck.setImageDrawable(
                            ContextCompat.getDrawable(
                                context,
                                R.drawable.ic_radio_button_unchecked_24px
                            )
                        )
                    }
                    // The tint is applied over the drawable with SRC_ATOP: green when the position
                    // may check, semi-transparent dark otherwise. A null can_check throws inside
                    // the coroutine.
                    if (position.can_check!!) {

                        binding.workerCheck.setColorFilter(
                            ContextCompat.getColor(
                                context,
                                R.color.colorFitzGreen
                            ),
                            android.graphics.PorterDuff.Mode.SRC_ATOP
                        )
                    } else {

                        binding.workerCheck.setColorFilter(
                            ContextCompat.getColor(
                                context,
                                R.color.colorFitzDark50Alpha
                            ),
                            android.graphics.PorterDuff.Mode.SRC_ATOP
                        )
                    }

                    // The manager icon is tinted the same way but gated by can_sign instead of
                    // can_check.
                    if (position.can_sign!!) {
                        binding.managerCheck.setColorFilter(
                            ContextCompat.getColor(
                                context,
                                R.color.colorFitzGreen
                            ),
                            android.graphics.PorterDuff.Mode.SRC_ATOP
                        )
                    } else {


                        binding.managerCheck.setColorFilter(
                            ContextCompat.getColor(
                                context,
                                R.color.colorFitzDark50Alpha
                            ),
                            android.graphics.PorterDuff.Mode.SRC_ATOP
                        )
                    }
                }
            }
        }

        /**
         * Applies one alpha to the six text and check views; setLayoutChanges calls it with 0.5
         * for signed items and 1 for all others, which undoes the fading on recycled rows.
         */
        private fun setAlphaViews(binding: ItemSubtaskBinding, alpha: Float) {
            binding.textIncidence.alpha = alpha
            binding.textDetail.alpha = alpha
            binding.textTitle.alpha = alpha
            binding.textTime.alpha = alpha
            binding.workerCheck.alpha = alpha
            binding.managerCheck.alpha = alpha
        }

        companion object {
            /**
             * Inflates with attachToRoot false because RecyclerView attaches the row itself; the
             * private constructor makes this the only way to build a holder.
             */
            fun from(parent: ViewGroup): ViewHolder {
                val layoutInflater = LayoutInflater.from(parent.context)
                val binding = ItemSubtaskBinding.inflate(layoutInflater, parent, false)
                return ViewHolder(binding)
            }
        }
    }
}
