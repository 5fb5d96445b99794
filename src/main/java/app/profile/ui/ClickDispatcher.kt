/*
 * Routes clicks for many screens through one View.OnClickListener. Each instance carries an
 * integer action code and a host object. onClick picks a branch by the code and casts the host to
 * the type that branch expects. The branch then validates a form, launches a save or load on the
 * host's view model, navigates, shows a dialog, or forwards to a callback on the host. The code
 * and the host must be paired correctly when the listener is built, because a host of the wrong
 * type fails at the cast. Codes outside 0–18 fall through to the insurance view's add callback.
 */
package app.profile.ui

import android.view.View
import androidx.lifecycle.viewModelScope
import androidx.core.os.bundleOf
import analytics.AnalyticsEvents
import analytics.AnalyticsTracker
import app.account.ui.ChallengeFragment
import app.common.NavigationHelper
import app.config.chain.DialogUtils
import app.profile.FormError
import app.profile.UpdateProfileContinuation
import app.profile.UpdateReimbursementMethodContinuation
import app.signup.coroutines.ContactChannel
import analytics.analyticsSource
import app.signup.coroutines.SendVerificationCodeCoroutine
import app.signup.coroutines.SharedSearchEmployeeCoroutine
import app.signup.coroutines.ValidateVerificationCodeCoroutine
import deleteaccount.DeleteAccountDialogListener
import features.FeatureFlag
import filters.ItemClickData
import navigation.FragmentNavigation
import header.HeaderView
import header.NextButtonView
import header.PrevButtonView
import routing.SafeNavigation
import widget.ExpenseDetailsView as SummarySectionView
import twofactor.ConfirmationNavigationBuilder
import twofactor.RecoveryNavigationBuilder
import twofactor.TwoFaConfirmationFragment
import twofactor.SignUpForm as TwoFaRecoveryFragment
import com.caldavel.fismobile.R
import com.caldavel.fismobile.fragment.profile.EditProfileFragment
import com.caldavel.fismobile.fragment.profile.ReimbursementMethodFragment
import com.caldavel.fismobile.fragment.providers.ProviderSearchResultsFragment
import com.caldavel.fismobile.fragment.settings.DeleteAccountFragment
import com.caldavel.fismobile.fragment.signup.SignUpCredentialsFragment
import com.caldavel.fismobile.fragment.signup.SignUpFragment
import com.caldavel.fismobile.fragment.signup.SignUpQuestionsFragment
import com.caldavel.fismobile.fragment.signup.SignUpVerificationConfirmationFragment
import com.caldavel.fismobile.fragment.signup.SignUpVerificationFragment
import com.caldavel.fismobile.fragment.transactions.TransactionsFragment
import com.caldavel.fismobile.repository.model.reimbursement.ReimbursementMethod
import com.caldavel.fismobile.view.GridSelectableView
import com.caldavel.fismobile.view.findCare.FindCareInsurancesView
import com.caldavel.fismobile.repository.model.findcare.CareProvider as ProviderListItem

/**
 * action selects the branch in onClick. host is kept as Any and only cast when a click arrives, so
 * a mismatched pairing shows up then as a ClassCastException, not at construction.
 */
