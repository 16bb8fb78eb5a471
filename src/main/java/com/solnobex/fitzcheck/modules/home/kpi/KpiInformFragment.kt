/*
 * Shows KPI figures in a data-bound layout, either for today or for a from/to date range picked
 * with date dialogs. A radio group switches the mode. The today branch blanks the range fields in
 * the view model and asks it for today's KPIs. The other-day branch enables the date inputs and
 * clears the shown data. Picking a date stores a request string and millis in the view model
 * before its display LiveData, whose observers start the range request once both ends are set.
 * Each request made here first shows the progress bar, and the kpiData observer hides it again.
 */
package com.solnobex.fitzcheck.modules.home.kpi

import android.app.DatePickerDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.solnobex.fitzcheck.R
import com.solnobex.fitzcheck.adapters.KpiAdapter
import com.solnobex.fitzcheck.data.model.KpiGeneral
import com.solnobex.fitzcheck.databinding.FragmentKpiInformBinding
import com.solnobex.fitzcheck.helpers.Constants
import com.solnobex.fitzcheck.helpers.Utils
import com.squareup.picasso.Picasso
import java.util.Calendar

class KpiInformFragment : Fragment() {

    /**
     * These three are set in onCreateView, and every other method assumes that has already run.
     */
    private lateinit var binding: FragmentKpiInformBinding
    private lateinit var viewModel: KpiInformViewModel
    private lateinit var adapter: KpiAdapter


    companion object {
        fun newInstance(): KpiInformFragment {
            return KpiInformFragment()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_kpi_inform,
            container,
            false
        )
        // Without a lifecycle owner, LiveData used in the layout's binding expressions would not
        // refresh the views.
        binding.lifecycleOwner = this
        viewModel = ViewModelProvider(this).get(KpiInformViewModel::class.java)
        binding.viewModel = viewModel
        binding.fragment = this
        adapter = KpiAdapter(requireContext())
        binding.recyclerKpi.adapter = adapter

        // configData must come after initListeners, so that checking the today button reaches the
        // group listener and loads data.
        initListeners()
        initObservers()
        configData()

        return binding.root
    }

    private fun configData() {

        // Checking a child button fires the radio group's listener, which loads today's KPIs.
        binding.radioToday.isChecked = true


    }

    private fun initListeners() {

        binding.radioGroup.setOnCheckedChangeListener { _, checkedId ->

            if (checkedId == binding.radioOtherDay.id) {
                enableEditTexts(true)
                binding.textDate.visibility = View.GONE
                // Setting a fresh KpiGeneral runs the kpiData observer, which shows the empty
                // layout whenever the new value's kpis list is null or empty.
                viewModel.kpiData.value = KpiGeneral()

            } else if (checkedId == binding.radioToday.id) {

                // This also blanks the from/to values, and the date observers ignore them because
                // they act only on non-empty strings.
                enableEditTexts(false)
                binding.textDate.visibility = View.VISIBLE
                setLoaderView(true)
                getCurrentDate()
            }
        }

    }

    private fun getCurrentDate() {
        val c = Calendar.getInstance()
        // Calendar.MONTH is zero-based: month is the 1-based value for the unpadded
        // "year-month-day" string, and monthOfYear stays zero-based for dateToMillis.
        val month = (c.get(Calendar.MONTH) + 1)
        val monthOfYear = c.get(Calendar.MONTH)
        val year = c.get(Calendar.YEAR)
        val day = c.get(Calendar.DAY_OF_MONTH)
        viewModel.fromDateBack = "$year-$month-$day"
        viewModel.fromDateMillis.value = dateToMillis(year, monthOfYear, day)

        binding.currentDate = Utils.getCurrentdate()
        viewModel.getKpiToday()
    }

    private fun initObservers() {
        // A range request needs both ends, so whichever date is picked second triggers it.
        viewModel.toDate.observe(viewLifecycleOwner, Observer {
            if (!it.isNullOrEmpty()) {
                if (!viewModel.fromDate.value.isNullOrEmpty()) {
                    setLoaderView(true)
                    viewModel.getKpiRangeDay()
                }
            }
        })
        viewModel.fromDate.observe(viewLifecycleOwner, Observer {
            if (!it.isNullOrEmpty()) {
                if (!viewModel.toDate.value.isNullOrEmpty()) {
                    setLoaderView(true)
                    viewModel.getKpiRangeDay()
                    // Returning here stops the today request below from also running when a full
                    // range is set.
                    return@Observer
                }
            }
            // Otherwise a non-empty from date alone reloads today's KPIs, but only while the today
            // button is checked.
            if (!it.isNullOrEmpty()  && binding.radioToday.isChecked){
                setLoaderView(true)
                viewModel.getKpiToday()
            }
        })

        viewModel.kpiData.observe(viewLifecycleOwner, Observer { kpi ->
            setLoaderView(false)
            if (!kpi.kpis.isNullOrEmpty()) {
                binding.incidence = kpi.incidents.toString()
                binding.mantenaince = kpi.maintenance_tasks.toString()
                binding.kpiGeneralPercentage =
                    "${String.format("%.0f", kpi.kpi_general!! * 100)}%"
                binding.layoutEmptyData.visibility = View.GONE
                binding.layoutData.visibility = View.VISIBLE
                adapter.submitList(kpi.kpis)
                Picasso.get().load(kpi.image?.file).into(binding.commentImage)
            } else {
                binding.layoutEmptyData.visibility = View.VISIBLE
                binding.layoutData.visibility = View.GONE
            }
        })


    }

