/*
 * Shows one documentation category, with its files in one list and its subcategories in another,
 * both fed from the Category passed in the intent through the view model's LiveData. onCreate
 * binds the layout, then fills that LiveData before it wires the toolbar, observers and listeners.
 * Tapping a subcategory opens another copy of this same screen, and tapping a file opens its
 * detail screen. The view model's calling flag drives the progress bar and the pull-to-refresh
 * spinner. The untyped adapter field is replaced by whichever observer ran last, so each use casts
 * it back.
 */
package com.solnobex.fitzcheck.modules.home.documentation

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.ralritec.app.helpers.extensions.capitalizeWords
import com.solnobex.fitzcheck.App
import com.solnobex.fitzcheck.R
import com.solnobex.fitzcheck.adapters.CategoriesAdapter
import com.solnobex.fitzcheck.adapters.DocumentsAdapter
import com.solnobex.fitzcheck.data.model.Category
import com.solnobex.fitzcheck.data.model.Document
import com.solnobex.fitzcheck.databinding.ActivityDocumentationBinding
import com.solnobex.fitzcheck.helpers.Utils
import com.solnobex.fitzcheck.modules.home.documentation.detail.DocumentDetailActivity
import java.util.Locale

class DocumentationActivity : AppCompatActivity() {

    private lateinit var binding: ActivityDocumentationBinding
    private lateinit var viewModel: DocumentationActivityViewModel
    private lateinit var adapter: Any

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_documentation)
        viewModel = ViewModelProvider(this).get(DocumentationActivityViewModel::class.java)
        binding.lifecycleOwner = this
        binding.documentationActivity = this
        binding.documentationActivityViewModel = viewModel

        getIntentData()
        configToolbar()
        initObservers()
        initListeners()
    }

    override fun onSupportNavigateUp(): Boolean {
        // The toolbar's up arrow behaves exactly like the back button.
        onBackPressed()
        return true
    }

    fun goToDocumentationActivity(category: Category) {
        val intent = Intent(this, DocumentationActivity::class.java)
        // The key "category" must match the one read in getIntentData, or the new screen finds no
        // Category.
        intent.putExtra("category", category)
        startActivity(intent)
    }

    private fun getIntentData() {
        // Both LiveData get the same Category here, before initObservers, so each observer
        // receives this value as soon as it is attached.
        this.viewModel.category.value = intent.getSerializableExtra("category") as Category
        this.viewModel.categories.value = intent.getSerializableExtra("category") as Category
    }

    private fun initObservers() {
        viewModel.category.observe(this, Observer { category ->
            binding.title.text = category.name
            adapter = DocumentsAdapter(this, object : DocumentsAdapter.DocumentClickListener {
                override fun onClick(item: Document) {
                    goToDocumentDetail(item)
                }
            })
            binding.recycler.adapter = adapter as DocumentsAdapter

            (adapter as DocumentsAdapter).submitList(category.files)
        })
        viewModel.calling.observe(this, object : Observer<Boolean> {
            override fun onChanged(isCalling: Boolean?) {
                isCalling!!.let {
                    if (it) {
                        binding.progressBar.visibility = View.VISIBLE
                    } else {
                        binding.progressBar.visibility = View.GONE
                        // Hiding the progress bar also ends the swipe spinner that the refresh
                        // listener started.
                        binding.swipeRefresh.isRefreshing = false
                    }
                }
            }

        })
        // A failed load says why, once.
        viewModel.categoriesError.observe(this, Observer {
            if (it.isNullOrEmpty()) return@Observer
            Utils.showErrorDialog(this, it)
            // Setting the value to empty makes the guard above skip it when the observer gets the
            // value again, so the dialog does not reappear.
            viewModel.categoriesError.value = ""
        })
        // Each categories value that has an id asks the view model to load that id, and the
        // value's own subcategories are shown at once.
        viewModel.categories.observe(this, Observer { category ->
            category.id?.let { id ->
                viewModel.getCategories(id)
            }
            adapter = CategoriesAdapter(this, object : CategoriesAdapter.CategoryClickListener {
                override fun onClick(item: Category) {
                    goToDocumentationActivity(item)
                }
            })
            binding.recyclerCategories.adapter = (adapter as CategoriesAdapter)

            (adapter as CategoriesAdapter).submitList(category.categories)
            Log.d("h", "dd")


        })

    }

    fun goToDocumentDetail(document: Document) {
        val intent = Intent(this, DocumentDetailActivity::class.java)
        intent.putExtra("document", document)
        startActivity(intent)
    }

    private fun initListeners() {
        binding.swipeRefresh.setOnRefreshListener {
            // A refresh only reloads when the current category has no files. With three files, for
            // example, the spinner is simply stopped and nothing is loaded.
            if (viewModel.category.value?.files.isNullOrEmpty()) {
                val id = viewModel.category.value?.id
                // The id is taken from category, not categories, because both start as the same
                // intent value.
                viewModel.getCategories(id!!)
            } else {
                binding.swipeRefresh.isRefreshing = false
            }
        }
    }

    private fun configToolbar() {
        // The selected restaurant is lowercased in the default locale and then passed to
        // capitalizeWords. A null selection leaves the title null.
        binding.toolbarTitle =
            App.preferences.selectedRestaurant?.toLowerCase(Locale.getDefault())?.capitalizeWords()
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)
        // The action bar's own title is turned off, so the toolbarTitle binding value set above is
        // the one meant to show.
        supportActionBar?.setDisplayShowTitleEnabled(false)


    }
}
