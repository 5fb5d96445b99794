/*
 * Routes clicks from many screens through one View.OnClickListener, where the integer caseIndex
 * picks the branch that runs against target. Each branch first casts target to the one screen type
 * it expects, so the creator must pair each index with a matching object, or the cast throws
 * ClassCastException on the first click. A branch then does one of a few things: navigates,
 * dismisses a dialog, calls a parent fragment, or launches a block on a view model using its
 * viewModelScope. Only index 7 reads the clicked view itself; all other branches use target alone.
 */
package app.click

import analytics.AnalyticsEvents
import analytics.AnalyticsTracker
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.widget.CompoundButton
import androidx.lifecycle.viewModelScope
import auth.AuthDialogFragment
import com.caldavel.fismobile.R
import com.caldavel.fismobile.activity.ActivityLogin
import com.caldavel.fismobile.fragment.account.AccountDetailsMenuFragment
import com.caldavel.fismobile.fragment.account.AccountMenuFragment
import com.caldavel.fismobile.fragment.account.AccountsFragment
import com.caldavel.fismobile.fragment.cards.ReportLostStolenCardFragment
import com.caldavel.fismobile.fragment.cards.RequestCardFragment
import com.caldavel.fismobile.fragment.care.SearchFormFragment
import com.caldavel.fismobile.fragment.drugs.DrugSearchResultsFragment
import com.caldavel.fismobile.fragment.expense.EligibleExpensesFragment
import com.caldavel.fismobile.fragment.faq.FaqFragment
import com.caldavel.fismobile.fragment.fundingCalculator.FundingCalculatorEditConditionFragment
import com.caldavel.fismobile.fragment.goodbuy.GoodBuySavingCardFragment
import com.caldavel.fismobile.fragment.information.FeedbackFragment
import com.caldavel.fismobile.fragment.login.ForgotUsernameFragment
import com.caldavel.fismobile.fragment.login.LandingFragment
import com.caldavel.fismobile.fragment.login.SignInUsersFragment
import com.caldavel.fismobile.fragment.medicinecabinet.PharmacyNameSearchFragment
import com.caldavel.fismobile.fragment.medicinecabinet.PrescriptionDetailsFragment
import com.caldavel.fismobile.fragment.onboarding.AlmostDoneDialogFragment
import com.caldavel.fismobile.fragment.onboarding.OnboardingMedicineCabinetPrompt
import com.caldavel.fismobile.fragment.norvelio.NorveLioFragment
import com.caldavel.fismobile.fragment.norvelio.NorveLioPayFragment
import com.caldavel.fismobile.fragment.norvelio.NorveLioPaySuccessFragment
import com.caldavel.fismobile.fragment.opportunities.AddEmailAddressFragment
import com.caldavel.fismobile.fragment.opportunities.AddMobilePhoneFragment
import com.caldavel.fismobile.fragment.opportunities.ConfirmInsuranceProviderFragment
import com.caldavel.fismobile.repository.model.InternalCredentials
import com.caldavel.fismobile.repository.model.account.Account
import com.caldavel.fismobile.repository.model.account.AutoReimbursementType
import com.caldavel.fismobile.repository.model.drugs.Prescription
import com.caldavel.fismobile.view.GridSelectableView
import app.common.AuthStorage
import app.common.JsonSupport
import app.common.NavigationHelper
import dialogs.SelectionDialogFragment
import expense.ExpenseSpinnerAdapter
import feedback.SubmitFeedbackBlock
import navigation.FragmentNavigation
import observers.RadiusObserver
import payment.PaymentCallback
import phone.SendPhoneNumberBlock
import app.norvelio.NorveLioViewModel
import app.screens.AccountPreferencesFragment
import app.screens.AutoPaymentPreferencesFragment
import app.screens.AutoReimbursementPreferencesFragment
import screens.SaveAutoReimbursementBlock
import app.config.chain.DialogUtils
import java.io.Serializable

