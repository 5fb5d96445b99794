/*
 * Runs the bank account validation screen: it fills a data-bound layout from a
 * ProfileSummaryViewModel built for the account in the navigation arguments, and wires the three
 * amount inputs to the view model's chart series. Two observed results lead to a dialog. A success
 * reply opens the success dialog. Any other result goes to showValidationFailure, which either
 * keeps the user here to retry or leaves the screen.
 */
package com.caldavel.fismobile.fragment.profile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs
import com.caldavel.fismobile.R
import app.common.FieldBindingHelper
import app.common.NavigationHelper
import app.common.NavigationHelper.getBaseFragment
import app.common.logError
import app.config.chain.DialogUtils
import databinding.FragmentAccountValidationBinding
import app.datepicker.ErrorMessageBuilder
import app.profile.ProfileSummaryViewModel
import app.profile.ui.AccountValidationAction
import app.profile.ui.AccountValidationArgs
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class AccountValidationFragment : Fragment() {
    /**
     * Nullable because it exists only between onCreateView and onDestroyView; the onViewCreated
     * calls reach it through safe calls.
     */
    private var binding: FragmentAccountValidationBinding? = null
    /**
     * Navigation arguments supply the account passed to the view model and the popInclusive flag
     * read on failure.
     */
    val accountViewModelDelegate by navArgs<AccountValidationArgs>()
    /**
     * Koin creates the view model with the argument's account as its parameter, so navArgs must be
     * readable when this is first accessed.
     */
    val validationViewModel: ProfileSummaryViewModel by viewModel { parametersOf(accountViewModelDelegate.account) }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val binding = DataBindingUtil.inflate<FragmentAccountValidationBinding>(
            inflater,
            R.layout.fragment_account_validation, container, false
        )
        // Handing the view model to the layout lets its bindings read and update view model state
        // directly.
        binding.viewModel = this.validationViewModel
        this.binding = binding
        return binding.getRoot()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Each series is paired with one input field in order: primary to first, secondary to
        // second, tertiary to third.
        FieldBindingHelper.bind(validationViewModel.charts.primarySeries, binding?.firstAmountInput)
        FieldBindingHelper.bind(validationViewModel.charts.secondarySeries, binding?.secondAmountInput)
        FieldBindingHelper.bind(validationViewModel.charts.tertiarySeries, binding?.thirdAmountInput)

        // Besides the result handler, this observe also receives the base fragment's spinner show
        // and hide functions and an error callback that logs a built "Error in validation"
        // message.
        validationViewModel.employeeName.observe(viewLifecycleOwner, { successString ->
            val success = successString != null && successString.contains("Validation was successful. Now your direct deposit bank account is active.")
            // Only that exact success sentence counts. A null reply or "Validation was
            // unsuccessful..." falls through to showValidationFailure with the same string.
            if (success) {
                showSuccessDialog(this)
            } else {
                showValidationFailure(successString)
            }
        },
            getBaseFragment(this)::showSpinner,
            getBaseFragment(this)::hideSpinner,
            { logError(ErrorMessageBuilder.build(getBaseFragment(this), it, null, "Error in validation: ", it))
        })

        // A true value shows the success dialog. False or null calls showValidationFailure(null),
        // which shows the generic failed message and leaves the screen.
        validationViewModel.isLoading.observe(viewLifecycleOwner, { success ->
            if (success == true) {
                showSuccessDialog(this)
            } else {
                showValidationFailure(null)
            }
        },
            getBaseFragment(this)::showSpinner,
            getBaseFragment(this)::hideSpinner,
            { logError(ErrorMessageBuilder.build(getBaseFragment(this), it, null, "Error in validation: ", it)) })
    }

    companion object {
        /**
         * Takes the fragment as an argument because companion functions have no instance. The OK
         * button's action is AccountValidationAction built for that fragment.
         */
        fun showSuccessDialog(currentFragment: AccountValidationFragment) {
            DialogUtils.showDialog(
                currentFragment,
                R.string.profile_account_validation_success_message,
                R.string.profile_account_validation_success,
                intArrayOf(android.R.string.ok),
                true,
                AccountValidationAction(currentFragment)
            )
        }
    }

    fun showValidationFailure(failureString: String?) {
        // Decides both the message and the navigation: only a reply containing "Validation was
        // unsuccessful" keeps the user on this screen.
        val validationUnsuccessful =
            failureString != null && failureString.contains("Validation was unsuccessful")

        DialogUtils.showMessage(
            this,
            getString(
                if (validationUnsuccessful)
                    R.string.profile_account_validation_unsuccessful_message
                else
                    R.string.profile_account_validation_failed_message
            ),
            getString(R.string.profile_account_validation_failure),
            alertListener = {
                // Leave the screen unless the entered values were just rejected
                if (!validationUnsuccessful) {
                    NavigationHelper.navigateUp(this)
                    // With popInclusive set, a second navigateUp also leaves the screen below this
                    // one.
                    if (accountViewModelDelegate.popInclusive) {
                        NavigationHelper.navigateUp(this)
                    }
                }
            }
        )
    }

    override fun onDestroyView() {
        // Cleared before super so the fragment stops referencing the destroyed view hierarchy.
        binding = null
        super.onDestroyView()
    }
}
