/*
 * Shows a check's groups and keeps both the check's progress and each group's progress current as
 * the user works through them. onCreate reads the check, date and position from the intent into
 * the view model, then wires the toolbar, adapter, observers and refresh before asking for the
 * groups. A tapped group opens one of two subtask screens, chosen by its day_checklist flag. Its
 * index is kept so that, on an OK return, only that row and the overall progress are fetched
 * again. Every progress update also becomes the activity result.
 */
package com.solnobex.fitzcheck.modules.home.check_list

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.ralritec.app.helpers.extensions.capitalizeWords
import com.solnobex.fitzcheck.App
import com.solnobex.fitzcheck.R
import com.solnobex.fitzcheck.adapters.TaskGroupAdapter
import com.solnobex.fitzcheck.data.model.Check
import com.solnobex.fitzcheck.data.model.Group
import com.solnobex.fitzcheck.databinding.ActivityGroupListBinding
import com.solnobex.fitzcheck.helpers.RequestCodes
import com.solnobex.fitzcheck.modules.home.check_list.subtasks.CheckSubtasksActivity
import com.solnobex.fitzcheck.modules.home.today_tasks.subtasks.TodaySubtasksActivity
import java.util.Locale

/**
 * Lists the groups of a check that has more than one, with their progress. A group opens its
 * tasks, and on return its row and the check's progress are fetched again. The check's progress
 * goes back to CheckListFragment with "checkId", "position" and "progress".
 */
class GroupListActivity : AppCompatActivity() {

    private lateinit var viewModel: GroupListViewModel
    private lateinit var binding: ActivityGroupListBinding
    private lateinit var adapter: TaskGroupAdapter

    /**
     * Row of CheckListFragment this check came from, handed back in the result.
     */
    private var checkPosition = 0

    /**
     * Index of the group last opened; the subtask screens do not always return it.
     */
    private var groupPosition = -1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_group_list)
        viewModel = ViewModelProvider(this).get(GroupListViewModel::class.java)
        // Lets LiveData used in the layout's expressions update while this activity is active.
        binding.lifecycleOwner = this
        binding.viewModel = viewModel
        binding.fragment = this

        // Getting params from intent
        viewModel.check = intent.getSerializableExtra("check") as Check
        viewModel.checkListId = viewModel.check.id
        // Null when the caller sends no date; it is passed on unchanged to both subtask screens.
        viewModel.date = intent.getStringExtra("date")
        checkPosition = intent.getIntExtra("position", 0)

        configToolbar()
        setAdapter()
        // The observers call adapter, so setAdapter must run before them. getGroups comes last so
        // that its result has both an adapter and an observer.
        initObservers()
        initListeners()
        viewModel.getGroups()
    }

    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }

    private fun configToolbar() {
        binding.taskHeader = viewModel.check.description
        // Set progress
        val checked = viewModel.check.checked
        // checked is a fraction: 0.756 gives 75 and "75%", because toInt truncates. A null or
        // exactly 0.0 value is fetched instead and arrives through updateProgress.
        if (checked != null && checked != 0.0) {
            binding.progress = (checked * 100).toInt()
            binding.progressString = ((checked * 100).toInt().toString()) + "%"
        } else viewModel.getProgress()
        // Set venue
        binding.toolbarTextTitle = App.preferences.selectedRestaurant?.lowercase(Locale.getDefault())
            ?.capitalizeWords()
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)
        // The built-in title is hidden; the venue name goes to toolbarTextTitle in the layout
        // instead.
        supportActionBar?.setDisplayShowTitleEnabled(false)
    }

    private fun setAdapter() {
        adapter = TaskGroupAdapter(this, object : TaskGroupAdapter.ClickListener {
            override fun onClick(group: Group, position: Int) {
                openGroup(group, position)
            }
        })
        binding.recycler.adapter = adapter
    }

    private fun initListeners() {
        // Pull to refresh
        binding.swipeRefresh.setOnRefreshListener {
            // The groupList observer turns the refresh spinner off when the list arrives.
            viewModel.getGroups()
        }
    }

    private fun initObservers() {
        viewModel.groupList.observe(this) {
            adapter.submitList(it)
            // Hides the first-load spinner; later emissions leave it hidden.
            binding.progressBar.visibility = View.GONE
            binding.swipeRefresh.isRefreshing = false
        }
        viewModel.updateProgress.observe(this) {
            binding.progress = (it * 100).toInt()
            binding.progressString = ((it * 100).toInt().toString()) + "%"
            // The result is replaced on every progress update, so the caller always gets the
            // latest progress with the launch position and the check id.
            val resultIntent = Intent()
            resultIntent.putExtra("checkId", viewModel.check.id)
            resultIntent.putExtra("position", checkPosition)
            resultIntent.putExtra("progress", it)
            // If no progress ever arrives, nothing is set and the caller gets RESULT_CANCELED.
            setResult(Activity.RESULT_OK, resultIntent)
        }
        viewModel.updateProgressToday.observe(this) { (position, progress) ->
            viewModel.groupList.value?.get(position)?.checked = progress
            // The group is changed in place, so the adapter cannot see a difference on its own;
            // this redraws just that row.
            adapter.notifyItemChanged(position)
        }
    }

    /**
     * Opens the group's tasks as CheckListFragment does for a check with a single group.
     */
    private fun openGroup(group: Group, position: Int) {
        groupPosition = position
        // day_checklist must be set, because !! throws on null. False opens CheckSubtasksActivity
        // and true opens TodaySubtasksActivity, each under its own request code.
        if (!group.day_checklist!!) {
            val intent = Intent(this, CheckSubtasksActivity::class.java)
            intent.putExtra("group", group)
            intent.putExtra("date", viewModel.date)
            intent.putExtra("position", position)
            intent.putExtra("check", viewModel.check)
            startActivityForResult(intent, RequestCodes.HOME_CHECKS_UPDATE)
        } else {
            val intent = Intent(this, TodaySubtasksActivity::class.java)
            // Unlike the other branch, this one passes the check's id rather than the check, and
            // it puts the group in under several keys.
            intent.putExtra("listID", viewModel.check.id)
            intent.putExtra("group", group)
            intent.putExtra("groupId", group.id)
            intent.putExtra("date", viewModel.date)
            intent.putExtra("dailyTaskList", group)
            intent.putExtra("creating", false)
            intent.putExtra("today_list_item", group)
            intent.putExtra("list_title", group.name)
            startActivityForResult(intent, RequestCodes.TODAY_SUBTASKS_INTENT)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Canceled returns and other request codes change nothing.
        if (resultCode == Activity.RESULT_OK && (requestCode == RequestCodes.HOME_CHECKS_UPDATE || requestCode == RequestCodes.TODAY_SUBTASKS_INTENT)) {
            // groupPosition stays -1 until a group is opened. The row update comes through
            // updateProgressToday, and the total through updateProgress, which also rewrites the
            // result.
            if (groupPosition != -1) viewModel.getTodayTaskProgress(groupPosition)
            viewModel.getProgress()
        }
    }
}