/**
 * Shared click listener; [caseIndex] selects which screen's click handling runs on [target].
 */
class ViewClickDispatcher(@JvmField val caseIndex: Int, @JvmField val target: Any?) : View.OnClickListener {

    /**
     * The when has 29 numbered branches, 0 to 28, plus an else branch. Any other index, including
     * negative ones, falls into the else branch.
     */
    override fun onClick(v: View) {
        when(caseIndex) {
            0 -> {
                val fragment = target as ActivityLogin
                fragment.onBackPressed()
            }
            1 -> {
                val fragment = target as AutoPaymentPreferencesFragment
                // A missing parent throws NullPointerException with the message below. A parent of
                // another type throws ClassCastException at the cast. When the cast succeeds, the
                // child fragment is handed to the parent's onPreferenceSelected.
                val parentFragment = fragment.getParentFragment()
                if (parentFragment == null)
                    throw NullPointerException("null cannot be cast to non-null type com.caldavel.fismobile.fragment.account.AccountPreferencesFragment")
                (parentFragment as AccountPreferencesFragment).onPreferenceSelected(fragment)
            }
            2 -> {
                val fragment = target as AutoReimbursementPreferencesFragment
                val account = fragment.viewModel.account
                val viewModel = fragment.viewModel
                val binding = fragment.binding
                val selfOption: CompoundButton? = binding?.myselfCheckbox
                // MYSELF is chosen only when the binding exists and its myselfCheckbox is checked.
                // A null binding, a null checkbox or an unchecked box all give PROVIDER. For
                // example, a click that arrives after the binding was cleared saves PROVIDER.
                val type =
                    if (binding != null && selfOption != null && selfOption.isChecked()) {
                        AutoReimbursementType.MYSELF
                    } else {
                        AutoReimbursementType.PROVIDER
                    }
                // The save runs as a SaveAutoReimbursementBlock on the view model's flow, with
                // viewModelScope as its scope, and the account is read from the view model rather
                // than from the view.
                viewModel.flow.launch(viewModel.viewModelScope, SaveAutoReimbursementBlock(viewModel, account, type))
            }
            3 -> {
                val fragment = target as AccountDetailsMenuFragment
                val parentFragment = fragment.getParentFragment()
                if (parentFragment == null)
                    throw NullPointerException("null cannot be cast to non-null type com.caldavel.fismobile.fragment.account.AccountMenuFragment")
                (parentFragment as AccountMenuFragment).showExpandedMenu(false)
            }
            4 -> {
                val fragment = target as AccountsFragment
                // refresh is called before navigateUp, while the fragment is still the current
                // destination.
                fragment.refresh()
                NavigationHelper.findNavController(fragment).navigateUp()
            }
            5 -> {
                val fragment = target as AuthDialogFragment
                // A null password is stored as an empty string rather than failing.
                val credentials = InternalCredentials(fragment.viewModel.password.get() ?: "")
                val context = fragment.requireContext()
                // Credentials are saved with the username run through JsonSupport.trimmedText, and
                // false as the last argument, before the success callback runs.
                AuthStorage.store(context, JsonSupport.trimmedText(fragment.viewModel.username), credentials, false)
                // The callback is optional; with no callback set the dialog is still dismissed,
                // and when one is set it runs before dismiss.
                val onSuccessCallback = fragment.clickCallback
                if (onSuccessCallback != null) {
                    onSuccessCallback.invoke()
                }
                fragment.dismiss()
            }
            6 -> {
                val fragment = target as ReportLostStolenCardFragment
                NavigationHelper.navController(fragment).navigateUp()
            }
            7 -> {
                val fragment = target as RequestCardFragment
                val tag = v.getTag()
                // Clicks on views whose tag is not a GridSelectableView.Item do nothing. An Item
                // with null data throws NullPointerException, and non-Account data throws
                // ClassCastException.
                if (tag is GridSelectableView.Item) {
                    val data = tag.data
                    if (data == null)
                        throw NullPointerException("null cannot be cast to non-null type com.caldavel.fismobile.repository.model.account.Account")
                    // The selection is written to the view model before navigating, so it is
                    // already set when the confirm destination opens.
                    fragment.viewModel.selectedAccount = data as Account
                    NavigationHelper.navigate(fragment, R.id.request_card_confirm_fragment)
                }
            }
            8 -> {
                val fragment = target as SearchFormFragment
                // The event is tracked with the current destination before navigate runs, so it is
                // recorded against the screen being left.
                AnalyticsTracker.trackEvent(NavigationHelper.navController(fragment).currentDestination, AnalyticsEvents.FIND_CARE)
                NavigationHelper.navigate(fragment, R.id.find_care_fragment)
            }
            9 -> {
                // This branch accepts any FragmentNavigation implementation, not one fixed screen.
                val fragment = target as FragmentNavigation
                fragment.navigateBack()
            }
            10 -> {
                val fragment = target as SelectionDialogFragment
                // The string "-1" is posted to result before the dialog is dismissed.
                fragment.result.setValue("-1")
                fragment.dismiss()
            }
            11 -> {
                val fragment = target as DrugSearchResultsFragment
                NavigationHelper.navigate(fragment, R.id.goodbuy_saving_card_fragment)
            }
            12 -> {
                val fragment = target as EligibleExpensesFragment
                val binding = fragment.binding
                val spinner =
                    if (binding != null) binding.categorySpinner else null
                // A missing binding, spinner or adapter, or null items, gives an item count of 0.
                val adapter = spinner?.getAdapter() as ExpenseSpinnerAdapter?
                val itemCount = if (adapter != null) adapter.items?.size ?: 0 else 0
                // The spinner opens only when it has more than one category. With 1 item,
                // itemCount is 1 and the click is ignored; with 3 items, performClick opens the
                // dropdown.
                if (itemCount > 1) {
                    // The binding is read again here and null-checked before the spinner is
                    // clicked.
                    val currentBinding = fragment.binding
                    if (currentBinding != null) {
                        val categorySpinner = currentBinding.categorySpinner
                        if (categorySpinner != null)
                            categorySpinner.performClick()
                    }
                }
            }
            13 -> {
                val fragment = target as FaqFragment
                NavigationHelper.navigate(fragment, R.id.contact_us_fragment)
            }
            14 -> {
                val fragment = target as FundingCalculatorEditConditionFragment
                // Ends this onboarding step through the onboarding view model, passing it this
                // fragment's NavController.
                fragment.onboardingViewModel().complete(NavigationHelper.navControllerFor(fragment))
            }
            15 -> {
                val fragment = target as GoodBuySavingCardFragment
                NavigationHelper.navigate(fragment, R.id.medicine_cabinet_graph)
            }
            16 -> {
                val fragment = target as FeedbackFragment
                val viewModel = fragment.viewModel
                val binding = fragment.binding
                // A missing binding or input field yields an empty message, which is still
                // submitted.
                val messageText = binding?.messageInput?.getText()?.toString() ?: ""
                // Unlike branches 2 and 28, this block goes through feedbackFlow.start rather than
                // flow.launch.
                viewModel.feedbackFlow.start(viewModel.viewModelScope, SubmitFeedbackBlock(viewModel, messageText))
            }
            17 -> {
                val fragment = target as ForgotUsernameFragment
                NavigationHelper.navigate(fragment, R.id.privacy_and_security_fragment)
            }
            18 -> {
                val fragment = target as LandingFragment
                // pendingRedirect is cleared before opening the sign-up graph with an empty
                // Bundle.
                fragment.viewModel.pendingRedirect = null
                NavigationHelper.navigate(fragment, R.id.sign_up_graph, Bundle(0))
            }
            19 -> {
                val fragment = target as SignInUsersFragment
                NavigationHelper.navigate(fragment, R.id.login_problems_fragment)
            }
            20 -> {
                val fragment = target as PharmacyNameSearchFragment
                // Choices come from the distance_list string array, and the current selectedRadius
                // is passed along as the preselected value.
                val radiusListItems = fragment.getResources().getStringArray(R.array.distance_list)
                val data = radiusListItems.toList()
                // The dialog result is observed with the view lifecycle owner, so LiveData stops
                // delivering to RadiusObserver once the fragment's view is destroyed.
                DialogUtils.showChoiceDialog(fragment, R.string.medicine_cabinet_radius, R.string.medicine_cabinet_radius_template, data, fragment.searchViewModel().selectedRadius.get()).asLiveData().observe(fragment.getViewLifecycleOwner(), RadiusObserver(7, fragment))
            }
            21 -> {
                val fragment = target as PrescriptionDetailsFragment
                AnalyticsTracker.trackEvent(NavigationHelper.navController(fragment).currentDestination, AnalyticsEvents.VIEW_PRESCRIPTION)
                val params = Bundle()
                val arg = fragment.viewModel.prescription
                // The class check decides how the prescription is put under
                // "selectedPrescription": as a Parcelable when Prescription implements Parcelable,
                // or as a Serializable otherwise. If it implements neither, no argument is added
                // and navigation still happens.
                if (Parcelable::class.java.isAssignableFrom(Prescription::class.java)) {
                    params.putParcelable("selectedPrescription", arg as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(Prescription::class.java)) {
                    params.putSerializable("selectedPrescription", arg as Serializable?)
                }
                NavigationHelper.navigate(fragment, R.id.drug_search_graph, params)
            }
            22 -> {
                val fragment = target as AlmostDoneDialogFragment
                // Completion runs with the NavController before the dialog is dismissed.
                fragment.viewModel.complete(NavigationHelper.navControllerFor(fragment))
                fragment.dismiss()
            }
            23 -> {
                val fragment = target as OnboardingMedicineCabinetPrompt
                // Ends this onboarding prompt through setupViewModel, passing it this fragment's
                // NavController.
                fragment.setupViewModel.complete(NavigationHelper.navControllerFor(fragment))
            }
            24 -> {
                val fragment = target as NorveLioFragment
                NavigationHelper.navigate(fragment, R.id.profile_graph)
            }
            25 -> {
                val fragment = target as NorveLioPayFragment
                // payOption is set to FULL first, and that same value is then read back and passed
                // to pay along with payForm.amount().
                fragment.viewModel.payForm.payOption = NorveLioViewModel.PayOption.FULL
                fragment.pay(fragment.viewModel.payForm.payOption, fragment.viewModel.payForm.amount(), PaymentCallback(fragment))
            }
            26 -> {
                val fragment = target as NorveLioPaySuccessFragment
                NavigationHelper.navigate(fragment, R.id.home_fragment)
            }
            27 -> {
                val fragment = target as AddEmailAddressFragment
                // Completes this step through the fragment's own view model, passing it this
                // fragment's NavController.
                fragment.viewModel.complete(NavigationHelper.navControllerFor(fragment))
            }
            28 -> {
                val fragment = target as AddMobilePhoneFragment
                val viewModel = fragment.viewModel
                // The phone number is sent as a SendPhoneNumberBlock launched on the view model's
                // flow with viewModelScope.
                viewModel.flow.launch(viewModel.viewModelScope, SendPhoneNumberBlock(viewModel))
            }
            else -> {
                // Reached for every index outside 0 to 28, so an unexpected index is treated as
                // this screen and fails the cast if target is something else.
                val fragment = target as ConfirmInsuranceProviderFragment
                // Advances onboarding with nextStep rather than complete, unlike branches 14, 22,
                // 23 and 27.
                fragment.onboardingViewModel().nextStep(NavigationHelper.navControllerFor(fragment))
            }
        }
    }
}
