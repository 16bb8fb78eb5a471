/*
 * Lists categories in a recycler and opens DocumentationActivity for the one the user taps.
 * onCreateView inflates the binding and gets a DocumentationViewModel scoped to this fragment. It
 * then builds the adapter, wires swipe-to-refresh and the observers, and finally requests the
 * categories. The view model's calling flag drives the progress bar and the refresh spinner, its
 * categories feed the adapter, and its error text opens a dialog.
 */
package com.solnobex.fitzcheck.modules.home.documentation

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.solnobex.fitzcheck.R
import com.solnobex.fitzcheck.adapters.CategoriesAdapter
import com.solnobex.fitzcheck.data.model.Category
import com.solnobex.fitzcheck.databinding.FragmentDocumentationBinding
import com.solnobex.fitzcheck.helpers.Utils

class DocumentationFragment : Fragment() {

    private lateinit var binding: FragmentDocumentationBinding
    private lateinit var viewModel: DocumentationViewModel
    private lateinit var adapter: CategoriesAdapter

    companion object {
        fun newInstance(): Fragment {
            return DocumentationFragment()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_documentation, container, false)
        // The view model is scoped to this fragment, but getCategories runs on every onCreateView,
        // so each new view reloads the list.
        viewModel = ViewModelProvider(this).get(DocumentationViewModel::class.java)

        with(binding) {
            // Without a lifecycle owner, LiveData used in the layout's binding expressions would
            // not update the views.
            lifecycleOwner = this@DocumentationFragment
            documentationFragment = this@DocumentationFragment
            documentationViewModel = viewModel

            // setAdapter must come before initObservers, because the categories observer calls
            // submitList on the lateinit adapter.
            setAdapter()
            initListeners()
            initObservers()

            viewModel.getCategories()
        }

        return binding.root
    }

    private fun setAdapter() {
        adapter =
            CategoriesAdapter(requireContext(), object : CategoriesAdapter.CategoryClickListener {
                override fun onClick(item: Category) {
                    goToDocumentationActivity(item)
                }
            })

        binding.recycler.adapter = adapter
    }

    private fun goToDocumentationActivity(category: Category) {
        val intent = Intent(context, DocumentationActivity::class.java)
        // putExtra accepts a Category here, so Category must be Parcelable or Serializable.
        intent.putExtra("category", category)
        startActivity(intent)
    }

    private fun initListeners() {
        with(binding) {
            swipeRefresh.setOnRefreshListener {
                viewModel.getCategories()
            }
        }
    }

    private fun initObservers() {
        with(binding) {
            viewModel.calling.observe(viewLifecycleOwner, Observer {
                if (it) {
                    progressBar.visibility = View.VISIBLE
                } else {
                    progressBar.visibility = View.GONE
                    // The spinner from a pull-to-refresh is cleared only when calling turns false,
                    // so it keeps turning until the load ends.
                    swipeRefresh.isRefreshing = false
                }
            })

            viewModel.categories.observe(viewLifecycleOwner, Observer {
                if (it != null) {
                    adapter.submitList(it)
                }
            })

            // A failed load says why, once.
            viewModel.categoriesError.observe(viewLifecycleOwner, Observer {
                if (it.isNullOrEmpty()) return@Observer
                Utils.showErrorDialog(requireContext(), it)
                // Resetting to "" means the guard above skips this value when the observer is
                // attached again, such as after the view is recreated.
                viewModel.categoriesError.value = ""
            })
        }
    }
}
