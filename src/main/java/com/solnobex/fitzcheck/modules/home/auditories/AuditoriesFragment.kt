/*
 * Shows the audits for today or for a chosen date range, and starts new audits from a dialog of
 * audit names. A radio group picks the mode: the today mode fills the view model's request date
 * and loads at once, while the other mode unlocks two date fields. Their pickers write display
 * strings, request strings and millis into the view model. Observers on the two display dates
 * start a range load once both are set, and the observer on the loaded pair of lists hides the
 * spinner and then fills the adapters or shows the empty layout. Returning from audit creation
 * with a success result reloads the selected mode.
 */
package com.solnobex.fitzcheck.modules.home.auditories

import android.app.Activity
import android.app.DatePickerDialog
import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.DatePicker
import android.widget.RadioGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.solnobex.fitzcheck.R
import com.solnobex.fitzcheck.adapters.AuditAdapter
import com.solnobex.fitzcheck.adapters.AuditNamesAdapter
import com.solnobex.fitzcheck.adapters.AuditNotesAdapter
import com.solnobex.fitzcheck.databinding.DialogNewAuditBinding
import com.solnobex.fitzcheck.databinding.FragmentAuditoriesBinding
import com.solnobex.fitzcheck.helpers.Constants
import com.solnobex.fitzcheck.modules.home.auditories.auditoriesDetail.AuditSummaryActivity
import java.util.Calendar

class AuditoriesFragment : Fragment() {

    private lateinit var binding: FragmentAuditoriesBinding
    /**
     * Scoped to this fragment through ViewModelProvider(this); it holds the dates, request strings
     * and lists this class reads and writes.
     */
    private lateinit var viewModel: AuditoriesViewModel

    /**
     * Assigned in setAdapters during onCreateView; the list observer submits into both.
     */
    private lateinit var adapterCard: AuditAdapter
    private lateinit var adapterNotes: AuditNotesAdapter

    companion object {
        fun newInstance(): AuditoriesFragment {
            return AuditoriesFragment()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_auditories, container, false)

        // Lets LiveData values used in the layout's binding expressions refresh as they change.
        binding.lifecycleOwner = this

        viewModel = ViewModelProvider(this).get(AuditoriesViewModel::class.java)

        binding.viewModel = viewModel

        // Exposes this fragment to the layout's binding variables, so its public methods can be
        // reached from there.
        binding.fragment = this

        // The adapters exist before the observers that fill them, and the listener is set before
        // the radio button is checked.
        setAdapters()

        initListeners()

        initObservers()

        // If this changes the checked state, the group listener runs and starts the today load,
        // which needs initListeners to have run first.
        initTodayCheck()

        // Loads the names that showNewAuditDialog later reads from auditNameLists.
        viewModel.getAuditNames()

        return binding.root
    }

    private fun initTodayCheck() {
        binding.radioToday.isChecked = true
    }

    private fun initListeners() {
        binding.radioGroup.setOnCheckedChangeListener(object : RadioGroup.OnCheckedChangeListener {
            override fun onCheckedChanged(group: RadioGroup?, checkedId: Int) {
                // The other-day mode only unlocks the two date fields; nothing loads until both
                // dates are picked.
                if (checkedId == binding.radioOtherDay.id) {
                    enableEditTexts(true)
                } else if (checkedId == binding.radioToday.id) {
                    // This runs before getCurrentDate because it zeroes fromDateMillis, which
                    // getCurrentDate then sets to today.
                    enableEditTexts(false)
                    setLoaderView(true)
                    getCurrentDate()
                }
            }
        })
    }

    private fun getCurrentDate() {
        Calendar.getInstance().apply {

            // Calendar months start at zero, so month is the one-based value for the request
            // string and monthOfYear the zero-based one for dateToMillis; for the first month
            // these are 1 and 0.
            val month = get(Calendar.MONTH) + 1

            val monthOfYear = get(Calendar.MONTH)

            val year = get(Calendar.YEAR)

            val day = get(Calendar.DAY_OF_MONTH)

            // Numbers are not zero-padded, so the fifth day of the first month is written as
            // year-1-5.
            viewModel.fromDateBack = "$year-$month-$day"

            // fromDate itself stays empty here, so the date observers start no range load; the
            // today load is requested directly.
            viewModel.fromDateMillis.value = dateToMillis(year, monthOfYear, day)

            viewModel.getAuditoriesToday()
        }
    }

