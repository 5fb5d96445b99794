/*
 * Routes a single click callback to one of 29 screen-specific handlers, chosen by the integer
 * action given at construction; action 0 through 28 each have their own branch, and every other
 * value falls to the dependent-form branch. Each branch casts the held fragment to the one type it
 * expects and then works only through that fragment's view model, binding, analytics tracker and
 * NavigationHelper. Typical paths are an onboarding step advance, navigation to a destination id,
 * an analytics event followed by navigation, or a chooser dialog whose result goes to a callback
 * object. The larger branches check form input before acting: the contribution branch checks the
 * amount and date, and the last branch validates the dependent form, saving it only when no errors
 * are found.
 */
package app.datepicker

import app.screens.AccountContributionsFragment
import app.screens.AccountDetailsFragment
import app.screens.AccountPreferencesFragment
import app.screens.AutoReimbursementPreferencesFragment
import app.screens.DispatchCallback
import app.screens.SamlLoginLauncher
import app.screens.ShowAccountsCallback
import app.screens.ShowErrorCallback
import app.screens.ViewBeneficiariesFragment
import app.screens.ZeroDismissCallback
import analytics.AnalyticsEvents
import analytics.AnalyticsTracker
import analytics.PrescriptionEventParams
import analytics.PreviousScreenParams
import android.view.View
import android.widget.LinearLayout
import androidx.lifecycle.viewModelScope
import androidx.core.os.bundleOf
import app.profile.updateDependent
import androidx.fragment.app.Fragment
import base.BaseActivity
import com.caldavel.fismobile.R
import com.caldavel.fismobile.fragment.FindLocationFragment
import com.caldavel.fismobile.fragment.account.AccountsFragment
import com.caldavel.fismobile.fragment.billpay.WithdrawalAccountFragment
import com.caldavel.fismobile.fragment.cards.RequestCardConfirmFragment
import com.caldavel.fismobile.fragment.care.FindCareFragment
import com.caldavel.fismobile.fragment.care.SearchFormFragment
import com.caldavel.fismobile.fragment.conditions.ChronicConditionsSelectorFragment
import com.caldavel.fismobile.fragment.contribution.ContributionPreviewFragment
import com.caldavel.fismobile.fragment.contribution.MakeContributionFragment
import com.caldavel.fismobile.fragment.drugs.DrugSearchFragment
import com.caldavel.fismobile.fragment.eligibility.CheckEligibilityFragment
import com.caldavel.fismobile.fragment.login.ForgotUsernameFragment
import com.caldavel.fismobile.fragment.login.LandingFragment
import com.caldavel.fismobile.fragment.medicinecabinet.AddPrescriptionFragment
import com.caldavel.fismobile.fragment.medicinecabinet.PharmacyNameSearchFragment
import com.caldavel.fismobile.fragment.medicinecabinet.PrescriptionDetailsFragment
import com.caldavel.fismobile.fragment.onboarding.AlmostDoneDialogFragment
import com.caldavel.fismobile.fragment.norvelio.NorveLioFragment
import com.caldavel.fismobile.fragment.norvelio.NorveLioPayFragment
import com.caldavel.fismobile.fragment.norvelio.NorveLioPayPreviewFragment
import com.caldavel.fismobile.fragment.opportunities.AddEmailAddressSuccessFragment
import com.caldavel.fismobile.fragment.opportunities.AddMobilePhoneSuccessFragment
import com.caldavel.fismobile.fragment.opportunities.InsuranceProviderFragment
import com.caldavel.fismobile.fragment.prescription.PrescriptionSavingsFragment
import com.caldavel.fismobile.fragment.profile.EditDependentFragment
import com.caldavel.fismobile.repository.model.contributions.PendingContributionYearEnumeration
import com.caldavel.fismobile.view.GridSelectableView
import dateformat.DateFormatters
import app.profile.DependentFieldError as DependentError
import dialogs.ButtonsDialogFragment
import java.util.Locale
import org.threeten.bp.LocalDateTime
import org.threeten.bp.LocalTime
import org.threeten.bp.format.DateTimeFormatter
import app.profile.ui.HsaContributionsAccountFormFragmentArgs
import app.onboarding.OnboardingGreetingFragment as OnboardingStepDialogFragment
import com.caldavel.fismobile.fragment.medicinecabinet.CreationMode as PrescriptionMode
import app.norvelio.NorveLioViewModel
import repaymentui.PartialAmountListener
import app.common.NavigationHelper
import app.common.trackWithDetails
import app.common.trackWithParams
import com.caldavel.fismobile.repository.model.pharmacy.Pharmacy as ProviderListItem

