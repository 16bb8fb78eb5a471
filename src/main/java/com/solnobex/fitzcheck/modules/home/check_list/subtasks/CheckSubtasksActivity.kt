/*
 * Shows the tasks of one check in a group, lets the user mark them, swipe a row to report an
 * incidence and pick a replay hour, and returns progress to the screen that launched it. onCreate
 * copies the group, check, date and launch position from the intent into the view model, then
 * builds the toolbar, adapters, swipe handling, observers and listeners, and requests the task
 * records. The view model's LiveData drive the screen: the task list feeds the adapter and the set
 * of rows that already have an incident or signature, row updates are patched into that list in
 * place, and each progress value is also stored as this activity's result. A swipe on an open row
 * launches NewIncidenceActivity, and its result attaches the incident to the row, blocks further
 * swipes on it and opens the incident's detail.
 */
package com.solnobex.fitzcheck.modules.home.check_list.subtasks

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.ralritec.app.helpers.extensions.capitalizeWords
import com.solnobex.fitzcheck.App
import com.solnobex.fitzcheck.R
import com.solnobex.fitzcheck.adapters.CheckListRolAdapter
import com.solnobex.fitzcheck.adapters.ReplayTimeAdapter
import com.solnobex.fitzcheck.adapters.SubtasksAdapter
import com.solnobex.fitzcheck.data.model.Check
import com.solnobex.fitzcheck.data.model.CheckTask
import com.solnobex.fitzcheck.data.model.Group
import com.solnobex.fitzcheck.data.model.Incidence
import com.solnobex.fitzcheck.data.model.Replay
import com.solnobex.fitzcheck.databinding.ActivityCheckSubtasksBinding
import com.solnobex.fitzcheck.databinding.DialogDeleteTaskBinding
import com.solnobex.fitzcheck.helpers.Constants
import com.solnobex.fitzcheck.helpers.RecyclerItemTouchHelper
import com.solnobex.fitzcheck.helpers.RequestCodes
import com.solnobex.fitzcheck.helpers.Utils
import com.solnobex.fitzcheck.modules.home.check_list.incidence.IncidenceDetailActivity
import com.solnobex.fitzcheck.modules.home.check_list.incidence.NewIncidenceActivity
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Registered as the listener of RecyclerItemTouchHelper, so swipes on the task list arrive in
 * onSwipe.
 */
