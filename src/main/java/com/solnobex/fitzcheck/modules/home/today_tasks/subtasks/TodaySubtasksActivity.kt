/*
 * Shows the subtasks of one daily list and lets the user check them off, or, in creating mode,
 * add, name and swipe-delete them. onCreate copies the intent extras into TodaySubtasksViewModel
 * before any setup runs, because setUpView loads subtasks using listID and date. Adapter callbacks
 * and swipes change the view model's subtasks list in place and then notify the adapter.
 * Server-side changes go through the view model, and its LiveData results are written back into
 * that same list by the observers. Leaving the screen either deletes a list left with no named
 * rows or returns the list as the activity result.
 */
package com.solnobex.fitzcheck.modules.home.today_tasks.subtasks

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.ralritec.app.helpers.extensions.capitalizeWords
import com.solnobex.fitzcheck.App
import com.solnobex.fitzcheck.R
import com.solnobex.fitzcheck.adapters.TodaySubtasksAdapter
import com.solnobex.fitzcheck.data.model.Check
import com.solnobex.fitzcheck.data.model.CheckTask
import com.solnobex.fitzcheck.data.model.Group
import com.solnobex.fitzcheck.databinding.ActivityTodaySubtasksBinding
import com.solnobex.fitzcheck.databinding.DialogDeleteTaskBinding
import com.solnobex.fitzcheck.helpers.RecyclerItemTouchHelper
import com.solnobex.fitzcheck.helpers.Utils
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * Receives swipe callbacks from RecyclerItemTouchHelper, which is only attached in creating mode.
 */
