/*
 * Shows maintenance tasks in two tabs, unresolved and resolved. On view creation it asks its own
 * view model for all tasks. Each non-null list from that view model is passed to the matching
 * child view model. The child view model's observer then hands the list to whatever adapter a tab
 * page has set through the setters. Opening the new-task or task-detail screen starts an activity
 * for a result, and coming back reloads the whole task list.
 */
package com.solnobex.fitzcheck.modules.home.maintenance_tasks

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.google.android.material.tabs.TabLayout
import com.solnobex.fitzcheck.App
import com.solnobex.fitzcheck.R
import com.solnobex.fitzcheck.adapters.HomePagerAdapter
import com.solnobex.fitzcheck.adapters.ResolvedTasksAdapter
import com.solnobex.fitzcheck.adapters.UnresolvedTasksAdapter
import com.solnobex.fitzcheck.databinding.FragmentMaintenanceTasksBinding
import com.solnobex.fitzcheck.helpers.Constants
import com.solnobex.fitzcheck.helpers.RequestCodes
import com.solnobex.fitzcheck.modules.home.maintenance_tasks.create.MaintenanceNewTaskActivity
import com.solnobex.fitzcheck.modules.home.maintenance_tasks.detail.MaintenanceTaskDetailActivity
import com.solnobex.fitzcheck.modules.home.maintenance_tasks.resolved.ResolvedTaskViewModel
import com.solnobex.fitzcheck.modules.home.maintenance_tasks.unresolved.UnresolvedTaskViewModel

class MaintenanceTasksFragment : Fragment() {
    companion object {
        fun newInstance(): MaintenanceTasksFragment {
            return MaintenanceTasksFragment()
        }
    }

