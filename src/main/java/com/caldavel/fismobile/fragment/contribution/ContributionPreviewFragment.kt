/*
 * Shows a summary of the contribution form in ContributionDateViewModel. That view model is scoped
 * to the make_contribution_graph back stack entry, so it holds the same form the entry screen
 * filled. Submit hands its click to a FragmentClickListener. The view model's requestLauncher
 * drives the spinner, opens the confirmation on success and shows the API error otherwise.
 */
package com.caldavel.fismobile.fragment.contribution

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import app.common.NavigationHelper
import app.datepicker.FragmentClickListener
import com.caldavel.fismobile.R
import contribution.ContributionDateViewModel
import databinding.FragmentContributionPreviewBinding
import org.koin.androidx.viewmodel.ext.android.getViewModel

/** The contribution as it will be sent; submit sends it and goes on to the confirmation. */
class ContributionPreviewFragment : Fragment() {

    /**
     * Lazy, so the back stack entry is looked up only on first use, after the fragment is
     * attached; getBackStackEntry throws if the graph is not on the back stack.
     */
    val viewModel by lazy {
        getViewModel<ContributionDateViewModel>(
            ownerProducer = { findNavController().getBackStackEntry(R.id.make_contribution_graph) }
        )
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentContributionPreviewBinding.inflate(inflater, container, false)
        val form = viewModel.contributionForm
        // Missing values appear as empty strings; the date is shown in its local date's toString
        // form.
        binding.summaryText.text = getString(
            R.string.contribution_preview_summary,
            form.amount.get().orEmpty(),
            form.account.get()?.displayHeader.orEmpty(),
            form.contributionDate.get()?.toLocalDate()?.toString().orEmpty()
        )
        binding.submitButton.setOnClickListener(FragmentClickListener(this, 11))
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val activity = NavigationHelper.baseActivity(this)
        viewModel.requestLauncher.observe(viewLifecycleOwner,
            onSuccess = { NavigationHelper.navigate(this, R.id.contribution_confirmation_fragment) },
            showSpinner = activity::showSpinner, hideSpinner = activity::hideSpinner,
            handleError = { activity.showApiError(it, null) })
    }
}
