/*
 * Shows one day's comment and image from DailyCommentViewModel and opens EditDailyCommentActivity
 * with that comment. onCreateView binds the ViewModel and the fragment into the layout, registers
 * the image observer and the click listener, then asks for the date and the comment. onResume asks
 * for the comment again, so text saved in the editor appears on return.
 */
package com.solnobex.fitzcheck.modules.home.daily_comment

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
import com.solnobex.fitzcheck.databinding.FragmentDailyCommentBinding
import com.solnobex.fitzcheck.modules.home.daily_comment.edit_comment.EditDailyCommentActivity
import com.squareup.picasso.Picasso

class DailyCommentFragment : Fragment() {

    private lateinit var binding: FragmentDailyCommentBinding
    /**
     * Scoped to this fragment by ViewModelProvider(this), so date, comment and image survive
     * configuration changes.
     */
    private lateinit var viewModel: DailyCommentViewModel

    companion object {
        fun newInstance() = DailyCommentFragment()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_daily_comment, container, false)
        viewModel = ViewModelProvider(this).get(DailyCommentViewModel::class.java)
        binding.dailyCommentViewModel = viewModel
        binding.dailyCommentFragment = this
        // Needed so LiveData used by the layout's binding expressions updates the views.
        binding.lifecycleOwner = this

        initObservers()
        initListeners()

        viewModel.getFormatedCurrentDay()
        viewModel.getDailyComment()

        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Refetches on every resume, including the return from the editor.
        viewModel.getDailyComment()
    }

    private fun initListeners() {
        binding.editComment.setOnClickListener { goToEditComment() }
    }

    private fun goToEditComment() {
        val intent = Intent(context, EditDailyCommentActivity::class.java)
        // Not passed if the comment has not loaded yet or the day has none (the placeholder is
        // shown); the editor then opens with no text.
        viewModel.comment.value?.takeIf { it != "Este día no tiene comentario" }?.let { intent.putExtra("comment", it) }
        // No result is expected back; the refreshed text comes from the request in onResume.
        startActivity(intent)
    }

    private fun initObservers() {

        viewModel.image.observe(viewLifecycleOwner, Observer {
            // The ViewModel writes an empty URL when the day has no comment, so an earlier image
            // is hidden rather than left on screen.
            if (it.isNullOrEmpty()) {
                binding.image.visibility = View.GONE
            } else {
                binding.image.visibility = View.VISIBLE
                // Picasso loads asynchronously and fills the ImageView when the download finishes.
                Picasso.get().load(it).into(binding.image)
            }
        })

    }

}
