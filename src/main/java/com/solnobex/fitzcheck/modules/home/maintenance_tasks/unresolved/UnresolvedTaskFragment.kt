/*
 * Lists unresolved maintenance tasks and lets a left swipe ask the view model to mark a task done
 * by its id. It works on the view models and adapters held by the parent tasks fragment, which
 * `ResolvedTaskFragment` also uses. When `isDone` turns true, the observers move finished tasks
 * into the resolved list. When `doneError` is set, they redraw the list and show the error.
 * `parentContext` must be set first, because every later step reads it.
 */
package com.solnobex.fitzcheck.modules.home.maintenance_tasks.unresolved

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView

import com.solnobex.fitzcheck.App
import com.solnobex.fitzcheck.R
import com.solnobex.fitzcheck.adapters.UnresolvedTasksAdapter
import com.solnobex.fitzcheck.databinding.FragmentUnresolvedBinding
import com.solnobex.fitzcheck.helpers.RecyclerItemTouchHelper
import com.solnobex.fitzcheck.helpers.Utils
import com.solnobex.fitzcheck.modules.home.maintenance_tasks.MaintenanceTasksFragment

class UnresolvedTaskFragment : Fragment(), RecyclerItemTouchHelper.RecyclerItemTouchHelperListener {
    private lateinit var binding: FragmentUnresolvedBinding
    private lateinit var parentContext: MaintenanceTasksFragment
    private lateinit var viewModel: UnresolvedTaskViewModel

    companion object {
        fun newInstance(): UnresolvedTaskFragment {
            return UnresolvedTaskFragment()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding =  DataBindingUtil.inflate(inflater, R.layout.fragment_unresolved, container, false)
        parentContext = App.maintenanceTasksFragment
        viewModel = parentContext.unresolvedViewModel
        binding.unresolvedViewModel = viewModel
        initAdapter()
        initObservers()
        setUpSwipe()
        return binding.root
    }

    /**
     * `position` indexes the current list. If the list is null or the task has no id, nothing is
     * sent. Until `isDone` or `doneError` fires, the swiped row is not redrawn.
     */
    override fun onSwipe(viewHolder: RecyclerView.ViewHolder?, direcction: Int, position: Int) {
        var model = parentContext.unresolvedViewModel.unresolvedMaintenanceTasks.value?.get(position)
        model?.id?.let { parentContext.unresolvedViewModel.markTaskDone(it) }
    }

    private fun initObservers() {
        parentContext.unresolvedViewModel.unresolvedMaintenanceTasks.observe(viewLifecycleOwner, Observer {
            if (it.isEmpty()) {
                binding.placeholderIcon.visibility = View.VISIBLE
                binding.placeholderText.visibility = View.VISIBLE
            } else {
                binding.placeholderIcon.visibility = View.GONE
                binding.placeholderText.visibility = View.GONE
            }
        })

        // Once tasks are marked done, move them from the unresolved list to the resolved list
        parentContext.unresolvedViewModel.isDone.observe(viewLifecycleOwner, Observer {
            if (it) {
                // The tasks the server marked done move, whichever swipes they came from; a true
                // delivered again to a new view finds none left.
                val removedTasks = parentContext.unresolvedViewModel.unresolvedMaintenanceTasks.value?.filter { task -> task.done == true }.orEmpty()
                // The list is changed in place, so LiveData does not notice. For example, with 3
                // unresolved tasks of which 1 is done, 2 remain here and the resolved list grows
                // by 1.
                parentContext.unresolvedViewModel.unresolvedMaintenanceTasks.value?.removeAll(removedTasks)
                parentContext.getUnresolvedTasksAdapter()?.notifyDataSetChanged()
                parentContext.getResolvedTasksAdapter()?.notifyDataSetChanged()
                parentContext.resolvedViewModel.resolvedMaintenanceTasks.value?.addAll(removedTasks)
                // Re-posting the same list instances makes the observers, including the
                // placeholder toggles, run again after the in-place edits.
                parentContext.unresolvedViewModel.unresolvedMaintenanceTasks.postValue(parentContext.unresolvedViewModel.unresolvedMaintenanceTasks.value)
                parentContext.resolvedViewModel.resolvedMaintenanceTasks.postValue(parentContext.resolvedViewModel.resolvedMaintenanceTasks.value)
            }

        })

        // A failed attempt puts the swiped row back and says why, once.
        parentContext.unresolvedViewModel.doneError.observe(viewLifecycleOwner, Observer {
            // The `""` written below is what this check catches, so a value delivered again to a
            // new view does not reopen the dialog.
            if (it.isNullOrEmpty()) return@Observer
            // Redrawing the whole list restores the row that the swipe removed from the screen.
            parentContext.getUnresolvedTasksAdapter()?.notifyDataSetChanged()
            Utils.showErrorDialog(requireContext(), it)
            // `value` is set directly rather than posted, which works because observer callbacks
            // run on the main thread.
            parentContext.unresolvedViewModel.doneError.value = ""
        })
    }

    private fun setUpSwipe() {
        // `0` allows no drag directions, so only a left swipe is handled. This fragment is passed
        // as the listener that receives `onSwipe`.
        val swipeHandler = RecyclerItemTouchHelper(0, ItemTouchHelper.LEFT, this)
        val itemTouchHelper = ItemTouchHelper(swipeHandler)
        itemTouchHelper.attachToRecyclerView(binding.taskRecycler)
    }

    private fun initAdapter() {
        parentContext.setUnresolvedTasksAdapter(UnresolvedTasksAdapter(requireContext(), object: UnresolvedTasksAdapter.ClickListener {
            override fun onClick(position: Int) {
                // Unlike the resolved list, a click here is handed to the parent's
                // `goToMaintenanceTaskDetail`.
                parentContext.goToMaintenanceTaskDetail(position)
            }
        }))

        binding.taskRecycler.adapter = parentContext.getUnresolvedTasksAdapter()
    }



}