    private lateinit var binding: FragmentMaintenanceTasksBinding
    private lateinit var viewModel: MaintenanceTasksViewModel
    /**
     * Stays null until set through setUnresolvedTasksAdapter. Until then the observer's safe call
     * skips submitList, so a list delivered earlier is not applied to this adapter.
     */
    private var unresolvedTasksAdapter: UnresolvedTasksAdapter? = null
    private var resolvedTasksAdapter: ResolvedTasksAdapter? = null
    lateinit var resolvedViewModel: ResolvedTaskViewModel
    lateinit var unresolvedViewModel: UnresolvedTaskViewModel
    lateinit var tabsAdapter: HomePagerAdapter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToParent is false because the fragment manager attaches the returned root view
        // itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_maintenance_tasks, container, false)
        // App keeps a reference to this fragment. It is overwritten each time a view is created.
        App.maintenanceTasksFragment = this
        viewModel = ViewModelProvider(this).get(MaintenanceTasksViewModel::class.java)
        binding.maintenanceTasksViewModel = viewModel
        // Starts loading before the observers exist. LiveData gives its latest value to an
        // observer that registers later, so a result is not lost.
        viewModel.getAllTasks()
        // Must run before initObservers, which reads the lateinit child view models and would
        // throw if they were not yet set.
        initChildViewModels()
        initViewPager()
        initListener()
        initObservers()
        return binding.root
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A new task reloads the list only on RESULT_OK. Returning from the detail screen reloads
        // on any result code, including cancel.
        if (resultCode == Activity.RESULT_OK && requestCode == RequestCodes.MAINTENANCE_NEW_TASK)
            viewModel.getAllTasks()
        if (requestCode == RequestCodes.MAINTENANCE_TASK_DETAIL) viewModel.getAllTasks()

    }


    private fun initObservers() {
        unresolvedViewModel.unresolvedMaintenanceTasks.observe(viewLifecycleOwner, Observer {
            unresolvedTasksAdapter?.submitList(it)
        })
        resolvedViewModel.resolvedMaintenanceTasks.observe(viewLifecycleOwner, Observer {
            resolvedTasksAdapter?.submitList(it)
        })
        // Null lists are skipped, so each child view model keeps its previous list. postValue
        // hands the update to the main thread.
        viewModel.resolvedTasks.observe(viewLifecycleOwner, Observer {
            if (it != null) resolvedViewModel.resolvedMaintenanceTasks.postValue(it)
        })
        viewModel.unresolvedTasks.observe(viewLifecycleOwner, Observer {
            if (it != null) unresolvedViewModel.unresolvedMaintenanceTasks.postValue(it)
        })
    }

    private fun initChildViewModels() {
        unresolvedViewModel = ViewModelProvider(this).get(UnresolvedTaskViewModel::class.java)
        resolvedViewModel = ViewModelProvider(this).get(ResolvedTaskViewModel::class.java)
    }

    private fun initListener() {
        binding.newTask.setOnClickListener {
            goToNewTask()
        }
    }

    private fun goToNewTask() {
        // The request code is matched in onActivityResult.
        startActivityForResult(Intent(context, MaintenanceNewTaskActivity::class.java), RequestCodes.MAINTENANCE_NEW_TASK)
    }

    /**
     * A position of -1 is ignored and nothing starts. The extra always comes from the unresolved
     * list, whichever tab is showing. An index past the list's end throws, and if the list has no
     * value yet the extra is null.
     */
    fun goToMaintenanceTaskDetail(position: Int) {
        val intent = Intent(context, MaintenanceTaskDetailActivity::class.java)
        if (position != -1) {
            intent.putExtra("maintenance_subtask", unresolvedViewModel.unresolvedMaintenanceTasks.value?.get(position))
            startActivityForResult(intent, RequestCodes.MAINTENANCE_TASK_DETAIL)
        }
    }

    private fun initViewPager() {
        tabsAdapter = HomePagerAdapter(childFragmentManager)
        // Tabs are added in order, so index 0 is unresolved and index 1 is resolved. onTabSelected
        // uses the tab index directly as the pager page.
        binding.tabLayout.addTab(binding.tabLayout.newTab().setText("Sin resolver"))
        binding.tabLayout.addTab(binding.tabLayout.newTab().setText("Resueltas"))
        binding.tabLayout.tabGravity = TabLayout.GRAVITY_FILL
        binding.viewPager.adapter = tabsAdapter
        // Paging and tabs follow each other both ways: a swipe selects the tab, and selecting a
        // tab sets the pager's current item.
        binding.viewPager.addOnPageChangeListener(TabLayout.TabLayoutOnPageChangeListener(binding.tabLayout))
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                binding.viewPager.currentItem = tab.position
                setFontBold(tab)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                setFontRegular(tab)
            }

            override fun onTabReselected(tab: TabLayout.Tab) {}
        })
        binding.viewPager.beginFakeDrag()
    }

    /**
     * Expects the tab view to be a ViewGroup whose child at Constants.TEXT_VIEW_INDEX is a
     * TextView. Any other layout fails with a ClassCastException.
     */
    private fun setFontRegular(tab: TabLayout.Tab) {
        (((tab.view as ViewGroup).getChildAt(Constants.TEXT_VIEW_INDEX)) as TextView).typeface = ResourcesCompat.getFont(requireContext(), R.font.gothic_regular)
    }

    /**
     * Selecting a tab makes it bold and unselecting it makes it regular, so only the current tab's
     * label is bold.
     */
    private fun setFontBold(tab: TabLayout.Tab) {
        (((tab.view as ViewGroup).getChildAt(Constants.TEXT_VIEW_INDEX)) as TextView).typeface = ResourcesCompat.getFont(requireContext(), R.font.gothic_bold)
    }

    fun getUnresolvedTasksAdapter(): UnresolvedTasksAdapter? {
        return unresolvedTasksAdapter
    }

    fun setUnresolvedTasksAdapter(unresolvedTasksAdapter: UnresolvedTasksAdapter?) {
        this.unresolvedTasksAdapter = unresolvedTasksAdapter
    }

    fun getResolvedTasksAdapter(): ResolvedTasksAdapter? {
        return resolvedTasksAdapter
    }

    fun setResolvedTasksAdapter(resolvedTasksAdapter: ResolvedTasksAdapter?) {
        this.resolvedTasksAdapter = resolvedTasksAdapter
    }
}
