/*
 * Edits an HSA contribution bank account through HsaContributionsAccountFormViewModel, which is
 * built from the account and custodian in the navigation arguments. Text fields are tied to the
 * view model's form fields, a radio group keeps the account type in sync, and a spinner lists the
 * accounts the form offers. A successful initRequest refreshes the spinner. A successful
 * submitRequest reloads the activity's dependents and navigates to the account details with the
 * saved account. Both requests share the base activity's spinner and an error handler that only
 * logs.
 */
package com.caldavel.fismobile.fragment.profile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs
import app.common.FieldBindingHelper
import app.common.NavigationHelper
import app.common.logError
import app.datepicker.ErrorMessageBuilder
import app.profile.DependentsViewModel
import app.profile.HsaContributionsAccountFormViewModel
import app.profile.ui.HsaContributionsAccountDetailsFragmentArgs
import app.profile.ui.HsaContributionsAccountFormFragmentArgs
import com.caldavel.fismobile.R
import com.caldavel.fismobile.api.exception.ApiException
import com.caldavel.fismobile.repository.model.profile.AccountType
import databinding.FragmentHsaContributionsAccountFormBinding
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/**
 * The account HSA contributions come from: a new one, or the one of the arguments changed. Saved,
 * it shows in its details in place of the screen it came from.
 */
class HsaContributionsAccountFormFragment : Fragment() {

    private val args by navArgs<HsaContributionsAccountFormFragmentArgs>()

    /**
     * The parameters come from args, so the navigation arguments must be readable when the view
     * model is first created.
     */
    private val viewModel: HsaContributionsAccountFormViewModel by viewModel { parametersOf(args.account, args.hsaCustodian) }

    private val dependentsViewModel: DependentsViewModel by activityViewModel()

    private var binding: FragmentHsaContributionsAccountFormBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FragmentHsaContributionsAccountFormBinding.inflate(inflater, container, false).also { binding = it }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val form = viewModel.formState
        // Nothing is bound if the view was not inflated.
        val binding = binding ?: return
        FieldBindingHelper.bind(form.nickNameField, binding.nicknameInput)
        FieldBindingHelper.bind(form.bankNameField, binding.bankNameInput)
        FieldBindingHelper.bind(form.accountNumberField, binding.accountNumberInput)
        FieldBindingHelper.bind(form.confirmAccountNumberField, binding.confirmAccountNumberInput)
        FieldBindingHelper.bind(form.routingNumberField, binding.routingNumberInput)
        FieldBindingHelper.bind(form.confirmRoutingNumberField, binding.confirmRoutingNumberInput)
        // Any type other than SAVINGS, including none, checks the checking button.
        binding.accountTypeGroup.check(if (form.accountTypeField.get() == AccountType.SAVINGS) R.id.savings_radio else R.id.checking_radio)
        binding.accountTypeGroup.setOnCheckedChangeListener { _, checkedId ->
            form.accountTypeField.set(if (checkedId == R.id.savings_radio) AccountType.SAVINGS else AccountType.CHECKING)
        }
        binding.submitButton.setOnClickListener {
            // submit returns a string resource id for a problem, or null when there is none. With
            // null, the error text is emptied.
            val problem = viewModel.submit()
            binding.errorText.text = problem?.let(::getString).orEmpty()
        }

        val host = NavigationHelper.baseActivity(this)
        viewModel.initRequest.observe(viewLifecycleOwner, { showAccounts() }, host::showSpinner, host::hideSpinner, ::onError)
        viewModel.submitRequest.observeEvent(viewLifecycleOwner, { account ->
            dependentsViewModel.loadDependents()
            // When the result holds no account, the details screen is opened with a null bundle.
            NavigationHelper.navigate(
                this,
                R.id.hsa_contributions_account_details_fragment,
                account?.let { HsaContributionsAccountDetailsFragmentArgs(it).toBundle() },
                HsaContributionsNavAction.INSTANCE
            )
        }, host::showSpinner, host::hideSpinner, ::onError)
        // Called here as well as on initRequest success, so the spinner shows whatever accounts
        // the form already holds before the request finishes.
        showAccounts()
    }

    /** The HSAs the account can fund; the choice goes to the form. */
    private fun showAccounts() {
        val form = viewModel.formState
        // A null list gives an empty spinner.
        val accounts = form.availableAccounts.get().orEmpty()
        val spinner = binding?.hsaAccountSpinner ?: return
        spinner.adapter = ArrayAdapter(requireContext(), android.R.layout.simple_spinner_item, accounts.map { it.displayHeader })
        // indexOf returns -1 when the selected account is null or not in the list, and the spinner
        // then keeps its first position. For example, a selection found at index 2 selects the
        // third row.
        accounts.indexOf(form.selectedAccount.get()).takeIf { it >= 0 }?.let(spinner::setSelection)
        spinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            // A position outside the list leaves the form's selection as it was.
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) =
                accounts.getOrNull(position)?.let(form.selectedAccount::set) ?: Unit

            override fun onNothingSelected(parent: AdapterView<*>?) = Unit
        }
    }

    private fun onError(e: ApiException) {
        // The error is only logged. Its message is built from the activity and the exception, with
        // a fixed prefix, and nothing is shown to the user from here.
        logError(ErrorMessageBuilder.build(NavigationHelper.baseActivity(this), e, null, "Error saving the contribution account: ", e))
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }
}