class TodaySubtasksActivity : AppCompatActivity(),
    RecyclerItemTouchHelper.RecyclerItemTouchHelperListener {


    private lateinit var binding: ActivityTodaySubtasksBinding
    private lateinit var todaySubtasksAdapter: TodaySubtasksAdapter
    private lateinit var viewModel: TodaySubtasksViewModel

    /**
     * The order of steps matters: setAdapter must run before initObservers, because the observers
     * use the lateinit adapter.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_today_subtasks)
        viewModel = ViewModelProvider(this).get(TodaySubtasksViewModel::class.java)
        binding.lifecycleOwner = this
        binding.todaySubtasksViewModel = viewModel
        binding.todaySubtasksActivity = this

        if (intent.hasExtra("detailMode")){
            viewModel.detailMode = true
        }

        // listID is required; a missing extra throws here.
        viewModel.listID = intent.getStringExtra("listID")!!
        if (intent.getStringExtra("date")!=null){
            viewModel.date = intent.getStringExtra("date")!!
        }

        // The "dailyTaskList" extra may be a Group or a Check, and each fills a different
        // LiveData; any other type leaves both unset.
        if (intent.getSerializableExtra("dailyTaskList") is Group){
            viewModel.dailyTaskList.value = intent.getSerializableExtra("dailyTaskList") as Group
        } else if (intent.getSerializableExtra("dailyTaskList") is Check) {
            viewModel.dailyCheckList.value = intent.getSerializableExtra("dailyTaskList")  as Check
        }

        viewModel.creating = intent.getBooleanExtra("creating", false)

        if (intent.getStringExtra("groupId") != null){
            viewModel.groupId = intent.getStringExtra("groupId")!!
        }
        setUpView()
        if (viewModel.creating) {setUpSwipe()}
        configToolbar()
        setAdapter()
        initListeners()
        initObservers()
    }

    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }

    /**
     * Swiping a named row deletes it on the server when it has an id, then removes it locally.
     * Swiping an unnamed row only redraws it, so the row comes back.
     */
    override fun onSwipe(viewHolder: RecyclerView.ViewHolder?, direcction: Int, position: Int) {
        if (viewModel.subtasks.value!![position].title!!.isNotEmpty()){
            viewModel.subtasks.value!![position].id?.let {
                viewModel.deleteTask(viewModel.listID, it)
            }
            viewModel.subtasks.value?.removeAt(position)
            // Assigning the list to itself is what makes its observers run after the in-place
            // removal.
            viewModel.subtasks.value = viewModel.subtasks.value
            todaySubtasksAdapter.notifyItemRemoved(position)

        } else {
            todaySubtasksAdapter.notifyItemChanged(position)
        }
    }

    private fun setUpSwipe(){
        // Only left swipes are handled, and drag is turned off (0).
        val itemTouchHelperCallback = RecyclerItemTouchHelper(0, ItemTouchHelper.LEFT, this)
        val itemTouchHelper = ItemTouchHelper(itemTouchHelperCallback)
        itemTouchHelper.attachToRecyclerView(binding.recycler)
    }

    /**
     * Only one new row can be in edit mode at a time; a new one is added only after the current
     * one has been given a title.
     */
    private fun initListeners(){
        binding.addTask.setOnClickListener {
            if (!areTasksPendingToFix()) {
                var task = CheckTask()
                viewModel.subtasks.value?.add(task)
                task.editable = true
                // postValue updates observers later, so the adapter is also told directly that the
                // data changed.
                viewModel.subtasks.postValue(viewModel.subtasks.value)
                todaySubtasksAdapter.notifyDataSetChanged()
            } else {
                Toast.makeText(
                    this@TodaySubtasksActivity,
                    "Tienes que bloquear primero la tarea",
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
    }
    
    /**
     * Returns true if any row is still editable, which means it has not been given a title yet.
     */
    private fun areTasksPendingToFix(): Boolean{
        var hasTaskPending = false
        viewModel.subtasks.value!!.forEach { 
            if (it.editable!!){
                hasTaskPending = true
            }
        }
        return hasTaskPending
    }

    private fun initObservers(){
        // The delete-all button is off when the list is empty or holds a single row with an empty
        // title, and on when there are two or more rows. A single row with a null title leaves the
        // button as it was.
        viewModel.subtasks.observe(this, {
            todaySubtasksAdapter.submitList(it)
            if (viewModel.subtasks.value!!.size < 1){
                enableDisableDeleteAll(false)
            } else {
                if (viewModel.subtasks.value != null &&viewModel.subtasks.value!!.size == 1){
                    if (viewModel.subtasks.value!![0].title != null){
                        if (viewModel.subtasks.value!![0].title!!.isEmpty()){
                            enableDisableDeleteAll(false)
                        } else {
                            enableDisableDeleteAll(true)
                        }
                    }
                } else{
                    enableDisableDeleteAll(true)
                }
            }
        })

        // The created task from the server replaces the placeholder row at positionToUpdate in the
        // view model.
        viewModel.createdCheckTask.observe(this, {
            if (it != null) {
                viewModel.subtasks.value?.set(viewModel.positionToUpdate, it)
                viewModel.subtasks.value = viewModel.subtasks.value
            }
        })

        // The pair holds a row position and a new checked_by value; only that row is redrawn.
        viewModel.updateDataPosition.observe(this, {
            viewModel.subtasks.value?.get(it.first)?.checked_by = it.second
            todaySubtasksAdapter.notifyItemChanged(it.first)
        })

        viewModel.taskError.observe(this, {
            if (!it.isNullOrEmpty()){
                Utils.showErrorDialog(this, it)
            }
        })

        viewModel.checkError.observe(this, {
            if (!it.isNullOrEmpty()){
                Utils.showErrorDialog(this, it)
            }
        })
    }

    private fun setAdapter(){
        val clickListener = object : TodaySubtasksAdapter.ClickListener {
            // The check is only sent when the row has both an id and a checked value. The progress
            // is recalculated from the local list either way.
            override fun onCheckTask(position: Int, untilTime:String?) {
                todaySubtasksAdapter.notifyItemChanged(position)
                viewModel.subtasks.value?.get(position)?.id?.let { id ->
                    viewModel.subtasks.value?.get(position)?.checked?.let { checked ->
                        viewModel.checkWorkerTask(id, checked, untilTime, position)
                    }
                }
                getCheckPercentage()
            }

            override fun deleteTask(position: Int) {
                viewModel.subtasks.value?.removeAt(position)
                todaySubtasksAdapter.notifyItemRemoved(position)
            }

            override fun pressEnter(position: Int, text: String) {
                setupItem(position, text)
            }
        }
        todaySubtasksAdapter = TodaySubtasksAdapter(this, viewModel.creating, clickListener)
        binding.recycler.adapter = todaySubtasksAdapter
    }

    // Progress of the list as a fraction of 1: each checked subtask adds an equal share
    private fun getCheckPercentage(){
        // Each row's share of 1. For example, with 4 rows each checked row adds 0.25, so 3 checked
        // rows give 0.75. With 0 rows the share is infinite, but the loop adds nothing, so the
        // total stays 0.0.
        val singlePercentage: Double = (100.0 / viewModel.subtasks.value!!.size) / 100

        var totalPercentage = 0.0

        viewModel.subtasks.value?.forEach{
             if (it.checked!!){
                 totalPercentage += singlePercentage
             }
        }
        // The result is only stored when a Group was passed in; with a Check it is dropped.
        viewModel.dailyTaskList.value?.checked = totalPercentage
    }

    private fun configToolbar() {
        // The toolbar shows the selected restaurant from preferences, lowercased and then
        // word-capitalized. It is null when there is no selection.
        binding.toolbarTitle.text = App.preferences.selectedRestaurant?.lowercase(Locale.getDefault())?.capitalizeWords()
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)
        supportActionBar?.setDisplayShowTitleEnabled(false)
    }

    /**
     * Creation state shows the add and delete-all controls. Otherwise they are hidden and the
     * subtasks are fetched for the list and date.
     */
    private fun setUpView(){
        if (intent.hasExtra("in_creation_state")){
            binding.title.text = intent.getStringExtra("list_title")
            binding.addTask.visibility = View.VISIBLE
            binding.delete.visibility = View.VISIBLE
        } else {
            binding.title.text = intent.getStringExtra("list_title")
            binding.addTask.visibility = View.GONE
            binding.delete.visibility = View.GONE
            viewModel.getTodaySubtasks(viewModel.listID, viewModel.date)
        }
    }

    /**
     * Disabled is shown by half opacity as well as by turning off clicks.
     */
    private fun enableDisableDeleteAll(enable: Boolean){
        if (enable){
            binding.delete.apply {
                isEnabled = true
                alpha = 1.0F
            }
        } else {
            binding.delete.apply {
                isEnabled = false
                alpha = 0.5F
            }
        }
    }

    /**
     * Parses viewModel.date as "yyyy-MM-dd", for example "2024-03-05", and shows it with its
     * weekday. Text in another format throws ParseException.
     */
    @Throws(ParseException::class)
    fun setDate() {
        val parser = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        val date = parser.parse(viewModel.date)
        binding.date = Utils.getDateWithDayOfWeek(date)
    }

    /**
     * An empty title keeps the row editable and only shows a message. A non-empty title locks the
     * row and asks the view model to create it at that position.
     */
    fun setupItem(position: Int, title: String){
        if (title.isNotEmpty()){
            viewModel.subtasks.value?.get(position)?.editable = false
            viewModel.subtasks.value?.get(position)?.title = title
            todaySubtasksAdapter.notifyItemChanged(position)
            viewModel.createSubTask(title, position)
        } else {
            Toast.makeText(this, "Por favor introduce un título", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * The dialog is built from a data-binding layout with no parent. Confirming deletes the whole
     * list on the server and closes this screen without setting a result.
     */
    fun showDeleteDialog(){
        val dialogBinding: DialogDeleteTaskBinding = DataBindingUtil.inflate(
            LayoutInflater.from(this), R.layout.dialog_delete_task, null, false
        )

        val dialogDeleteTaskList = Dialog(this)
        dialogDeleteTaskList.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialogDeleteTaskList.setCancelable(true)
        dialogDeleteTaskList.setContentView(dialogBinding.root)
        dialogDeleteTaskList.window?.setGravity(Gravity.CENTER)
        dialogBinding.textTitle.text = "Borrar todo"
        dialogBinding.textSubtitle.text = "¿Seguro que quieres borrar todo? Se perderán todos los cambios que hayas realizado y no podrás recuperarlos. "
        dialogDeleteTaskList.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)

        dialogBinding.textCancel.setOnClickListener { dialogDeleteTaskList.dismiss() }
        dialogBinding.textDelete.setOnClickListener {
            // groupId is only set when the intent supplied one.
            viewModel.deleteTaskList(viewModel.listID, viewModel.groupId)
            dialogDeleteTaskList.dismiss()
            finish()
        }
        dialogDeleteTaskList.show()
    }

    override fun onBackPressed() {
        // Leaving with no rows, or with one row with an empty title, deletes the whole list.
        // Otherwise the list is returned as the result, with the row "position" it was opened from.
        if (viewModel.subtasks.value?.size != null ) {
            when (viewModel.subtasks.value?.size) {
                0 -> {
                    viewModel.deleteTaskList(viewModel.listID, viewModel.groupId)
                }
                1 -> {
                    if (viewModel.subtasks.value?.get(0)?.title.isNullOrEmpty()){
                        viewModel.deleteTaskList(viewModel.listID, viewModel.groupId)
                    } else {
                        val intent = Intent()
                        intent.putExtra("creating", viewModel.creating)
                        intent.putExtra("listId", viewModel.listID)
                        intent.putExtra("dailyTaskList", viewModel.dailyTaskList.value)
                        // The position the caller passed in, or 0 when it is missing, is sent back
                        // so the caller can tell which row to update.
                        intent.putExtra("position",  getIntent().getIntExtra("position",0))
                        setResult(RESULT_OK, intent)
                    }
                }
                else -> {
                    val intent = Intent()
                    intent.putExtra("creating", viewModel.creating)
                    intent.putExtra("listId", viewModel.listID)
                    intent.putExtra("dailyTaskList", viewModel.dailyTaskList.value)
                    intent.putExtra("position",  getIntent().getIntExtra("position",0))
                    setResult(RESULT_OK, intent)
                }
            }
        }
        // The parent call comes after setResult so that the result is delivered when the activity
        // finishes.
        super.onBackPressed()
    }
}