    private fun initObservers() {

        // A range load starts only when both display dates are non-empty, whichever of the two
        // arrives last.
        viewModel.toDate.observe(viewLifecycleOwner, {
            if (!it.isNullOrEmpty() && !viewModel.fromDate.value.isNullOrEmpty()) {
                setLoaderView(true)
                viewModel.getAuditoriesRangeDay()
            }
        })

        // With no end date yet, a start date loads today's audits only while the today button is
        // checked.
        viewModel.fromDate.observe(viewLifecycleOwner, {
            if (!it.isNullOrEmpty() && !viewModel.toDate.value.isNullOrEmpty()) {
                setLoaderView(true)
                viewModel.getAuditoriesRangeDay()
            } else if (!it.isNullOrEmpty() && binding.radioToday.isChecked) {
                setLoaderView(true)
                viewModel.getAuditoriesToday()
            }
        })

        viewModel.auditDataLists.observe(viewLifecycleOwner, {

            // setLoaderView resets both layouts, so the empty-state switch below must come after
            // it.
            setLoaderView(false)

            // first holds the general notes and second the audit cards.
            val notes = it.first

            val cards = it.second

            // The empty layout is shown only when both lists are empty; one non-empty list keeps
            // the data layout.
            if (notes.isEmpty() && cards.isEmpty()) {

                binding.layoutEmptyData.visibility = View.VISIBLE
                binding.layoutData.visibility = View.GONE

            } else {

                // An empty list is submitted too, so nothing stays from the previous load.
                adapterNotes.submitList(notes)

                adapterCard.submitList(cards)
            }
        })
    }

    /**
     * Each call first shows the data layout and hides the empty one, so any load start or end
     * clears the empty state; load then swaps the data layout for the progress bar.
     */
    private fun setLoaderView(load: Boolean) {

        binding.layoutData.visibility = View.VISIBLE
        binding.layoutEmptyData.visibility = View.GONE

        if (load) {
            binding.progressBar.visibility = View.VISIBLE
            binding.layoutData.visibility = View.GONE
        } else {
            binding.progressBar.visibility = View.GONE
            binding.layoutData.visibility = View.VISIBLE
        }
    }

    /**
     * Disabling also clears both display dates to empty strings and both millis to 0, which the
     * pickers treat as no bound set.
     */
    private fun enableEditTexts(enable: Boolean) {

        if (enable) {
            binding.editTo.alpha = 1f
            binding.editFrom.alpha = 1f
        } else {
            binding.editTo.alpha = .5f
            binding.editFrom.alpha = .5f

            // An empty fromDate reaches its observer but matches neither branch, so clearing
            // starts no load.
            viewModel.fromDate.value = ""
            viewModel.fromDateMillis.value = 0
            viewModel.toDate.value = ""
            viewModel.toDateMillis.value = 0
        }

        binding.editTo.isEnabled = enable
        binding.editFrom.isEnabled = enable
    }

    /**
     * Only year, month and day are set, so the result keeps the current time of day rather than
     * midnight; the month is zero-based, as DatePicker delivers it.
     */
    private fun dateToMillis(year: Int, monthOfYear: Int, dayOfMonth: Int): Long {
        return Calendar.getInstance().apply {
            set(Calendar.YEAR, year)
            set(Calendar.MONTH, monthOfYear)
            set(Calendar.DAY_OF_MONTH, dayOfMonth)
        }.timeInMillis
    }

    private fun setAdapters() {

        adapterNotes = AuditNotesAdapter(requireContext())

        binding.recyclerGeneralNotes.adapter = adapterNotes

        // A tapped card opens the summary screen with the audit's id and name as the extras id and
        // name.
        adapterCard = AuditAdapter(requireContext(), object : AuditAdapter.OnClickAuditory {
            override fun auditId(id: String, nameAudit: String) {

                val intent = Intent(requireContext(), AuditSummaryActivity::class.java)
                intent.putExtra("name", nameAudit)
                intent.putExtra("id", id)
                startActivity(intent)
            }
        })

        binding.recyclerAuditories.adapter = adapterCard
    }

