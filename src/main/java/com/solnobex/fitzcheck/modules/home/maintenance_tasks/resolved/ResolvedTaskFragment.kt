/*
 * Shows the resolved maintenance tasks in a list. It borrows its view model and adapter from the
 * parent tasks fragment, which it reaches through `App.maintenanceTasksFragment`. The adapter is
 * built here, stored on the parent, then read back for the recycler. A placeholder icon and text
 * appear whenever the list is empty. Tapping a row opens the detail activity with that task
 * attached.
 */
package com.solnobex.fitzcheck.modules.home.maintenance_tasks.resolved

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer

import com.solnobex.fitzcheck.App
import com.solnobex.fitzcheck.R
import com.solnobex.fitzcheck.adapters.ResolvedTasksAdapter
import com.solnobex.fitzcheck.databinding.FragmentResolvedBinding
import com.solnobex.fitzcheck.modules.home.maintenance_tasks.MaintenanceTasksFragment
import com.solnobex.fitzcheck.modules.home.maintenance_tasks.detail.MaintenanceTaskDetailActivity

class ResolvedTaskFragment : Fragment() {
    private lateinit var binding: FragmentResolvedBinding
    private lateinit var parentContext: MaintenanceTasksFragment
    private lateinit var viewModel: ResolvedTaskViewModel

    companion object {
        fun newInstance(): ResolvedTaskFragment {
            return ResolvedTaskFragment()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding =  DataBindingUtil.inflate(inflater, R.layout.fragment_resolved, container, false)
        // Must be assigned before `initAdapter` and `initObservers`, since both read
        // `parentContext`; calling either one first would throw on the uninitialized `lateinit`.
        parentContext = App.maintenanceTasksFragment
        viewModel = parentContext.resolvedViewModel
        binding.resolvedViewModel = viewModel
        // A new adapter is built every time the view is created, so the parent always holds the
        // adapter for the latest view.
        initAdapter()
        initObservers()
        return binding.root
    }

    private fun initObservers() {
        // Observing with `viewLifecycleOwner` ties this observer to the view, so a recreated view
        // adds one observer without stacking it on the old one's.
        parentContext.resolvedViewModel.resolvedMaintenanceTasks.observe(viewLifecycleOwner, Observer {
            if (it.isEmpty()) {
                binding.placeholderIcon.visibility = View.VISIBLE
                binding.placeholderText.visibility = View.VISIBLE
            } else {
                binding.placeholderIcon.visibility = View.GONE
                binding.placeholderText.visibility = View.GONE
            }
        })
    }

    private fun initAdapter() {
        parentContext.setResolvedTasksAdapter(ResolvedTasksAdapter(requireContext(), object: ResolvedTasksAdapter.ClickListener {
            override fun onClick(position: Int) {
                goToMaintenanceTaskDetail(position)
            }
        }))

        // Reads the adapter back from the parent rather than keeping a local reference.
        binding.taskRecycler.adapter = parentContext.getResolvedTasksAdapter()
    }

    fun goToMaintenanceTaskDetail(position: Int) {
        val intent = Intent(context, MaintenanceTaskDetailActivity::class.java)
        // A null list puts a null extra, and a position past the end of the list throws.
        intent.putExtra("maintenance_subtask", parentContext.resolvedViewModel.resolvedMaintenanceTasks.value?.get(position))
        startActivity(intent)
    }



}
