/*
 * Shows one day's checklists in a paged, pull-to-refresh list, lets the user change the day, and
 * opens a check or group in another screen. onCreateView builds the binding and view model, then
 * runs configToolbar, setAdapter, initObservers, getCurrentDay and initListeners in that order.
 * Setting the view model's date starts a load through the date observer, and each checkList value
 * is drawn by the adapter. The view model's page and refreshing values decide when the scroll
 * listener may load more. Child screens report progress through onActivityResult, which updates
 * the matching row in place and calls getProgress for that check.
 */
package com.solnobex.fitzcheck.modules.home.daily_tasklist

import android.app.Activity
import android.app.DatePickerDialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.solnobex.fitzcheck.App
import com.solnobex.fitzcheck.R
import com.solnobex.fitzcheck.adapters.CheckListAdapter
import com.solnobex.fitzcheck.data.model.Check
import com.solnobex.fitzcheck.data.model.Group
import com.solnobex.fitzcheck.databinding.FragmentChecklistBinding
import com.solnobex.fitzcheck.helpers.Constants
import com.solnobex.fitzcheck.helpers.RequestCodes
import com.solnobex.fitzcheck.helpers.Utils
import com.solnobex.fitzcheck.modules.home.check_list.GroupListActivity
import com.solnobex.fitzcheck.modules.home.check_list.subtasks.CheckSubtasksActivity
import com.solnobex.fitzcheck.modules.home.today_tasks.subtasks.TodaySubtasksActivity
import java.text.SimpleDateFormat
import java.util.Calendar
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class  CheckListFragment : Fragment() {
    lateinit var binding : FragmentChecklistBinding
    private lateinit var viewModel: CheckListFragmentViewModel
    private lateinit var adapter : CheckListAdapter
    private lateinit var layoutManager : LinearLayoutManager
    /**
     * Formatted day label shown in binding.date; getCurrentDay and the date picker listener both
     * write it before updating the view.
     */
    var currentDateText = ""


    companion object {
        fun newInstance() =
            CheckListFragment()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToParent is false because the fragment framework adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_checklist, container, false)
        viewModel = ViewModelProvider(this).get(CheckListFragmentViewModel::class.java)
        binding.viewModel = viewModel
        binding.fragment = this
        // Each new view starts paging from the first page.
        viewModel.page.value = 1
        layoutManager = LinearLayoutManager(context)

        // The position is read from the database on the IO dispatcher, and the title is set after
        // switching to Main because views may only be touched on the main thread.
        CoroutineScope(Dispatchers.IO).launch {
            val position = App.db.PositionDao().getPosition(Constants.DEFAULT_POSITION_ID)
            withContext(Dispatchers.Main){
                binding.title ="Listado tareas - ${position.name}"
            }
        }
        // setAdapter must run before initObservers, because the checkList observer calls
        // adapter.submitList on the adapter it creates.
        configToolbar()
        setAdapter()
        initObservers()
        getCurrentDay()
        initListeners()
        return binding.root
    }

    private fun initListeners() {
        // A manual refresh goes back to page 1 and sets refreshing, so the scroll listener starts
        // no second load while this one runs.
        binding.swipeRefresh.setOnRefreshListener {
            viewModel.page.value = 1
            viewModel.refreshing.value = true
            viewModel.getChecks()
        }

        binding.recycler.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // With 20 rows loaded, the next page is requested when the last visible position
                // is exactly 15.
                val pos: Int = layoutManager.findLastVisibleItemPosition()

                // Load the next page shortly before reaching the end of the list
                if (pos == viewModel.checkList.value!!.size - 5) {
                    // No load is started while another is in flight, so each page loads once. A null
                    // page (after the last one) stops any further loading.
                    if (!viewModel.refreshing.value!!) {
                        if (viewModel.page.value != null) {
                            viewModel.refreshing.value = true
                            viewModel.getChecks()
                        }
                    }
                }
                super.onScrolled(recyclerView, dx, dy)
            }
        })
    }

    /**
     * The click callbacks send the user to one of three screens, and each screen reports back
     * under its own request code.
     */
    private fun setAdapter() {
        adapter =
            CheckListAdapter(
                requireContext(),
                object : CheckListAdapter.onClickItem {
                    override fun openCheckList(check: Check, position: Int) {
                        val intent = Intent(context, GroupListActivity::class.java)
                        intent.putExtra("check", check)
                        // The same selected date is sent under both the "current_date" and "date"
                        // keys.
                        intent.putExtra("current_date", viewModel.date.value)
                        intent.putExtra("date", viewModel.date.value)
                        intent.putExtra("position", position)
                        // HOME_CHECKS_UPDATE marks results that carry a "position" extra.
                        // TODAY_SUBTASKS_INTENT marks results from TodaySubtasksActivity that carry a
                        // "listId".
                        startActivityForResult(intent, RequestCodes.HOME_CHECKS_UPDATE)
                    }

                    override fun openTaskList(check: Check, position: Int, group: Group) {
                        // day_checklist must be non-null here. False opens CheckSubtasksActivity,
                        // whose result returns a position; true opens TodaySubtasksActivity, whose
                        // result returns a list id.
                        if (!group.day_checklist!!) {
                            val intent = Intent(requireContext(), CheckSubtasksActivity::class.java)
                            intent.putExtra("group", group)
                            intent.putExtra("date", viewModel.date.value)
                            intent.putExtra("position", position)
                            intent.putExtra("check", check)
                            startActivityForResult(intent, RequestCodes.HOME_CHECKS_UPDATE)
                        } else {
                            val intent = Intent(requireContext(), TodaySubtasksActivity::class.java)
                            // Se pasa item corrrecto
                            intent.putExtra("listID", check.id)
                            intent.putExtra("group", group)

                            // Se pasa el día actual
                            intent.putExtra("groupId", group.id)
                            intent.putExtra("date", viewModel.date.value)

                            // Se crea una copia del DailyTaskList Item
                            intent.putExtra("dailyTaskList", group)

                            // Yo en subtareas no estoy creando
                            intent.putExtra("creating", false)
                            intent.putExtra("today_list_item", group)

                            // Titulo de la lista
                            intent.putExtra("list_title", group.name)

                            startActivityForResult(intent, RequestCodes.TODAY_SUBTASKS_INTENT)
                        }
                    }

                }
            )
        // The scroll listener reads findLastVisibleItemPosition from this same layoutManager, so
        // it must be the one attached to the recycler.
        binding.recycler.layoutManager = layoutManager
        binding.recycler.adapter = adapter
        // Starts with an empty list until the first load delivers rows.
        adapter.submitList(arrayListOf())
    }

    private fun initObservers() {
        // A null or empty date is ignored. Any other date, from getCurrentDay or the picker,
        // starts a load.
        viewModel.date.observe(viewLifecycleOwner, Observer {
            if (it != null && it.isNotEmpty())
                viewModel.getChecks()
        })

        // Every emission hides the progress bar and stops the swipe spinner. It shows the
        // empty-state layout when the list is null or empty, and the recycler otherwise.
        viewModel.checkList.observe(viewLifecycleOwner, Observer {
            adapter.submitList(it)
            binding.progressBar.visibility = View.GONE

            if (it.isNullOrEmpty()) {
                binding.recycler.visibility = View.GONE
                binding.layoutEmptyData.visibility = View.VISIBLE
            } else {
                binding.recycler.visibility = View.VISIBLE
                binding.layoutEmptyData.visibility = View.GONE
            }
            binding.swipeRefresh.isRefreshing = false
        })

        // The row object is changed in place, so the list stays the same and the adapter must be
        // told which position changed.
        viewModel.updateProgress.observe(viewLifecycleOwner, Observer { (position, progress) ->
            viewModel.checkList.value?.get(position)?.checked = progress
            adapter.notifyItemChanged(position)
        })
    }

    fun getCurrentDay(){
        val c = Calendar.getInstance()

        // Before 6 AM the previous day is still the current working day
        val hourOfDay = c.get(Calendar.HOUR_OF_DAY)
        // At 05:30 on the first of a month, this gives the last day of the previous month;
        // Calendar.add carries the change into the month and year.
        if (hourOfDay < 6){
            c.add(Calendar.DAY_OF_MONTH, -1)
        }

        val year = c.get(Calendar.YEAR)
        val month = c.get(Calendar.MONTH)
        val day = c.get(Calendar.DAY_OF_MONTH)
        // Calendar.MONTH counts from zero, hence month+1. Numbers are not zero-padded, so day 5 of
        // month 3 becomes "...-3-5".
        val date = "$year-${month+1}-$day"
        // SimpleDateFormat parsing accepts the unpadded numbers, giving a Date that Utils formats
        // together with its weekday.
        val cDate = SimpleDateFormat("yyyy-MM-dd").parse(date)
        val currentDate = Utils.getDateWithDayOfWeek(cDate)


        currentDateText = currentDate
        binding.date.text = currentDateText
        // postValue delivers the date on the main thread later; the date observer then calls
        // getChecks.
        viewModel.date.postValue(date)
    }
    /**
     * The picker opens on the calendar date of today. Unlike getCurrentDay, it does not step back
     * a day before 6 AM.
     */
    fun showDatePicker() {
        val myCalendar = Calendar.getInstance()
        val year = myCalendar.get(Calendar.YEAR)
        val month = myCalendar.get(Calendar.MONTH)
        val day = myCalendar.get(Calendar.DAY_OF_MONTH)
        val myDateListener =
            DatePickerDialog
                .OnDateSetListener {view, year , month, dayOfMonth ->
                    val date = "$year-${month+1}-$dayOfMonth"
                    // Page first: setting the date starts the load, which reads the page.
                    viewModel.page.value = 1
                    // Setting the date fires the date observer, which starts the load for the
                    // chosen day.
                    viewModel.date.value = date
                    binding.progressBar.visibility = View.VISIBLE
                    val calendar = Calendar.getInstance()
                    calendar.set(Calendar.YEAR, year)
                    calendar.set(Calendar.MONTH, month)
                    calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth)
                    val newDate = calendar.time
                    val formatterDate = Utils.getDateWithDayOfWeek(newDate)
                    currentDateText = formatterDate
                    binding.date.text = currentDateText
                    // The old day's rows are cleared in place, so they disappear while the new day
                    // loads. notifyDataSetChanged is used because every row changed.
                    viewModel.checkList.value?.clear()
                    adapter.notifyDataSetChanged()

                }
        val picker = DatePickerDialog(
            requireContext(),
            myDateListener,
            year,
            month,
            day
        )
        picker.show()
        // The dialog's buttons are only available after show(), so their colours are set
        // afterwards.
        val negativeButton: Button = picker.getButton(DialogInterface.BUTTON_NEGATIVE)
        negativeButton.setTextColor(ContextCompat.getColor(requireContext(), R.color.colorPrimaryDark))
        val positiveButton: Button = picker.getButton(DialogInterface.BUTTON_POSITIVE)
        positiveButton.setTextColor(ContextCompat.getColor(requireContext(), R.color.colorPrimaryDark))
    }

    /**
     * The header is enabled and the calendar arrow shown only when the default position's
     * can_change_day is true. Otherwise the header is disabled and the date is drawn in white.
     * can_change_day must be non-null.
     */
    fun configToolbar() {
        CoroutineScope(Dispatchers.IO).launch {
            val position = App.db.PositionDao().getPosition(Constants.DEFAULT_POSITION_ID)
            withContext(Dispatchers.Main){
                if (position.can_change_day!!){
                    binding.headerTitle.isEnabled = true
                    binding.date.setTextColor(ContextCompat.getColor(binding.date.context, R.color.colorAccent))
                    binding.imageDropCalendar.visibility = View.VISIBLE
                }else {
                    binding.headerTitle.isEnabled = false
                    binding.date.setTextColor(ContextCompat.getColor(binding.date.context, R.color.colorWhite))
                    binding.imageDropCalendar.visibility = View.GONE
                }
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Each request code is read from a different set of extras, matching the screen that was
        // opened with it.
        when (requestCode) {
            RequestCodes.HOME_CHECKS_UPDATE -> {
                if (resultCode == Activity.RESULT_OK && data != null && isAdded) {
                    val id = data.getStringExtra("checkId")
                    // A missing position falls back to row 0, and a missing progress falls back to
                    // 0.0.
                    val position = data.getIntExtra("position", 0)
                    val newProgress = data.getDoubleExtra("progress", 0.0)
                    // When the check has exactly one group, that group's progress is set straight
                    // from the result so the row updates at once. getProgress is then called for
                    // the whole check.
                    if (viewModel.checkList.value?.get(position)?.groups_id?.size == 1) {
                        viewModel.checkList.value?.get(position)?.groups_id?.get(0)?.checked = newProgress
                        adapter.notifyItemChanged(position)
                    }
                    viewModel.getProgress(id, position)
                }
            }
            RequestCodes.TODAY_SUBTASKS_INTENT -> {
                if (resultCode == Activity.RESULT_OK) {
                    val id = data?.getStringExtra("listId")
                    // Results from TodaySubtasksActivity carry a list id instead of a position, so
                    // the row is looked up by id; a check no longer in the loaded list is left.
                    val index = viewModel.checkList.value?.indexOfFirst { it.id == id }?.takeIf { it >= 0 } ?: return
                    val newProgress = data?.getDoubleExtra("progress", 0.0)
                    viewModel.checkList.value?.get(index)?.checked = newProgress
                    adapter.notifyItemChanged(index)
                    // The row was found by id here, so the looked-up index is passed on rather
                    // than a position from the result.
                    viewModel.getProgress(id, index)
                }
            }
        }
    }
}
