/*
 * Runs two steps on AddMobilePhoneViewModel: sending a mobile number, then verifying it with a
 * code. Both inputs push every edit to the view model, and the send and verify buttons hand this
 * fragment to click dispatchers. The code input and the verify button appear only after flow
 * reports true. A verifyFlow success shows a confirmation and navigates up, and an ApiException
 * from either flow goes to the base activity.
 */
package com.caldavel.fismobile.fragment.opportunities

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.Fragment
import app.click.ClickDispatcher
import app.click.ViewClickDispatcher
import app.common.NavigationHelper
import app.opportunities.AddMobilePhoneViewModel
import com.caldavel.fismobile.R
import com.caldavel.fismobile.api.exception.ApiException
import databinding.FragmentOpportunityAddMobilePhoneBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The opportunity of adding a mobile number to the profile (prefilled with the number of the
 * arguments when one is edited); once added, the code sent to it verifies it.
 */
class AddMobilePhoneFragment : Fragment() {

    var binding: FragmentOpportunityAddMobilePhoneBinding? = null
    val viewModel: AddMobilePhoneViewModel by viewModel()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentOpportunityAddMobilePhoneBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.phoneInput?.doAfterTextChanged { viewModel.mobileNumber.set(it?.toString()) }
        // The text watcher is attached before the prefill, so setting the number from NUMBER_KEY
        // also stores it in the view model.
        arguments?.getString(NUMBER_KEY)?.let { binding?.phoneInput?.setText(it) }
        binding?.codeInput?.doAfterTextChanged { viewModel.code.set(it?.toString()) }
        binding?.sendButton?.setOnClickListener(ViewClickDispatcher(28, this))
        binding?.verifyButton?.setOnClickListener(ClickDispatcher(21, this))
        viewModel.flow.observe(viewLifecycleOwner,
            onSuccess = { added ->
                if (added != true) {
                    // Any result other than true, including null or false, is treated as a missing
                    // number: the phone input is marked and the code step stays hidden.
                    binding?.phoneInput?.error = getString(R.string.message_settings_mobile_required)
                    return@observe
                }
                NavigationHelper.baseActivity(this).showMessage(R.string.opportunity_mobile_added)
                binding?.codeInput?.visibility = View.VISIBLE
                binding?.verifyButton?.visibility = View.VISIBLE
            },
            onError = { error: ApiException -> NavigationHelper.baseActivity(this).showApiError(error, null) })
        viewModel.verifyFlow.observe(viewLifecycleOwner,
            onSuccess = {
                NavigationHelper.baseActivity(this).showMessage(R.string.message_settings_mobile_verified)
                NavigationHelper.findNavController(this).navigateUp()
            },
            onError = { error: ApiException -> NavigationHelper.baseActivity(this).showApiError(error, null) })
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    companion object {
        /** The number being edited, when the screen edits one. */
        const val NUMBER_KEY = "number"
    }
}
