/*
 * Shows one audit's summary: onCreate reads the "id" and "name" extras from the intent, asks the
 * view model to load that audit and attaches a header adapter to the recycler. When the view
 * model's LiveData emits, the observer hides the progress bar, shows the scroll content, binds the
 * restaurant, score notes and formatted date, and submits the audit's results to the adapter. The
 * adapter is created before the observer is registered because the observer calls submitList on
 * it.
 */
package com.solnobex.fitzcheck.modules.home.auditories.auditoriesDetail

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.ralritec.app.helpers.extensions.capitalizeWords
import com.solnobex.fitzcheck.App
import com.solnobex.fitzcheck.R
import com.solnobex.fitzcheck.adapters.auditory_summary.AuditSummaryHeaderAdapter
import com.solnobex.fitzcheck.data.model.auditDetail.AuditDetail
import com.solnobex.fitzcheck.databinding.ActivityAuditSummaryBinding
import com.solnobex.fitzcheck.helpers.Utils
import java.text.SimpleDateFormat
import java.util.Locale

class AuditSummaryActivity : AppCompatActivity() {

    lateinit var viewModel: AuditSummaryViewModel
    lateinit var binding: ActivityAuditSummaryBinding
    lateinit var adapter: AuditSummaryHeaderAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_audit_summary)
        viewModel = ViewModelProvider(this).get(AuditSummaryViewModel::class.java)
        binding.lifecycleOwner = this

        val id = intent.getStringExtra("id")
        binding.auditName = intent.getStringExtra("name")
        // The !! throws NullPointerException when the intent carries no "id" extra.
        viewModel.getAuditSummary(id!!)

        adapter = AuditSummaryHeaderAdapter(this)
        binding.recycler.adapter = adapter

        configToolbar()
        initObserver()
    }

    override fun onSupportNavigateUp(): Boolean {
        // Makes the toolbar's up arrow act the same as the back button.
        onBackPressed()
        return super.onSupportNavigateUp()
    }

    private fun configToolbar() {
        // Null when no restaurant is selected; the text is shown through the binding because the
        // action bar's own title is hidden below.
        binding.toolbarTitle = App.preferences.selectedRestaurant?.toLowerCase(Locale.getDefault())?.capitalizeWords()
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)
        supportActionBar?.setDisplayShowTitleEnabled(false)
    }

    private fun initObserver() {
        viewModel.auditResult.observe(this, Observer<AuditDetail> {

            // Runs for every emission, including null, so a null audit shows the content area with
            // no fields bound.
            binding.nestedScroll.visibility = View.VISIBLE
            binding.progressBar.visibility = View.GONE

            it?.let { audit ->
                binding.restaurantName = audit.restaurant
                binding.generalNotes = String.format(getString(R.string.Summary_General_Notes), audit.total_score.toString())
                // Expects a fraction after the seconds, read as milliseconds (its first three
                // digits), and shows only day/month/year. Input that does not match makes parse throw.
                val format = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS", Locale.getDefault())
                // Utils.withMillisecondFraction prepares the string for the pattern above, and
                // only the day/month/year part is shown.
                binding.date = SimpleDateFormat("dd/MM/yyyy", Locale.getDefault()).format(format.parse(Utils.withMillisecondFraction(audit.date)))
                adapter.submitList(audit.results)
            }
        })
    }
}