    /**
     * The first two lines hide the empty layout in both branches, so loading shows only the
     * progress bar and finishing shows only the data layout.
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


    /*ENABLE OR DISABLE DATE INPUTS*/
    private fun enableEditTexts(enable: Boolean) {

        if (enable) {
            binding.editTo.alpha = 1F
            binding.editFrom.alpha = 1F

        } else {
            // Dimmed alpha marks the inputs as disabled.
            binding.editTo.alpha = 0.5F
            binding.editFrom.alpha = 0.5F
            viewModel.fromDate.value = ""
            // Zero millis means "no bound" to showDatePicker, so clearing these removes the picker
            // limits.
            viewModel.fromDateMillis.value = 0L
            viewModel.toDate.value = ""
            viewModel.toDateMillis.value = 0L
        }

        binding.editTo.isEnabled = enable
        binding.editFrom.isEnabled = enable
    }

    private fun dateToMillis(year: Int, monthOfYear: Int, dayOfMonth: Int): Long {
        // The calendar starts at the current moment and only year, month and day are replaced, so
        // the result keeps the current time of day, matching the limits set in showDatePicker.
        val calendar: Calendar = Calendar.getInstance()
        calendar.set(Calendar.YEAR, year)
        calendar.set(Calendar.MONTH, monthOfYear)
        calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth)
        return calendar.timeInMillis
    }

    /* type 20 picks the "from" date, type 21 the "to" date */
    fun showDatePicker(type: Int) {
        // c stays at now, or yesterday for the from date, and later also serves as the picker's
        // maximum date.
        val c = Calendar.getInstance()
        var year: Int = c.get(Calendar.YEAR)
        var month: Int = c.get(Calendar.MONTH)
        var day: Int = c.get(Calendar.DAY_OF_MONTH)

        if (type == Constants.TYPE_FROM_DATE) {
            /*DATE LIMIT */
            c.add(Calendar.DATE, -1);
            // Yesterday may be in the previous month or year.
            year = c.get(Calendar.YEAR)
            month = c.get(Calendar.MONTH)
            day = c.get(Calendar.DAY_OF_MONTH)
        }

        val datePickerDialog = DatePickerDialog(
            requireContext(),
            DatePickerDialog.OnDateSetListener { view, myear, monthOfYear, dayOfMonth ->
                if (type == Constants.TYPE_TO_DATE) {
                    // Both strings are unpadded, e.g. dayOfMonth 5 and monthOfYear 2 in year Y
                    // give "5/3/Y" for display and "Y-3-5" for the request.
                    val date = (dayOfMonth.toString() + "/" + (monthOfYear + 1).toString() + "/" +
                            myear.toString())
                    val backDate = (myear.toString() + "-" + (monthOfYear +1).toString()+ "-" + dayOfMonth.toString())
                    // The date's observer requests the range at once, so the request date is set first.
                    viewModel.toDateBack = backDate
                    viewModel.toDateMillis.value = dateToMillis(myear, monthOfYear, dayOfMonth)
                    viewModel.toDate.value = date
                } else if (type == Constants.TYPE_FROM_DATE) {
                    val date = (dayOfMonth.toString() + "/" + (monthOfYear + 1).toString() + "/" +
                            myear.toString())
                    val backDate = (myear.toString() + "-" + (monthOfYear + 1).toString() + "-" + dayOfMonth.toString())
                    // As in the to-date branch, the request string and millis are set before the
                    // observed date.
                    viewModel.fromDateBack = backDate
                    viewModel.fromDateMillis.value = dateToMillis(myear, monthOfYear, dayOfMonth)
                    viewModel.fromDate.value = date
                }
            },
            year,
            month,
            day
        )

        // With no to date, the from date can go up to yesterday at most. Once a to date exists,
        // that date becomes the cap instead.
        if (type == Constants.TYPE_FROM_DATE) {
            if (viewModel.toDateMillis.value == 0L)
                datePickerDialog.datePicker.setMaxDate(c.timeInMillis)
            else
                datePickerDialog.datePicker.setMaxDate(viewModel.toDateMillis.value!!)
        } else {
            // The to date cannot fall before a chosen from date or after today.
            if (viewModel.fromDateMillis.value != 0L)
                datePickerDialog.datePicker.setMinDate(viewModel.fromDateMillis.value!!)
            datePickerDialog.datePicker.setMaxDate(c.timeInMillis)
        }

        datePickerDialog.show()
        // The dialog's buttons exist only once show() has created them, so colouring must come
        // after it.
        datePickerDialog.getButton(DatePickerDialog.BUTTON_NEGATIVE)
            .setTextColor(ContextCompat.getColor(requireContext(), R.color.colorPrimaryDark));
        datePickerDialog.getButton(DatePickerDialog.BUTTON_POSITIVE)
            .setTextColor(ContextCompat.getColor(requireContext(), R.color.colorPrimaryDark));
    }


}
