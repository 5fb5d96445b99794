/*
 * Shows the employee's profile, dependents and HSA accounts from the activity-scoped
 * DependentsViewModel. The cached profileUser is drawn at once. Observers are then attached to
 * userResult, dependents and hsaAccounts, and only after that are the user and dependents loads
 * started, so each result redraws the text or swaps a list's data. All observers share the host
 * activity's spinner and route ApiExceptions to onError. Row taps, buttons and selectedDependent
 * events lead to other screens. The binding exists only between onCreateView and onDestroyView, so
 * every use goes through a null check.
 */
package com.caldavel.fismobile.fragment.profile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import app.common.NavigationHelper
import app.common.logError
import app.datepicker.ErrorMessageBuilder
import app.profile.DependentsViewModel
import app.profile.ui.DependentAdapter
import app.profile.ui.HsaContributionAccountAdapter
import app.profile.ui.HsaContributionsAccountDetailsFragmentArgs
import app.profile.ui.PersonalInfoHsaClickListener
import app.profile.ui.PersonalInfoProfileClickListener
import com.caldavel.fismobile.R
import com.caldavel.fismobile.api.exception.ApiException
import com.caldavel.fismobile.repository.model.profile.ProfileUser
import databinding.FragmentProfileBinding
import org.koin.androidx.viewmodel.ext.android.activityViewModel

/**
 * The profile: the employee's contact details, the dependents and the HSA contribution accounts,
 * with the ways to change them.
 */
class PersonalInfoFragment : Fragment() {

    /**
     * Scoped to the activity, so other fragments of that activity share this instance;
     * DependentAdapter is handed the same instance.
     */
    private val viewModel: DependentsViewModel by activityViewModel()

    /**
     * Nullable because the view can be destroyed while the fragment lives on; onDestroyView clears
     * it.
     */
    private var binding: FragmentProfileBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FragmentProfileBinding.inflate(inflater, container, false).also { binding = it }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val dependentAdapter = DependentAdapter(viewModel)
        // A tap on an account row opens the HSA account details, with that account passed as the
        // navigation arguments.
        val hsaAdapter = HsaContributionAccountAdapter { account ->
            NavigationHelper.navigate(
                this,
                R.id.hsa_contributions_account_details_fragment,
                HsaContributionsAccountDetailsFragmentArgs(account).toBundle()
            )
        }
        binding?.apply {
            dependentsList.adapter = dependentAdapter
            hsaAccountsList.adapter = hsaAdapter
            // Each listener class serves two buttons, told apart only by the number passed with
            // the fragment.
            editProfileButton.setOnClickListener(PersonalInfoProfileClickListener(this@PersonalInfoFragment, 1))
            addDependentButton.setOnClickListener(PersonalInfoProfileClickListener(this@PersonalInfoFragment, 0))
            addHsaAccountButton.setOnClickListener(PersonalInfoHsaClickListener(this@PersonalInfoFragment, 0))
            validateAccountButton.setOnClickListener(PersonalInfoHsaClickListener(this@PersonalInfoFragment, 1))
        }
        // Draws the cached profile right away, so the screen has content before loadUser's result
        // arrives.
        showProfile(viewModel.profileUser)

        val host = NavigationHelper.baseActivity(this)
        // A null result is skipped, so the profile drawn last stays on screen.
        viewModel.userResult.observe(viewLifecycleOwner, { it?.let(::showProfile) }, host::showSpinner, host::hideSpinner, ::onError)
        viewModel.dependents.observe(viewLifecycleOwner, {
            // A null list becomes empty and clears the rows; notifyDataSetChanged redraws the
            // whole list.
            dependentAdapter.dependents = it.orEmpty()
            dependentAdapter.notifyDataSetChanged()
        }, host::showSpinner, host::hideSpinner, ::onError)
        viewModel.hsaAccounts.observe(viewLifecycleOwner, {
            hsaAdapter.hsaAccounts = it.orEmpty()
            hsaAdapter.notifyDataSetChanged()
        }, host::showSpinner, host::hideSpinner, ::onError)
        // Handled as an event, so one selection navigates once; the dependent travels under the
        // key "dependent".
        viewModel.selectedDependent.observeEvent(viewLifecycleOwner, { dependent ->
            NavigationHelper.navigate(this, R.id.dependent_details_fragment, bundleOf("dependent" to dependent))
        }, host::showSpinner, host::hideSpinner, ::onError)

        // Both loads start after the observers are attached, so their results reach the handlers
        // above.
        viewModel.loadUser()
        viewModel.loadDependents()
    }

    private fun showProfile(user: ProfileUser) {
        binding?.apply {
            nameText.text = getString(R.string.personal_info_name, user.employeeFirstName, user.employeeLastName)
            emailText.text = user.email
            // The mobile number wins whenever it is non-null, even if blank; phone is used only
            // when it is null.
            phoneText.text = user.mobileNumber ?: user.phone
            // Blank parts are dropped before joining, so there are no empty gaps. For example,
            // with an empty addressLine2 the result is "1 Main St, Springfield, IL, 62701".
            addressText.text = listOf(user.addressLine1, user.addressLine2, user.city, user.state, user.zip)
                .filter { it.isNotBlank() }
                .joinToString(", ")
            // The validate button shows only while the bank account is not validated.
            validateAccountButton.isVisible = !user.isBankAccountValidated
        }
    }

    private fun onError(e: ApiException) {
        // Errors are logged only; nothing here shows them to the user.
        logError(ErrorMessageBuilder.build(NavigationHelper.baseActivity(this), e, null, "Error loading the profile: ", e))
    }

    override fun onDestroyView() {
        // Dropping the binding stops the fragment from keeping the destroyed view hierarchy.
        binding = null
        super.onDestroyView()
    }
}