class CheckSubtasksActivity : AppCompatActivity(),
    RecyclerItemTouchHelper.RecyclerItemTouchHelperListener {

    private lateinit var viewModel: CheckSubtasksViewModel
    private lateinit var binding: ActivityCheckSubtasksBinding
    private lateinit var subtasksAdapter: SubtasksAdapter
    private lateinit var replayTimeAdapter: ReplayTimeAdapter
    private lateinit var simpleCallback: ItemTouchHelper.SimpleCallback

    /**
     * Position names of the check, listed by CheckListRolAdapter.
     */
    private lateinit var positionList: ArrayList<String>

    /**
     * Hour strings for the replay grid; each must contain a colon, since the text before it
     * becomes the hour key.
     */
    private var hourList = ArrayList<String>()
    /**
     * Replay items built from hourList; their selected flags hold the grid's selection.
     */
    private val replayHours = ArrayList<Replay>()
    /**
     * Indices in the current task list that onSwipe skips; rebuilt on each non-empty list and
     * extended when a new incidence comes back.
     */
    private var incidendePositionList = ArrayList<Int>()
    /**
     * True when the position name read from Room for the default position id is among the check's
     * positions; it is set asynchronously, after the rest of onCreate has run.
     */
    var imWorker = false
    lateinit var workers: ArrayList<String>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inflating the binding
        binding = DataBindingUtil.setContentView(this, R.layout.activity_check_subtasks)
        viewModel =
            ViewModelProvider(this).get(CheckSubtasksViewModel::class.java)
        binding.lifecycleOwner = this
        binding.checkListSubtasksViewModel = viewModel
        viewModel.context = this
        getIntentData()
        // Getting params from intent
        viewModel.group = intent.getSerializableExtra("group") as Group
        viewModel.check = intent.getSerializableExtra("check") as Check
        viewModel.date = intent.getStringExtra("date")
        // Position of this check in the launching list, sent back unchanged in every result
        // intent.
        viewModel.adapterPosition = intent.getIntExtra("position", 0)
        // positionList and workers are the same list object, and the check's positions must not be
        // null here.
        positionList = viewModel.check.positions!!
        workers = viewModel.check.positions!!

        // The Room read runs on the IO dispatcher and the flag is set on the main thread; the
        // setup below does not wait for it.
        CoroutineScope(Dispatchers.IO).launch {
            val positionFromRoom = App.db.PositionDao().getPosition(Constants.DEFAULT_POSITION_ID)

            withContext(Dispatchers.Main){
                //Check if the logged user is a worker for set local working mode
                imWorker = workers.contains(positionFromRoom.name)
            }
        }

        configToolbar()
        setAdapter()
        setUpSwipe()
        initObservers()
        initListeners()
        getTasks()
        createReplayItems()
    }

    /**
     * Clears both loading flags, shows the progress bar and asks for the records; the taskList
     * observer hides the bar when a list arrives.
     */
    private fun getTasks() {
        viewModel.isRefreshing.value = false
        viewModel.isChecking.value = false
        binding.progressBar.visibility = View.VISIBLE
        viewModel.getTaskRecords()
    }

    /**
     * Reuses the delete-task layout as a one-button error dialog: a fixed title, the description
     * as subtitle, a Done button and the cancel button hidden.
     */
    private fun showCallErrorDialog(description: String) {
        val dialogBinding =
            DataBindingUtil.inflate<DialogDeleteTaskBinding>(
                LayoutInflater.from(
                    this
                ), R.layout.dialog_delete_task, null, false
            )
        val dialog = Dialog(this)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(true)
        dialog.setContentView(dialogBinding.root)
        dialog.window?.setGravity(Gravity.CENTER)
        dialogBinding.textTitle.text = getString(R.string.Common_Send_Error_Title)
        dialogBinding.textSubtitle.text = description
        val okButtonText = getString(R.string.Common_Done)
        dialogBinding.textDelete.text = okButtonText
        dialogBinding.textCancel.visibility = View.GONE
        dialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        dialogBinding.textCancel.setOnClickListener { dialog.dismiss() }
        dialogBinding.textDelete.setOnClickListener { dialog.dismiss() }
        // This overrides the earlier setCancelable(true), so back presses and outside taps do
        // nothing and only the Done button closes the dialog.
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)
        dialog.show()
    }

    private fun initObservers() {
        viewModel.taskList.observe(this) {
            // A null or empty list keeps the rows shown, and stops the progress bar and the refresh
            // indicator as any list does.
            if (!it.isNullOrEmpty()) {

                // Rows of this list that already have an incident or are signed are recorded here,
                // and onSwipe will not open a new incidence for them.
                incidendePositionList.clear()
                // signed must be non-null on every task, or the !! throws.
                it.forEachIndexed { index, checkTask ->
                    if (checkTask.incident != null || checkTask.signed!!) {
                        incidendePositionList.add(index)
                    }
                }
                subtasksAdapter.submitList(it)
            }
            binding.progressBar.visibility = View.GONE
            binding.swipeRefresh.isRefreshing = false
        }
        // The pair holds a row index and a task whose fields are copied into the current list's
        // item; an index of -1 means there is no row to update.
        viewModel.updateDataPosition.observe(this) { updatedPositionItem ->
            if (updatedPositionItem != null && updatedPositionItem.first != -1) {
                viewModel.taskList.value?.get(updatedPositionItem.first)?.checked =
                    updatedPositionItem.second.checked
                viewModel.taskList.value?.get(updatedPositionItem.first)?.signed =
                    updatedPositionItem.second.signed
                // The checked_by, checked_date and signed_by fields are copied only when non-null,
                // so the row keeps its old values otherwise.
                updatedPositionItem.second.checked_by?.let {
                    viewModel.taskList.value?.get(updatedPositionItem.first)?.checked_by = it
                }
                updatedPositionItem.second.checked_date?.let {
                    viewModel.taskList.value?.get(
                        updatedPositionItem.first
                    )?.checked_date = it
                }
                updatedPositionItem.second.signed_by?.let {
                    viewModel.taskList.value?.get(
                        updatedPositionItem.first
                    )?.signed_by = it
                }


                // Only this row is redrawn; the list is not submitted again.
                subtasksAdapter.notifyItemChanged(updatedPositionItem.first)

            }
        }
        viewModel.checkError.observe(this) {
            if (!it.isNullOrEmpty()) {
                Utils.showErrorDialog(this, it)
            }
        }
        // The value is a fraction: 0.456 gives progress 45 and the text "45%", since toInt
        // truncates.
        viewModel.updateProgress.observe(this) {
            binding.progress = (it * 100).toInt()
            binding.progressString = ((it * 100).toInt().toString()) + "%"
            // The result is replaced on every update, so the caller receives the latest progress
            // with the launch position and the check id.
            val resultIntent = Intent()
            resultIntent.putExtra("progress", it)
            resultIntent.putExtra("position", viewModel.adapterPosition)
            resultIntent.putExtra("checkId", viewModel.check.id)
            setResult(Activity.RESULT_OK, resultIntent)
        }
        viewModel.callError.observe(this) {
            if (!it.isNullOrEmpty()) {
                showCallErrorDialog(it)
            }
        }

        // Checking a task shows the progress bar until the flag turns false.
        viewModel.isChecking.observe(this) {
            if (it) binding.progressBar.visibility = View.VISIBLE
            else binding.progressBar.visibility = View.GONE
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }

    private fun configToolbar() {

        // The replay label is hidden when there are no hours.
        if (hourList.isEmpty()) binding.replayText.visibility = View.GONE
        else binding.replayText.visibility = View.VISIBLE
        // Set title
        binding.title = viewModel.group.name
        // Set progress
        if (viewModel.group.checked != 0.0) {
            // A stored fraction of 0.5 shows 50 and "50%"; exactly 0.0 makes the view model
            // compute the progress instead.
            binding.progress = (viewModel.group.checked!! * 100).toInt()
            binding.progressString = ((viewModel.group.checked!! * 100).toInt().toString()) + "%"
        } else viewModel.getProgress()
        // Set venue
        binding.toolbarTextTitle = App.preferences.selectedRestaurant?.lowercase(Locale.getDefault())
            ?.capitalizeWords()
        setSupportActionBar(binding.toolbar)
        // Add back arrow
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)
        supportActionBar?.setDisplayShowTitleEnabled(false)
    }

    private fun setUpSwipe() {
        // This activity is passed as the listener that receives onSwipe.
        simpleCallback = RecyclerItemTouchHelper(0, ItemTouchHelper.LEFT, this)
        val itemTouchHelper = ItemTouchHelper(simpleCallback)
        itemTouchHelper.attachToRecyclerView(binding.subtasksRecycler)
    }

    /**
     * Rows in incidendePositionList get no new incidence, but every swiped row is redrawn
     * afterwards.
     */
    override fun onSwipe(viewHolder: RecyclerView.ViewHolder?, direcction: Int, position: Int) {
        if (!incidendePositionList.contains(position)) {
            val i = Intent(this, NewIncidenceActivity::class.java)
            // The task at the swiped index of the current list is sent as the subtask extra.
            i.putExtra("subtask", viewModel.taskList.value?.get(position))
            i.putExtra("position", position)
            i.putExtra("date", viewModel.date)
            i.putExtra("checklist", viewModel.check.id)
            i.putExtra("groupId", viewModel.group.id)
            // This request code is the one handled in onActivityResult.
            startActivityForResult(i, RequestCodes.SUBTASKS_NEW_INCIDENCE)
        }
        // ItemTouchHelper leaves a swiped view off its place until the adapter redraws it;
        // viewHolder must not be null here.
        subtasksAdapter.notifyItemChanged(viewHolder?.adapterPosition!!)
    }

    private fun initListeners() {
        // Listener to dismiss dialog
        binding.view.setOnClickListener { binding.replayLayout.visibility = View.GONE }
        // Pull to refresh
        binding.swipeRefresh.setOnRefreshListener {
            // Reloads the records; the taskList observer stops the refresh indicator.
            viewModel.getTaskRecords()
        }
    }


    fun setAdapter() {
        subtasksAdapter = SubtasksAdapter(this, imWorker, object : SubtasksAdapter.ClickListener {
            override fun onClickIncidence(task: CheckTask) {
                goToIncidenceDetail(task)
            }

            override fun onExpandCollapse(position: Int) {
                subtasksAdapter.notifyItemChanged(position)
            }

            // A null id is ignored; otherwise the id and row index go to checkWorkerTask.
            override fun checkUser(id: String?, untilTime: String?, adapterPos: Int) {
                if (id != null) {
                    viewModel.checkWorkerTask(id, adapterPos)
                }

            }
        })
        binding.subtasksRecycler.adapter = subtasksAdapter

        val checkListRolAdapter =
            CheckListRolAdapter(this@CheckSubtasksActivity, 0)
        binding.recyclerRole.adapter = checkListRolAdapter
        checkListRolAdapter.submitList(positionList)

        replayTimeAdapter =
            ReplayTimeAdapter(this, object : ReplayTimeAdapter.ClickListener {
                override fun onClickItem(item: Replay) {
                    // For non-workers the selection moves to the tapped hour, the panel closes and
                    // that hour's records load; for workers the tap only closes the panel.
                    if (!imWorker) {
                        for (replay in replayHours) {
                            replay.selected = false
                        }
                        // The tapped item must be in replayHours, or indexOf returns -1 and the
                        // assignment throws.
                        replayHours[replayHours.indexOf(item)].selected = true
                        binding.replayLayout.visibility = View.GONE
                        // The hour key is the text before the colon, so "14:30" becomes "14".
                        viewModel.hour = item.time!!.substring(0, item.time!!.indexOf(":"))
                        viewModel.getTaskRecordsHourly()
                        replayTimeAdapter.notifyDataSetChanged()
                    } else binding.replayLayout.visibility = View.GONE
                }
            })
        binding.replayRecycler.adapter = replayTimeAdapter
        // Four hour items per grid row.
        binding.replayRecycler.layoutManager = GridLayoutManager(applicationContext, 4)
    }


    private fun getCheckPercentage(): Double {
        val value = (100.toDouble() / viewModel.taskList.value!!.size / 100)
        var percentage = 0.0
        viewModel.taskList.value?.let {
            for (i in it) {
                if (i.checked!!) {
                    percentage += value
                }
            }
        }
        return percentage
    }

    /**
     * Marks as selected the item whose hour prefix equals viewModel.hour; for example "09:00" is
     * selected when hour is "09".
     */
    private fun createReplayItems() {
        for (hour in hourList) {
            val replay = Replay()
            replay.time = hour
            // An hour without a colon makes indexOf return -1 and substring throw.
            val hourShort = hour.substring(0, hour.indexOf(":"))
            replay.selected = hourShort == viewModel.hour
            replayHours.add(replay)
        }
        replayTimeAdapter.submitList(replayHours)

    }

    private fun getIntentData() {
    }

    /**
     * Opens the incidence detail for a task; no result is expected back.
     */
    fun goToIncidenceDetail(task: CheckTask) {
        val i = Intent(this, IncidenceDetailActivity::class.java)
        i.putExtra("subtask", task)
        startActivity(i)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Only a successful new-incidence result is handled; any other result ends after the super
        // call.
        if (resultCode == Activity.RESULT_OK &&
            requestCode == RequestCodes.SUBTASKS_NEW_INCIDENCE
        ) {
            val position = data?.getIntExtra("position", -1)
            // A missing incidence extra makes the non-null cast throw; a missing position defaults
            // to -1.
            val incidence = data?.getSerializableExtra("incidence_reference") as Incidence
            viewModel.taskList.value?.get(position!!)?.incident = incidence
            subtasksAdapter.notifyItemChanged(position!!)
            // The row now has an incident, so a later swipe opens no second one.
            incidendePositionList.add(position)

            val resultIntent = Intent()
            // This sends back the position the activity was launched with, not the row index,
            // with the check id and the latest progress, as the progress observer does.
            resultIntent.putExtra("position", intent.getIntExtra("position", 0))
            resultIntent.putExtra("progress", viewModel.updateProgress.value)
            resultIntent.putExtra("checkId", viewModel.check.id)
            setResult(Activity.RESULT_OK, resultIntent)
            // Then the updated task's detail opens; if the list or row is missing, an explicit
            // NullPointerException is thrown.
            goToIncidenceDetail(
                viewModel.taskList.value?.get(position)
                    ?: throw NullPointerException()
            )
        }
    }

}