class ClickDispatcher(
    val action: Int,
    val host: Any
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (action) {
            // Profile
            0 -> {
                // Each field's validate() runs before its isValid() check. Failures are collected
                // rather than returning early, so one click reports every problem on the form at
                // once.
                val viewModel = (host as EditProfileFragment).viewModel
                val errors = ArrayList<FormError>()
                val form = viewModel.form
                val email = form.email
                email.validate()
                // An invalid email only counts when the NOT_BLANK or EMAIL rule fails. For
                // example, an email that passes both rules but fails some other rule makes
                // isValid() false yet adds no EMAIL_ERROR here.
                if (!email.isValid() && (!email.rule("NOT_BLANK").get() || !email.rule("EMAIL").get())) {
                    errors.add(FormError.EMAIL_ERROR)
                }
                val phone = form.phone
                phone.validate()
                // Phone is optional: a null or blank value never adds PHONE_ERROR, even when
                // isValid() is false; only a non-blank invalid number is reported.
                if (!phone.text().isNullOrBlank() && !phone.isValid()) {
                    errors.add(FormError.PHONE_ERROR)
                }
                val mobilePhone = form.mobilePhone
                mobilePhone.validate()
                if (!mobilePhone.text().isNullOrBlank() && !mobilePhone.isValid()) {
                    errors.add(FormError.MOB_PHONE_ERROR)
                }
                val addressLine1 = form.addressLine1
                addressLine1.validate()
                val addressLine2 = form.addressLine2
                addressLine2.validate()
                // Both address lines share one ADDRESS_ERROR, so a failure in either line, or in
                // both, yields a single entry.
                if (!addressLine1.isValid() || !addressLine2.isValid()) {
                    errors.add(FormError.ADDRESS_ERROR)
                }
                val city = form.city
                city.validate()
                if (!city.isValid()) {
                    errors.add(FormError.CITY_ERROR)
                }
                // A state value of 0 is reported as STATE_ERROR; any other value passes without
                // further checks.
                if (form.state == 0) {
                    errors.add(FormError.STATE_ERROR)
                }
                val zip = form.zip
                zip.validate()
                if (!zip.isValid()) {
                    errors.add(FormError.ZIP_ERROR)
                }
                // Shipping fields are checked only when hasShippingAddress is set, using the same
                // rules and error grouping as the main address.
                if (form.hasShippingAddress) {
                    val shippingAddressLine1 = form.shippingAddressLine1
                    shippingAddressLine1.validate()
                    val shippingAddressLine2 = form.shippingAddressLine2
                    shippingAddressLine2.validate()
                    if (!shippingAddressLine1.isValid() || !shippingAddressLine2.isValid()) {
                        errors.add(FormError.SHIPPING_ADDRESS_ERROR)
                    }
                    val shippingCity = form.shippingCity
                    shippingCity.validate()
                    if (!shippingCity.isValid()) {
                        errors.add(FormError.SHIPPING_CITY_ERROR)
                    }
                    if (form.shippingState == 0) {
                        errors.add(FormError.SHIPPING_STATE_ERROR)
                    }
                    val shippingZip = form.shippingZip
                    shippingZip.validate()
                    if (!shippingZip.isValid()) {
                        errors.add(FormError.SHIPPING_ZIP_ERROR)
                    }
                }
                // errorSet is cleared on every click so errors from an earlier attempt do not
                // remain after a successful one. It is refilled only when this attempt fails, and
                // the same list is then published through viewModel.errors.
                val errorList = viewModel.errorSet
                errorList.clear()
                if (errors.isEmpty()) {
                    // With an empty error list, the save is launched in the view model's scope
                    // with an UpdateProfileContinuation built from the current form.
                    viewModel.saveRequest.launch(viewModel.viewModelScope, UpdateProfileContinuation(viewModel, form, null))
                } else {
                    errorList.addAll(errors)
                    viewModel.errors.setValue(errors)
                }
            }
            1 -> {
                val fragment = host as ReimbursementMethodFragment
                val reimbursementMethod = fragment.viewModel.form.reimbursementMethod
                // A null method makes the click a no-op. Direct deposit needs both the update and
                // the view permission before navigating to the account edit action, otherwise an
                // error message is shown. Any other method is saved immediately without
                // navigation.
                if (reimbursementMethod != null) {
                    if (reimbursementMethod == ReimbursementMethod.DIRECT_DEPOSIT) {
                        if (fragment.permissions.isGranted(FeatureFlag.UpdateDirectDepositInfo)
                            && fragment.permissions.isGranted(FeatureFlag.ViewDirectDepositInfo)
                        ) {
                            SafeNavigation.navigateSafely(
                                NavigationHelper.navControllerFor(fragment),
                                R.id.edit_withdrawal_account_action
                            )
                        } else {
                            NavigationHelper.baseActivity(fragment)
                                .showError(R.string.edit_profile_reimb_method_direct_deposit_error)
                        }
                    } else {
                        val viewModel = fragment.viewModel
                        viewModel.saveRequest.launch(
                            viewModel.viewModelScope,
                            UpdateReimbursementMethodContinuation(viewModel, null)
                        )
                    }
                }
            }

            // Providers
            2 -> {
                // The clicked view's tag must hold a CareProvider, or the cast fails. It is stored
                // as the selected provider on the shared view model before navigating to the
                // details destination.
                val providerList = view.tag as ProviderListItem
                val providerListViewModel = (host as ProviderSearchResultsFragment).providerViewModel
                providerListViewModel.selectedProvider.set(providerList)
                NavigationHelper.navigate(host, R.id.provider_details_fragment)
            }

            // Settings
            3 -> {
                val fragment = host as DeleteAccountFragment
                val navController = NavigationHelper.navControllerFor(fragment)
                // The analytics event, with its source taken from the fragment's nav controller,
                // is recorded before the No/Yes confirmation dialog is shown.
                AnalyticsTracker.trackEvent(
                    navController.analyticsSource(),
                    AnalyticsEvents.DELETE_ACCOUNT_CREDENTIALS_HINT
                )

                DialogUtils.showDialog(
                    fragment,
                    R.string.delete_account_credentials_hint_desc,
                    R.string.delete_account_credentials,
                    intArrayOf(R.string.no, R.string.yes),
                    false,
                    DeleteAccountDialogListener(fragment),
                )
            }

            // Sign Up
            4 -> {
                val fragment = host as SignUpCredentialsFragment
                NavigationHelper.baseActivity(fragment).hideKeyboard()
                val viewModel = fragment.viewModel
                viewModel.createUser()
            }
            5 -> {
                val viewModel = (host as SignUpFragment).viewModel
                // Each click starts a new load of searchResults in the view model's scope; nothing
                // here stops a repeated click from starting another.
                viewModel.searchResults.load(viewModel.viewModelScope, SharedSearchEmployeeCoroutine(viewModel, null))
            }
            6 -> {
                NavigationHelper.navigate(host as SignUpQuestionsFragment, R.id.sign_up_confirmation_fragment)
            }
            7 -> {
                val viewModel = (host as SignUpVerificationConfirmationFragment).viewModel
                viewModel.validationResponse.load(viewModel.viewModelScope, ValidateVerificationCodeCoroutine(viewModel, null))
            }
            8 -> {
                val fragment = host as SignUpVerificationFragment
                val verificationState = fragment.viewModel.credentialsForm.verificationState
                // Email is used on the first option when an address is entered, SMS on the others when a number is present
                if (verificationState.errorMessageId.get() == 0 && !verificationState.codeInput.get().isNullOrBlank()) {
                    fragment.viewModel.credentialsForm.verificationState.selectedChannel = ContactChannel.EMAIL
                } else if (verificationState.errorMessageId.get() > 0 && verificationState.validationErrors.get()
                        ?.any { !it.isBlank() } == true
                ) {
                    fragment.viewModel.credentialsForm.verificationState.selectedChannel = ContactChannel.SMS
                } else {
                    // No channel applies, so the click ends without sending a code.
                    return
                }
                val viewModel = fragment.viewModel
                // The send is started only after selectedChannel has been written, so
                // SendVerificationCodeCoroutine is created with the channel already stored on
                // verificationState.
                viewModel.sendCodeResponse.load(viewModel.viewModelScope, SendVerificationCodeCoroutine(viewModel, null))
            }

            // Transactions
            9 -> {
                // filterListAdapter may be null, and then the click is ignored. After the cast on
                // this line host is smart-cast, so parentFragmentManager is read from the
                // TransactionsFragment.
                val transactionFilterAdapter = (host as TransactionsFragment).filterListAdapter
                if (transactionFilterAdapter != null) {
                    val fragmentManager = host.parentFragmentManager
                    transactionFilterAdapter.showFilters(fragmentManager)
                }
            }

            // 2FA
            10 -> {
                // Branches 10 and 11 navigate to the same action with the same back-button
                // argument. They differ only in the host type they expect and in the options
                // builder they pass.
                NavigationHelper.navigateWithOptions(
                    host as TwoFaConfirmationFragment,
                    R.id.two_factor_unable_proceed_action,
                    bundleOf(Pair("BACK_BUTTON_ACTION", FragmentNavigation.BackButtonAction.CLOSE_FRAGMENT)),
                    ConfirmationNavigationBuilder.INSTANCE
                )
            }
            11 -> {
                NavigationHelper.navigateWithOptions(
                    host as TwoFaRecoveryFragment,
                    R.id.two_factor_unable_proceed_action,
                    bundleOf(Pair("BACK_BUTTON_ACTION", FragmentNavigation.BackButtonAction.CLOSE_FRAGMENT)),
                    RecoveryNavigationBuilder.INSTANCE
                )
            }

            // ChallengeFragment
            12 -> {
                NavigationHelper.navigate(
                    host as ChallengeFragment,
                    R.id.login_problems_fragment
                )

            }

            // The click is forwarded to the item's listener with the same view. A null
            // clickListener makes it a no-op.
            13 -> (host as GridSelectableView.Item).clickListener?.onClick(view)

            14 -> {
                (host as SummarySectionView).apply {
                    // isExpanded takes the value of the branch that ran. When collapsed, the
                    // details are shown with an up arrow and the flag becomes true. When expanded,
                    // the details are set to GONE, so they take no space, with a down arrow, and
                    // the flag becomes false.
                    isExpanded = if (!isExpanded) {
                        binding.summarySectionDetails.visibility = View.VISIBLE
                        binding.arrowIcon.setImageResource(R.drawable.ic_arrow_up)
                        true
                    } else {
                        binding.summarySectionDetails.visibility = View.GONE
                        binding.arrowIcon.setImageResource(R.drawable.ic_arrow_down)
                        false
                    }
                }
            }
            // Each button runs its own callback (they were rotated).
            15 -> (host as NextButtonView).onNextClick()
            16 -> (host as PrevButtonView).onPrevClick()
            17 -> (host as HeaderView).onHeaderClick()
            // Every element iterated is marked selected and has the clearedValue of each of its
            // options reset to null. host.refresh() then runs once after the loop, relying on the
            // smart cast from the first cast.
            18 -> {
                (host as ItemClickData).l.forEach {
                    it.selected = true
                    it.options.forEach { option -> option.clearedValue = null }
                }
                host.refresh()
            }
            else -> (host as FindCareInsurancesView).onAddInsuranceClicked?.invoke()
        }
    }
}