/**
 * Click listener shared by several fragments; [action] selects which fragment's handler runs.
 */
class FragmentClickListener(val fragment: Fragment, val action: Int) : View.OnClickListener {

    /**
     * The action value must match the fragment type, because each branch starts with an unchecked
     * `as` cast that throws ClassCastException on a mismatch; for example action 6 with a
     * LandingFragment fails before any work is done.
     */
    override fun onClick(view: View) {
        when (action) {
            0 -> {
                // Actions 0, 10 and 27 share this shape: the onboarding view model moves to the
                // next step using the nav controller found from the clicked fragment.
                val fragment = this.fragment as FindLocationFragment
                fragment.onboardingViewModel.proceed(NavigationHelper.findNavController(fragment))
            }
            1 -> {
                // The parent is cast to AccountPreferencesFragment, so this branch only works
                // while the fragment is hosted as that screen's child; the parent then handles the
                // click with the child passed in.
                val fragment = this.fragment as AutoReimbursementPreferencesFragment
                (fragment.parentFragment as AccountPreferencesFragment).handleChildClick(fragment)
            }
            2 -> {
                val fragment = this.fragment as AccountContributionsFragment
                // Opens the account form with a null first argument and the fragment's current
                // account, serialized into the destination's argument bundle.
                NavigationHelper.navigate(
                    fragment,
                    R.id.hsa_contributions_account_form_fragment,
                    HsaContributionsAccountFormFragmentArgs(null, fragment.account).toBundle()
                )
            }
            3 -> {
                val fragment = this.fragment as AccountDetailsFragment
                // The dialog needs an activity to be shown on, so nothing happens when the
                // fragment is detached.
                if (fragment.activity != null) {
                    val activity = NavigationHelper.baseActivity(fragment)
                    val message = fragment.getString(R.string.connected_cash_rewards_dialog_text)
                    val buttons = arrayOf(fragment.getString(R.string.no), fragment.getString(R.string.yes))
                    // Buttons are ordered No then Yes, and the chosen button goes to a
                    // SamlLoginLauncher built around this fragment; the null argument fills the
                    // slot between message and buttons.
                    val dialog = ButtonsDialogFragment.newInstance(
                        message,
                        null,
                        buttons,
                        listener = SamlLoginLauncher(fragment)
                    )
                    activity.showDialog(dialog, true)
                }
            }
            4 -> {
                val fragment = this.fragment as AccountsFragment
                // Both tab icons are switched to their white versions before the store opens, and
                // the accounts UTM string is passed to the store call.
                fragment.binding?.accountTabs?.fsaStoreIcon?.setImageResource(R.drawable.ic_fsa_store_white)
                fragment.binding?.accountTabs?.hsaTransactionsIcon?.setImageResource(R.drawable.ic_hsa_trans_white_circle)
                NavigationHelper.mainActivity(fragment).openFsaStore(fragment.getString(R.string.utm_accounts))
            }
            5 -> {
                // Offer only the beneficiary types that still have room (at most two of each)
                val fragment = this.fragment as ViewBeneficiariesFragment
                val activity: BaseActivity
                val dialog: ButtonsDialogFragment
                // With neither flag set, only Primary is offered and the result goes to
                // ZeroDismissCallback. Each of the four paths assigns both activity and dialog, so
                // the vals declared above are set before the single show call at the end.
                if (!fragment.hasPrimaryBeneficiaries && !fragment.hasSecondaryBeneficiaries) {
                    activity = NavigationHelper.baseActivity(fragment)
                    val buttons = arrayOf(fragment.getString(R.string.primary), fragment.getString(R.string.cancel))
                    dialog = ButtonsDialogFragment.newChooserInstance(
                        buttons,
                        ButtonsDialogFragment.Orientation.VERTICAL,
                        ZeroDismissCallback(fragment)
                    )
                } else {
                    val primaryCount = fragment.primaryCount
                    val secondaryCount = fragment.secondaryCount
                    // Example: primary 3 and secondary 1 offers only Secondary
                    // (ShowAccountsCallback); primary 1 and secondary 3 offers only Primary
                    // (ShowErrorCallback). Either count being null skips both tests.
                    if (primaryCount != null && primaryCount >= 3 && secondaryCount != null && secondaryCount <= 2) {
                        activity = NavigationHelper.baseActivity(fragment)
                        val buttons = arrayOf(fragment.getString(R.string.secondary), fragment.getString(R.string.cancel))
                        dialog = ButtonsDialogFragment.newChooserInstance(
                            buttons,
                            ButtonsDialogFragment.Orientation.VERTICAL,
                            ShowAccountsCallback(fragment)
                        )
                    } else if (primaryCount != null && primaryCount <= 2 && secondaryCount != null && secondaryCount >= 3) {
                        activity = NavigationHelper.baseActivity(fragment)
                        val buttons = arrayOf(fragment.getString(R.string.primary), fragment.getString(R.string.cancel))
                        dialog = ButtonsDialogFragment.newChooserInstance(
                            buttons,
                            ButtonsDialogFragment.Orientation.VERTICAL,
                            ShowErrorCallback(fragment)
                        )
                    } else {
                        // Reached by every other combination, such as primary 1 with secondary 2,
                        // both counts at 3 or above, or a null count; all three buttons are shown
                        // and DispatchCallback takes the choice.
                        activity = NavigationHelper.baseActivity(fragment)
                        val buttons = arrayOf(
                            fragment.getString(R.string.primary),
                            fragment.getString(R.string.secondary),
                            fragment.getString(R.string.cancel)
                        )
                        dialog = ButtonsDialogFragment.newChooserInstance(
                            buttons,
                            ButtonsDialogFragment.Orientation.VERTICAL,
                            DispatchCallback(fragment)
                        )
                    }
                }
                // One show call serves all four branches, with the same flag passed as the other
                // dialogs in this listener.
                activity.showDialog(dialog, true)
            }
            6 -> {
                val fragment = this.fragment as WithdrawalAccountFragment
                fragment.onNextClicked()
            }
            7 -> {
                val fragment = this.fragment as RequestCardConfirmFragment
                // The clicked view's tag holds the grid element that was picked, and the selected
                // account comes from the shared view model.
                val tag = view.tag
                val account = fragment.viewModel.selectedAccount
                AnalyticsTracker.trackEvent(
                    NavigationHelper.baseActivity(fragment).analytics(),
                    AnalyticsEvents.REQUEST_CARD_CONFIRM
                )
                // The confirm analytics event above is sent on every click, but the rest runs only
                // when the tag is a grid element and an account is selected.
                if (tag is GridSelectableView.Element && account != null) {
                    // The element's value is cast to Boolean: true goes to the cards screen and
                    // false acts like the back button.
                    if (tag.value as Boolean) {
                        println("Creating card for:" + account.flexKey)
                        NavigationHelper.navigate(fragment, R.id.cards_fragment)
                    } else {
                        NavigationHelper.baseActivity(fragment).onBackPressed()
                    }
                    // The selection is cleared on both paths, so another click without a new
                    // selection does nothing past the analytics event.
                    fragment.viewModel.selectedAccount = null
                }
            }
            8 -> {
                val fragment = this.fragment as FindCareFragment
                // Both bundle values are resource ids passed as ints: the label for the return
                // button and the graph to return to from the insurance carrier flow.
                NavigationHelper.navigate(
                    fragment,
                    R.id.insurance_carrier_graph,
                    bundleOf(
                        "buttonTitle" to R.string.find_care_back_to_find_care,
                        "returnDirection" to R.id.find_care_graph
                    )
                )
            }
            9 -> {
                val fragment = this.fragment as SearchFormFragment
                // Only SPECIALIST and PROCEDURE open the care-type search; any other type, or a
                // null careType, makes the click do nothing.
                if (listOf(FindCareFragment.CareType.SPECIALIST, FindCareFragment.CareType.PROCEDURE)
                        .contains(fragment.viewModel.careType.get())
                ) {
                    NavigationHelper.navigate(fragment, R.id.care_type_search_fragment)
                }
            }
            10 -> {
                val fragment = this.fragment as ChronicConditionsSelectorFragment
                fragment.onboardingViewModel.proceed(NavigationHelper.findNavController(fragment))
            }
            11 -> {
                val fragment = this.fragment as ContributionPreviewFragment
                val viewModel = fragment.viewModel
                val account = viewModel.contributionForm.account.get()
                // A null account means the preview has nothing to submit, so the click is ignored.
                if (account != null) {
                    // The contribution runs through the request launcher inside viewModelScope, so
                    // the request is tied to the view model's lifetime and not to this click or
                    // view.
                    viewModel.requestLauncher.request(viewModel.viewModelScope) { viewModel.makeContribution(account) }
                }
            }
            12 -> {
                val fragment = this.fragment as MakeContributionFragment
                // A missing, non-numeric or non-positive amount stops here: "abc" and null both
                // become 0.0, and "0" and "-5" are not above zero, while "25.50" passes.
                if ((fragment.viewModel.contributionForm.amount.get()?.toDoubleOrNull() ?: 0.0) <= 0.0) {
                    NavigationHelper.baseActivity(fragment).showError(R.string.contribution_make_contribution_amount_err)
                    return
                }
                // isValid starts false, and each date branch below either sets it or shows an
                // error; only a true value leads to analytics and navigation.
                var isValid = false
                val date = fragment.viewModel.contributionForm.contributionDate.get()
                // With no date chosen the check is skipped and the form counts as valid (the outer
                // else sets isValid).
                if (date != null) {
                    // Prior-year contributions are checked by the view model's isDateAllowed at
                    // midnight of the chosen day; current-year ones are checked against the bounds
                    // range below.
                    if (fragment.viewModel.contributionForm.contributionYear != PendingContributionYearEnumeration.CURRENT_YEAR) {
                        isValid = fragment.viewModel.isDateAllowed(LocalDateTime.of(date.toLocalDate(), LocalTime.MIDNIGHT))
                        if (!isValid) {
                            val activity = NavigationHelper.baseActivity(fragment)
                            // The prior-year error shows the rejected date in US month/day/year
                            // form, for example 03/15/2024.
                            val message = fragment.getString(
                                R.string.contribution_make_contribution_prior_date_err,
                                DateTimeFormatter.ofPattern("MM/dd/yyyy", Locale.US).format(date.toLocalDate())
                            )
                            activity.showError(message)
                        }
                    } else {
                        // Both values come from dateBounds, which may be null; a null dateBounds
                        // makes both null.
                        val currentYearRange = fragment.viewModel.dateBounds?.currentYearRange
                        val earliestDate = fragment.viewModel.dateBounds?.earliestContributionDate
                        // Without an earliest date the current-year check is skipped entirely and
                        // the date is accepted.
                        if (earliestDate != null) {
                            // A null or empty range (start after end) cannot hold any date, so the
                            // user gets the empty-range message and no navigation.
                            if (currentYearRange != null && !currentYearRange.isEmpty()) {
                                // Containment is inclusive at both ends of the closed range, so a
                                // date equal to the start or the end is accepted.
                                if (date in currentYearRange) {
                                    isValid = true
                                } else {
                                    val activity = NavigationHelper.baseActivity(fragment)
                                    val formatter = DateFormatters.DATE_FORMATTER
                                    // The error message lists the earliest contribution date and
                                    // the range end; each is formatted with the shared date
                                    // formatter and falls back to an empty string when the value
                                    // or its formatting is null.
                                    val earliest = formatter.format(earliestDate.toLocalDate()) ?: ""
                                    val rangeEnd = currentYearRange.endInclusive
                                    val latest = (if (rangeEnd != null) formatter.format(rangeEnd.toLocalDate()) else null) ?: ""
                                    val message = fragment.getString(
                                        R.string.contribution_make_contribution_current_year_err,
                                        earliest,
                                        latest
                                    )
                                    activity.showError(message)
                                }
                            } else {
                                val activity = NavigationHelper.baseActivity(fragment)
                                val message = fragment.getString(R.string.contribution_make_contribution_dates_range_is_empty)
                                activity.showError(message)
                            }
                        } else {
                            isValid = true
                        }
                    }
                } else {
                    isValid = true
                }
                // Analytics is sent only for a form that passed the checks, just before moving to
                // the preview screen.
                if (isValid) {
                    AnalyticsTracker.trackEvent(
                        NavigationHelper.baseActivity(fragment).analytics(),
                        AnalyticsEvents.MAKE_CONTRIBUTION_CONTINUE
                    )
                    NavigationHelper.navigate(fragment, R.id.contribution_preview_fragment)
                }
            }
            13 -> {
                val fragment = this.fragment as DrugSearchFragment
                NavigationHelper.navigate(fragment, R.id.drug_type_search_fragment)
            }
            14 -> {
                val fragment = this.fragment as CheckEligibilityFragment
                // Clears the previous result, hides the result and "check another" views, and
                // gives the search bar a larger top margin for the next search.
                fragment.resetEligibilityCheck()
                fragment.binding?.eligibilityResultLayout?.let { NavigationHelper.hide(it) }
                fragment.binding?.checkAnotherButton?.let { NavigationHelper.hide(it) }
                // The search bar's layout params are cast to LinearLayout.LayoutParams, so its
                // parent must be a LinearLayout. Assigning the params back is what makes the view
                // pick up the new margin.
                fragment.binding?.searchBar?.let { searchBar ->
                    val params = searchBar.layoutParams as LinearLayout.LayoutParams
                    params.topMargin = fragment.resources.getDimensionPixelSize(R.dimen.quad_margin)
                    searchBar.layoutParams = params
                }
            }
            15 -> {
                val fragment = this.fragment as ForgotUsernameFragment
                NavigationHelper.navigate(fragment, R.id.login_problems_fragment)
            }
            16 -> {
                val fragment = this.fragment as LandingFragment
                NavigationHelper.navigate(fragment, R.id.sign_in_fragment)
            }
            17 -> {
                val fragment = this.fragment as AddPrescriptionFragment
                // The form mode decides whether the built prescription is added or updated; any
                // other mode makes the click do nothing.
                when (fragment.viewModel.form.mode) {
                    PrescriptionMode.ADD -> {
                        val viewModel = fragment.viewModel
                        val prescription = viewModel.form.buildPrescription()
                        // buildPrescription returning null means the form cannot form a
                        // prescription yet, and in that case nothing is sent in either mode.
                        if (prescription != null) {
                            viewModel.addPrescription(prescription)
                        }
                    }
                    PrescriptionMode.EDIT -> {
                        val viewModel = fragment.viewModel
                        val prescription = viewModel.form.buildPrescription()
                        if (prescription != null) {
                            viewModel.updatePrescription(prescription)
                        }
                    }
                    else -> {
                    }
                }
            }
            18 -> {
                val fragment = this.fragment as PharmacyNameSearchFragment
                // The clicked row's tag must be the Pharmacy for that row, because the cast is
                // unchecked.
                val item = view.tag as ProviderListItem
                val tracker = NavigationHelper.baseActivity(fragment).analytics()
                val event = AnalyticsEvents.PHARMACY_SELECTED
                val latitude = item.latitude
                val longitude = item.longitude
                val screens = NavigationHelper.baseActivity(fragment).tracker().screens
                // The previous screen is the second-to-last tracked screen. With screens [A, B, C]
                // it is B; with one or zero screens the index is -1 or -2, so getOrNull gives null
                // and the event carries a null previous screen.
                val previousScreen = screens.getOrNull(screens.lastIndex - 1)
                tracker.trackWithParams(event, PreviousScreenParams(previousScreen))
                // The choice is stored in the view model before going back, so the prior screen
                // can read it from selectedPharmacy.
                fragment.viewModel.selectedPharmacy.set(item)
                NavigationHelper.baseActivity(fragment).onBackPressed()
            }
            19 -> {
                val fragment = this.fragment as PrescriptionDetailsFragment
                // With no loaded prescription the form is left as it was, but the analytics event
                // and the navigation below still run.
                val prescription = fragment.viewModel.prescription
                if (prescription != null) {
                    val form = fragment.viewModel.form
                    form.mode = PrescriptionMode.EDIT
                    form.drug.set(prescription.drug)
                    form.days.set(prescription.days.toString())
                    val price = prescription.price
                    // A missing price becomes 0.0 in the form, and days is stored as text, for
                    // example 30 becomes "30".
                    form.price.set(price ?: 0.0)
                    // The generic flag is a case-insensitive match on the drug type: "GENERIC"
                    // gives true, "Brand" gives false, and a null drug or type leaves it false.
                    var isGeneric = false
                    val type = prescription.drug?.type
                    if (type != null) {
                        isGeneric = type.equals("Generic", ignoreCase = true)
                    }
                    form.generic.set(isGeneric)
                    form.prescriptionId = prescription.id
                }
                // Mode EDIT, set above, is the value that action 17 routes to updatePrescription
                // instead of addPrescription.
                AnalyticsTracker.trackEvent(
                    NavigationHelper.baseActivity(fragment).analytics(),
                    AnalyticsEvents.EDIT_PRESCRIPTION
                )
                NavigationHelper.navigate(fragment, R.id.add_prescription_fragment)
            }
            20 -> {
                val fragment = this.fragment as AlmostDoneDialogFragment
                // Pops the current destination, which closes this dialog through navigation
                // instead of a dismiss call.
                NavigationHelper.findNavController(fragment).popBackStack()
            }
            21 -> {
                val fragment = this.fragment as OnboardingStepDialogFragment
                // The nav controller is looked up and the step advanced before dismiss, while the
                // dialog is still attached to its host.
                fragment.onboardingViewModel.proceed(NavigationHelper.findNavController(fragment))
                fragment.dismiss()
            }
            22 -> {
                val fragment = this.fragment as NorveLioFragment
                val viewModel = fragment.viewModel
                // Each click starts a fresh Payment seeded with the full total, replacing any
                // payment built earlier in the view model.
                viewModel.payment = NorveLioViewModel.Payment(viewModel.totalAmount)
                NavigationHelper.navigate(fragment, R.id.repayment_pay)
            }
            23 -> {
                val fragment = this.fragment as NorveLioPayFragment
                val payment = fragment.viewModel.payment
                // The type is set to PART on the shared payment object first, so the payment.type
                // read back for showAmountInput is already PART. PartialAmountListener receives
                // the outcome of the amount input.
                payment.type = NorveLioViewModel.PaymentType.PART
                fragment.showAmountInput(
                    fragment.viewModel.payment.type,
                    fragment.viewModel.payment.amount(),
                    PartialAmountListener(fragment)
                )
            }
            24 -> {
                val fragment = this.fragment as NorveLioPayPreviewFragment
                val viewModel = fragment.viewModel
                val type = viewModel.payment.type
                val launcher = viewModel.requestLauncher
                // Only TRANSACTION calls the transaction repayment; every other type, including
                // PART, is sent as a partial repayment. Both go through the launcher in
                // viewModelScope.
                if (type == NorveLioViewModel.PaymentType.TRANSACTION) {
                    launcher.request(viewModel.viewModelScope) { viewModel.submitTransactionRepayment() }
                } else {
                    launcher.request(viewModel.viewModelScope) { viewModel.submitPartialRepayment() }
                }
            }
            25 -> {
                val fragment = this.fragment as AddEmailAddressSuccessFragment
                // Actions 25 and 26 both go straight to the home screen after a successful email
                // or phone addition.
                NavigationHelper.navigate(fragment, R.id.home_fragment)
            }
            26 -> {
                val fragment = this.fragment as AddMobilePhoneSuccessFragment
                NavigationHelper.navigate(fragment, R.id.home_fragment)
            }
            27 -> {
                val fragment = this.fragment as InsuranceProviderFragment
                fragment.onboardingViewModel.proceed(NavigationHelper.findNavController(fragment))
            }
            28 -> {
                val fragment = this.fragment as PrescriptionSavingsFragment
                val tracker = NavigationHelper.baseActivity(fragment).analytics()
                val event = AnalyticsEvents.PRESCRIPTION_SAVINGS_CARD
                // Each value reads selectedSaving again through a null-safe chain, so with no
                // selected saving all four parameters are null and the event is still sent before
                // navigation.
                val drugId = fragment.viewModel.selectedSaving.value()?.drug?.id
                val price = fragment.viewModel.selectedSaving.value()?.discountedPrice()
                val longitude = fragment.viewModel.selectedSaving.value()?.pharmacy?.longitude
                val latitude = fragment.viewModel.selectedSaving.value()?.pharmacy?.latitude
                tracker.trackWithDetails(event, PrescriptionEventParams(drugId, price, longitude, latitude))
                NavigationHelper.navigate(fragment, R.id.goodbuy_saving_card_fragment)
            }
            else -> {
                // Validate the dependent form; save only when no errors were found
                val fragment = this.fragment as EditDependentFragment
                // Errors are collected in field order: phone, address, city, state, zip, then the
                // shipping fields. Each field adds at most one error, and the NOT_BLANK rule is
                // checked before the other rule.
                val viewModel = fragment.viewModel
                val errors = ArrayList<DependentError>()
                val form = viewModel.form
                val phone = form.phone
                // A blank or null phone number is allowed; it counts as an error only when a
                // non-blank value fails validation.
                phone.validate()
                val phoneNumber = phone.value()
                // Example: "" passes even when isValid() is false, while "12" that fails
                // validation adds INVALID_PHONE.
                if (!(phoneNumber == null || phoneNumber.isBlank()) && !phone.isValid()) {
                    errors.add(DependentError.INVALID_PHONE)
                }
                val address = form.address
                address.validate()
                val address2 = form.address2
                address2.validate()
                // The two address lines are checked as a pair. A blank first line gives
                // ADDRESS_EMPTY; otherwise a failed symbols rule on either line gives
                // ADDRESS_INVALID_DIGITS. A line that is invalid for some other reason adds no
                // error.
                if (!address.isValid() || !address2.isValid()) {
                    // NOT_BLANK is read only on the first address line, so an empty second line
                    // never produces ADDRESS_EMPTY.
                    if (!address.rule("NOT_BLANK").get()) {
                        errors.add(DependentError.ADDRESS_EMPTY)
                    } else if (!address.rule("ALLOWED_SYMBOLS_TAG").get() || !address2.rule("ALLOWED_SYMBOLS_TAG").get()) {
                        errors.add(DependentError.ADDRESS_INVALID_DIGITS)
                    }
                }
                val city = form.city
                city.validate()
                if (!city.isValid()) {
                    if (!city.rule("NOT_BLANK").get()) {
                        errors.add(DependentError.CITY_EMPTY)
                    } else if (!city.rule("ALLOWED_SYMBOLS_TAG").get()) {
                        errors.add(DependentError.CITY_INVALID_DIGITS)
                    }
                }
                // State is checked by length alone, with no validator, so any non-empty string
                // passes.
                if (form.state.length == 0) {
                    errors.add(DependentError.STATE_EMPTY)
                }
                val zip = form.zip
                zip.validate()
                if (!zip.isValid()) {
                    if (!zip.rule("NOT_BLANK").get()) {
                        errors.add(DependentError.ZIP_EMPTY)
                    } else if (!zip.rule("ZIP").get()) {
                        errors.add(DependentError.ZIP_INVALID)
                    }
                }
                // Shipping fields are validated only when the form has a shipping address, using
                // the same rules as the main address, city, state and zip.
                if (form.hasShippingAddress) {
                    val shippingAddress = form.shippingAddress
                    shippingAddress.validate()
                    val shippingAddress2 = form.shippingAddress2
                    shippingAddress2.validate()
                    if (!shippingAddress.isValid() || !shippingAddress2.isValid()) {
                        if (!shippingAddress.rule("NOT_BLANK").get()) {
                            errors.add(DependentError.SHIPPING_ADDRESS_EMPTY)
                        } else if (!shippingAddress.rule("ALLOWED_SYMBOLS_TAG").get() ||
                            !shippingAddress2.rule("ALLOWED_SYMBOLS_TAG").get()
                        ) {
                            errors.add(DependentError.SHIPPING_ADDRESS_INVALID_DIGITS)
                        }
                    }
                    val shippingCity = form.shippingCity
                    shippingCity.validate()
                    if (!shippingCity.isValid()) {
                        if (!shippingCity.rule("NOT_BLANK").get()) {
                            errors.add(DependentError.SHIPPING_CITY_EMPTY)
                        } else if (!shippingCity.rule("ALLOWED_SYMBOLS_TAG").get()) {
                            errors.add(DependentError.SHIPPING_CITY_INVALID_DIGITS)
                        }
                    }
                    if (form.shippingState.length == 0) {
                        errors.add(DependentError.SHIPPING_STATE_EMPTY)
                    }
                    val shippingZip = form.shippingZip
                    shippingZip.validate()
                    if (!shippingZip.isValid()) {
                        if (!shippingZip.rule("NOT_BLANK").get()) {
                            errors.add(DependentError.SHIPPING_ZIP_EMPTY)
                        } else if (!shippingZip.rule("ZIP").get()) {
                            errors.add(DependentError.SHIPPING_ZIP_INVALID)
                        }
                    }
                }
                // activeErrors is cleared on every save attempt, so errors from an earlier click
                // do not stay shown after they are corrected.
                val shownErrors = viewModel.activeErrors
                shownErrors.clear()
                // With no errors the dependent is updated through resultLive in viewModelScope,
                // passing the user it supplies and this form; activeErrors stays empty.
                if (errors.isEmpty()) {
                    viewModel.resultLive.launch(viewModel.viewModelScope) { user, _ -> viewModel.updateDependent(user, form) }
                } else {
                    // Otherwise the same list is published to the errors value and copied into
                    // activeErrors. For example, a blank city and a zip failing only its ZIP rule
                    // give [CITY_EMPTY, ZIP_INVALID], and nothing is saved.
                    viewModel.errors.value = errors
                    shownErrors.addAll(errors)
                }
                // The save event is tracked on every click, whether validation passed or not.
                AnalyticsTracker.trackEvent(
                    NavigationHelper.baseActivity(fragment).analytics(),
                    AnalyticsEvents.EDIT_DEPENDENT_SAVE
                )
            }
        }
    }
}