    // type 20 picks the start date of the range, 21 the end date
    fun showDatePicker(type: Int) {

        // This calendar also supplies the upper bound below through timeInMillis: now for an end
        // date, and the same time one day earlier for a start date.
        Calendar.getInstance().apply {

            var mYear = get(Calendar.YEAR)

            var mMonth = get(Calendar.MONTH)

            var mDay = get(Calendar.DAY_OF_MONTH)

            if (type == Constants.TYPE_FROM_DATE) {

                add(Calendar.DATE, -1)

                // Yesterday may be in the previous month or year.
                mYear = get(Calendar.YEAR)
                mMonth = get(Calendar.MONTH)
                mDay = get(Calendar.DAY_OF_MONTH)
            }

            DatePickerDialog(requireContext(), object : DatePickerDialog.OnDateSetListener {
                override fun onDateSet(datepicker: DatePicker?, year: Int, monthOfYear: Int, dayOfMonth: Int) {

                    if (type == Constants.TYPE_FROM_DATE) {

                        // Display form is day/month/year and request form year-month-day, both
                        // unpadded; month index 2, day 7 gives 7/3/year and year-3-7.
                        val dateFrom = "$dayOfMonth/${monthOfYear + 1}/$year"

                        val dateBackFrom = "$year-${monthOfYear + 1}-$dayOfMonth"

                        // The date's observer requests the range at once, so the request date
                        // is set first.
                        viewModel.fromDateBack = dateBackFrom

                        viewModel.fromDateMillis.value = dateToMillis(year, monthOfYear, dayOfMonth)

                        viewModel.fromDate.value = dateFrom

                    } else if (type == Constants.TYPE_TO_DATE) {

                        val dateTo = "$dayOfMonth/${monthOfYear + 1}/$year"

                        val dateBackTo = "$year-${monthOfYear + 1}-$dayOfMonth"

                        // The same order holds here: toDate's observer may start the range load as
                        // soon as it is set.
                        viewModel.toDateBack = dateBackTo

                        viewModel.toDateMillis.value = dateToMillis(year, monthOfYear, dayOfMonth)

                        viewModel.toDate.value = dateTo
                    }

                }
            }, mYear, mMonth, mDay).apply {

                if (type == Constants.TYPE_FROM_DATE) {

                    // A chosen end date caps the start date; with none set, the cap is yesterday
                    // from the moved calendar.
                    if (viewModel.toDateMillis.value != 0L) {
                        datePicker.maxDate = viewModel.toDateMillis.value!!
                    } else {
                        datePicker.maxDate = timeInMillis
                    }

                } else {

                    // An end date cannot precede a chosen start date, and neither date can be
                    // later than now.
                    if (viewModel.fromDateMillis.value != 0L) {
                        datePicker.minDate = viewModel.fromDateMillis.value!!
                    }

                    datePicker.maxDate = timeInMillis
                }

                // getButton returns null until the dialog has been created, so the colours are set
                // after show().
                show()

                getButton(DatePickerDialog.BUTTON_NEGATIVE).setTextColor(ContextCompat.getColor(requireContext(), R.color.colorPrimaryDark))

                getButton(DatePickerDialog.BUTTON_POSITIVE).setTextColor(ContextCompat.getColor(requireContext(), R.color.colorPrimaryDark))
            }
        }
    }

    fun showNewAuditDialog() {
        // Built anew on each call, so the list shows auditNameLists as it is at that moment; an
        // empty list gives an empty dialog.
        val dialogBinding = DataBindingUtil.inflate<DialogNewAuditBinding>(LayoutInflater.from(context), R.layout.dialog_new_audit, null, false)
        val dialogAudit = Dialog(requireContext())
        dialogAudit.apply {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            setCancelable(true)
            setContentView(dialogBinding.root)
            window?.setGravity(Gravity.CENTER)
            // The title feature is requested before setContentView, as Window requires; the dialog
            // is centred at full width and content height.
            window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
        }
        dialogBinding.buttonCancel.setOnClickListener { dialogAudit.dismiss() }

        val adapter = AuditNamesAdapter(requireContext(), object : AuditNamesAdapter.OnClickAuditory {
            override fun auditory(id: String, name: String) {

                val intent = Intent(requireContext(), CreateAuditoryActivity::class.java)
                intent.putExtra("audit_name_id", id)
                intent.putExtra("audit_name", name)
                // The dialog closes before the creation screen starts, and request code 200 is
                // what onActivityResult matches.
                dialogAudit.dismiss()
                startActivityForResult(intent, 200)
            }
        })
        dialogBinding.recyclerNames.adapter = adapter
        adapter.submitList(viewModel.auditNameLists)
        dialogAudit.show()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // A cancelled creation leaves the current lists as they are.
        if (resultCode == Activity.RESULT_OK && requestCode == 200) {
            reloadData()
        }
    }

    /**
     * Reloads the selected mode with the request dates already held in the view model, showing the
     * progress bar until the list observer hides it.
     */
    private fun reloadData() {
        if (binding.radioToday.isChecked) {
            setLoaderView(true)
            viewModel.getAuditoriesToday()
        } else {
            setLoaderView(true)
            viewModel.getAuditoriesRangeDay()
        }
    }
}
