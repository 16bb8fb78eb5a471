/*
 * Shows the incidence attached to one checklist task. The task arrives as the "subtask" intent
 * extra and is posted into the view model's taskData. The taskData observer then asks the view
 * model to fetch the incidence. When the incidence arrives, its observer fills the bound text
 * fields from both the incidence and the task, and Picasso loads the incidence photo.
 */
package com.solnobex.fitzcheck.modules.home.check_list.incidence

import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.ralritec.app.helpers.extensions.capitalizeWords
import com.solnobex.fitzcheck.App
import com.solnobex.fitzcheck.R
import com.solnobex.fitzcheck.data.model.CheckTask
import com.solnobex.fitzcheck.databinding.ActivityIncidenceDetailBinding
import com.squareup.picasso.Picasso

import java.util.Locale

class IncidenceDetailActivity : AppCompatActivity() {

    private lateinit var viewModel: IncidenceDetailViewModel
    private lateinit var binding: ActivityIncidenceDetailBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_incidence_detail)
        viewModel = ViewModelProvider(this).get(IncidenceDetailViewModel::class.java)
        // The layout reads LiveData through the binding, so it needs a lifecycle owner to refresh
        // when values change.
        binding.lifecycleOwner = this
        binding.incidenceDetailViewModel = viewModel

        // Observers go first so the observer sees taskData when it is posted; getIncidence reads
        // taskData.value, which is already set once the observer runs.
        initObservers()

        //Toolbar config
        configToolbar()

        //Task to display, passed in the intent
        viewModel.taskData.postValue(intent.getSerializableExtra("subtask") as CheckTask)
    }

    private fun initObservers(){
        viewModel.taskData.observe(this, Observer {
            // Null emissions start no request; getIncidence needs the task's incident id to be
            // non-null.
            it?.let {
                viewModel.getIncidence()
            }
        })

        viewModel.incidence.observe(this, Observer {
            binding.incidence = it.description
            // The title and description are read from taskData at the moment the incidence
            // arrives, not when the task was posted.
            binding.task = viewModel.taskData.value?.title
            binding.taskDescription = viewModel.taskData.value?.description

            Picasso.get()
                .load(it.photo?.file)
                .centerCrop()
                .resize(binding.imageIncidence.width, binding.imageIncidence.height)
                .into(binding.imageIncidence)
        })
    }

    override fun onSupportNavigateUp(): Boolean {
        // The toolbar's Up arrow behaves like the Back button.
        onBackPressed()
        return true
    }

    private fun configToolbar(){
        // The selected restaurant name is lowercased with the default locale before
        // capitalizeWords runs; the title stays null when no restaurant is selected.
        binding.toolbarTitle = App.preferences.selectedRestaurant?.toLowerCase(Locale.getDefault())?.capitalizeWords()

        //Toolbar config
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)
        // The built-in title is hidden because the layout shows toolbarTitle itself.
        supportActionBar?.setDisplayShowTitleEnabled(false)
    }
}
