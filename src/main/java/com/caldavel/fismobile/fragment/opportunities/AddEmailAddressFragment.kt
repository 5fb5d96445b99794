/*
 * Collects an email address into AddEmailAddressViewModel as it is typed and reacts to the result
 * of its addEmailRequest. The add and not-now buttons hand this fragment to click dispatchers. On
 * success, a confirmation is shown and the view model completes the flow with the nav controller.
 * An ApiException is shown by the base activity.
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
import app.opportunities.AddEmailAddressViewModel
import com.caldavel.fismobile.R
import com.caldavel.fismobile.api.exception.ApiException
import databinding.FragmentOpportunityAddEmailAddressBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

/** The opportunity of adding an email address to the profile. */
class AddEmailAddressFragment : Fragment() {

    var binding: FragmentOpportunityAddEmailAddressBinding? = null
    val viewModel: AddEmailAddressViewModel by viewModel()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentOpportunityAddEmailAddressBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Every edit is pushed to the view model, so at click time it holds the field's current
        // text. A null Editable stores null.
        binding?.emailInput?.doAfterTextChanged { viewModel.email.set(it?.toString()) }
        binding?.addButton?.setOnClickListener(ClickDispatcher(20, this))
        binding?.notNowButton?.setOnClickListener(ViewClickDispatcher(27, this))
        viewModel.addEmailRequest.observe(viewLifecycleOwner,
            onSuccess = {
                NavigationHelper.baseActivity(this).showMessage(R.string.opportunity_email_added)
                viewModel.complete(NavigationHelper.findNavController(this))
            },
            onError = { error: ApiException -> NavigationHelper.baseActivity(this).showApiError(error, null) })
    }

    override fun onDestroyView() {
        // Cleared so the fragment keeps no reference to the destroyed view hierarchy.
        binding = null
        super.onDestroyView()
    }
}
