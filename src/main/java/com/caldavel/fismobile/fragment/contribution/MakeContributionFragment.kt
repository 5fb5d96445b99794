/*
 * Collects a contribution into the form of ContributionDateViewModel, which is scoped to the
 * make_contribution_graph entry and shared with the preview. The account comes from the ACCOUNT
 * argument, or from ACCOUNT_ID once the activity's account list loads. Whenever an account is
 * known, both at view creation and after each load, the view model loads its date bounds. The year
 * options, amount and date read from the form and write back to it, so coming back to this screen
 * shows what was entered.
 */
package com.caldavel.fismobile.fragment.contribution

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import app.click.ClickDispatcher
import app.datepicker.FragmentClickListener
import com.caldavel.fismobile.R
import com.caldavel.fismobile.repository.model.account.Account
import com.caldavel.fismobile.repository.model.contributions.PendingContributionYearEnumeration
import contribution.ContributionDateViewModel
import databinding.FragmentMakeContributionBinding
import app.beneficiaries.viewmodel.AccountFilterViewModel
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.getViewModel

/** The contribution to the account of the graph: the tax year, the amount and the date, then the preview. */
class MakeContributionFragment : Fragment() {

    /**
     * Scoped to the activity, so other screens of the activity share its account list.
     */
    private val accountFilter: AccountFilterViewModel by activityViewModel()

    val viewModel by lazy {
        getViewModel<ContributionDateViewModel>(
            ownerProducer = { findNavController().getBackStackEntry(R.id.make_contribution_graph) }
        )
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentMakeContributionBinding.inflate(inflater, container, false)
        val form = viewModel.contributionForm
        // Sets the account at once, before any account list has loaded.
        arguments?.getParcelable<Account>(ContributionDateViewModel.ACCOUNT)?.let { form.account.set(it) }
        // On each load, ACCOUNT_ID replaces the account when a loaded account has that
        // flexAccountId; with no match, the current account stays.
        accountFilter.accounts.observe(viewLifecycleOwner, { accounts ->
            viewModel.accounts = accounts.orEmpty()
            // From the opportunities: the account the opportunity names, once the accounts are loaded.
            arguments?.getString(ContributionDateViewModel.ACCOUNT_ID)?.let { id ->
                viewModel.accounts.find { it.flexAccountId == id }?.let { form.account.set(it) }
            }
            // Runs after every load, so the bounds reload even when the account has not changed.
            form.account.get()?.let(viewModel::loadDateBounds)
            binding.accountName.text = form.account.get()?.displayHeader
        })
        // Covers an account known before any load, from the ACCOUNT argument or from a form kept
        // from an earlier visit.
        form.account.get()?.let(viewModel::loadDateBounds)
        binding.accountName.text = form.account.get()?.displayHeader
        // Neither option is checked while the form holds neither year.
        binding.currentYearOption.isChecked = form.contributionYear == PendingContributionYearEnumeration.CURRENT_YEAR
        binding.previousYearOption.isChecked = form.contributionYear == PendingContributionYearEnumeration.PREVIOUS_YEAR
        binding.currentYearOption.setOnClickListener { selectYear(binding, PendingContributionYearEnumeration.CURRENT_YEAR) }
        binding.previousYearOption.setOnClickListener { selectYear(binding, PendingContributionYearEnumeration.PREVIOUS_YEAR) }
        // The text is restored before the listener is attached, so the restore does not write back
        // into the form.
        binding.amountInput.setText(form.amount.get())
        // Each edit writes the text back; a null editable stores null.
        binding.amountInput.doAfterTextChanged { form.amount.set(it?.toString()) }
        // Shows the chosen date, or the calendar title until one is chosen.
        binding.dateButton.text = form.contributionDate.get()?.let { it.toLocalDate().toString() } ?: getString(R.string.contributions_make_calendar_title)
        binding.dateButton.setOnClickListener(ClickDispatcher(11, this))
        binding.continueButton.setOnClickListener(FragmentClickListener(this, 12))
        return binding.root
    }

    /**
     * Sets both options on each tap, so exactly one stays checked and it matches the year stored
     * in the form.
     */
    private fun selectYear(binding: FragmentMakeContributionBinding, year: PendingContributionYearEnumeration) {
        viewModel.contributionForm.contributionYear = year
        binding.currentYearOption.isChecked = year == PendingContributionYearEnumeration.CURRENT_YEAR
        binding.previousYearOption.isChecked = year == PendingContributionYearEnumeration.PREVIOUS_YEAR
    }

    companion object {
        const val DEFAULT_STATE = 0
    }
}
