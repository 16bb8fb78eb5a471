/*
 * Shows one maintenance task taken from the launching intent and lets the user mark it done.
 * onCreate binds the layout to the view model, registers the observers, wires the button and
 * toolbar, and only then posts the intent's task. Each new task value redraws the title,
 * description, photo and button. The button calls markTaskDone, whose isDone and doneError results
 * hide the button or show a dialog.
 */
package com.solnobex.fitzcheck.modules.home.maintenance_tasks.detail

import android.app.Activity
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.ralritec.app.helpers.extensions.capitalizeWords
import com.solnobex.fitzcheck.App
import com.solnobex.fitzcheck.R
import com.solnobex.fitzcheck.data.model.MaintenanceTask
import com.solnobex.fitzcheck.databinding.ActivityTaskDetailBinding
import com.solnobex.fitzcheck.helpers.Utils
import com.squareup.picasso.Picasso
import java.text.SimpleDateFormat
import java.util.Locale

class MaintenanceTaskDetailActivity : AppCompatActivity() {

    private lateinit var binding: ActivityTaskDetailBinding

    private lateinit var viewModel: MaintenanceTaskDetailViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        this.binding = DataBindingUtil.setContentView(this, R.layout.activity_task_detail)
        // Scoped to this activity, so the same view model, and the task posted into it, is kept
        // across configuration changes.
        this.viewModel = ViewModelProvider(this).get(MaintenanceTaskDetailViewModel::class.java)

        this.binding.lifecycleOwner = this
        this.binding.taskDetailViewModel = this.viewModel

        this.initObservers()
        this.initListeners()
        this.configToolbar()
        this.getIntentData()
    }

    private fun initListeners() {
        this.binding.resolved.setOnClickListener {
            // Sends the id of the task the view model holds at that moment, so it relies on the
            // intent's task having been posted first.
            this.viewModel.markTaskDone(this.viewModel.maintenanceTask.value?.id!!)
        }
    }

    private fun initObservers() {
        this.viewModel.maintenanceTask.observe(this, Observer {
            // Input must match this pattern or parse throws; "2021-03-05T14:30:00.000000" with
            // title "Oven" becomes "05/03/2021 - Oven". The fraction is cut to milliseconds.
            val formatter = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS", Locale.getDefault())
            val date = formatter.parse(Utils.withMillisecondFraction(it.date!!))
            val newFormatter = SimpleDateFormat("dd/MM/yyyy", Locale.getDefault())
            val formattedDate = newFormatter.format(date)
            this.viewModel.title.postValue("$formattedDate - ${it.title}")
            // Descriptions come with escaped line breaks
            this.binding.description = it.description?.replace("\\n", "\n")
            it.photo?.file?.let { file ->
                Picasso.get().load(file).into(this.binding.image)
            }

            // A done task cannot be marked again, so the button is hidden, and an open one shows
            // it.
            if(it.done!!) {
                this.binding.resolved.visibility = View.GONE
            } else {
                this.binding.resolved.visibility = View.VISIBLE
            }
        })

        this.viewModel.isDone.observe(this, Observer {
            // False is posted at the start of every attempt and leaves the button as it is. Only a
            // successful request hides it.
            if(it) {
                this.binding.resolved.visibility = View.GONE
            }
        })

        // A failed request leaves the button for another try and says why, once.
        this.viewModel.doneError.observe(this, Observer {
            if (it.isNullOrEmpty()) return@Observer
            Utils.showErrorDialog(this, it)
            // setValue runs the observer again at once with an empty string, which the check above
            // skips. A new observer after a rotation therefore gets no stale dialog.
            this.viewModel.doneError.value = ""
        })
    }

    override fun onBackPressed() {
        // Set before the base handler finishes the activity, which fixes the result it returns.
        this.setResult(Activity.RESULT_OK)
        super.onBackPressed()
    }

    override fun onSupportNavigateUp(): Boolean {
        // Routes the toolbar's up arrow through onBackPressed so that it sets the same result.
        this.onBackPressed()
        return true
    }

    private fun getIntentData() {
        // The launching intent must carry a MaintenanceTask under this key, or the cast throws.
        this.viewModel.maintenanceTask.postValue(
            this.intent.getSerializableExtra("maintenance_subtask") as MaintenanceTask
        )
    }

    private fun configToolbar() {
        this.binding.toolbarTitle.text =
            App.preferences.selectedRestaurant?.toLowerCase(Locale.getDefault())?.capitalizeWords()
        this.setSupportActionBar(this.binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)
        supportActionBar?.setDisplayShowTitleEnabled(false)
    }
}
