/*
 * Lets the user write a message and send it. A blank message is refused on the spot with an error
 * on the input, and any other message is passed to a ViewClickDispatcher. When the view model's
 * feedbackFlow succeeds, the screen shows a confirmation and navigates up; an ApiException is
 * shown by the base activity and the user stays on the screen.
 */
package com.caldavel.fismobile.fragment.information

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.click.ViewClickDispatcher
import app.common.NavigationHelper
import com.caldavel.fismobile.R
import com.caldavel.fismobile.api.exception.ApiException
import databinding.FragmentFeedbackBinding
import feedback.FeedbackViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

/** A message about the app to send; once sent the screen thanks the user and closes. */
class FeedbackFragment : Fragment() {

    var binding: FragmentFeedbackBinding? = null
    val viewModel: FeedbackViewModel by viewModel()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentFeedbackBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // One dispatcher is created per view and reused for every send tap.
        val send = ViewClickDispatcher(16, this)
        // An empty message is not sent.
        binding?.sendButton?.setOnClickListener {
            val input = binding?.messageInput ?: return@setOnClickListener
            // isNullOrBlank also refuses text made only of spaces or line breaks, so nothing is
            // dispatched for it.
            if (input.text.isNullOrBlank()) input.error = getString(R.string.feedback_empty) else send.onClick(it)
        }
        viewModel.feedbackFlow.observe(viewLifecycleOwner,
            onSuccess = {
                NavigationHelper.baseActivity(this).showMessage(R.string.feedback_sent)
                NavigationHelper.findNavController(this).navigateUp()
            },
            onError = { error: ApiException -> NavigationHelper.baseActivity(this).showApiError(error, null) })
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }
}
