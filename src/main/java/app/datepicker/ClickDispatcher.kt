/*
 * Single View.OnClickListener whose integer kind selects one of thirteen click behaviours, casting
 * target and payload to the types that branch expects. The branches cover a location filter
 * checkbox group, an account menu toggle, swapping preference child fragments, confirmation
 * screens returning home, card expansion, option sheets, a forgotten-username request, opportunity
 * analytics and navigation, settings navigation, search submission and list item selection. Any
 * kind other than 0 to 11 uses the item view holder branch. A kind paired with objects of the
 * wrong types throws at click time, not when the listener is built.
 */
package app.datepicker

import android.view.View
import android.widget.CheckBox
import androidx.core.view.isVisible
import androidx.fragment.app.commit
import analytics.AnalyticsEvents
import analytics.FilterSummary
import app.analytics.IntOption
import analytics.MessageEvent
import app.cardlist.CardListFragment
import app.common.collapse
import app.common.getNavigationHelper
import app.common.nextScreen
import app.common.reportEvent
import app.common.getAnalyticsTracker
import databinding.FragmentAccountMenuBinding as AccountMenuBinding
import databinding.ViewCardItemBinding as CardItemBinding
import databinding.FragmentForgotUsernameBinding as ForgotUsernameBinding
import app.options.OptionsBottomSheet
import app.options.OptionsSelectionDialog.OptionItem
import com.caldavel.fismobile.fragment.opportunities.OpportunitiesFragment as OpportunityDetailFragment
import app.screens.AccountPreferencesFragment
import app.screens.AccountPreferencesFragment.AccountsPreferenceType
import app.screens.AutoPaymentPreferencesFragment
import app.screens.AutoReimbursementPreferencesFragment
import app.selection.ItemClickData
import app.selection.ItemSelectionHandler
import app.selection.ItemViewHolder
import app.selection.ListItem
import com.caldavel.fismobile.R
import com.caldavel.fismobile.fragment.FindLocationFragment
import com.caldavel.fismobile.fragment.account.AccountMenuFragment
import com.caldavel.fismobile.fragment.accountactivity.AttachReceiptConfirmationFragment
import com.caldavel.fismobile.fragment.contribution.ContributionConfirmationFragment
import com.caldavel.fismobile.fragment.login.ForgotUsernameFragment
import com.caldavel.fismobile.fragment.settings.SettingsFragment
import com.caldavel.fismobile.fragment.settings.SettingsFragment.SettingsAction
import com.caldavel.fismobile.fragment.settings.username
import com.caldavel.fismobile.repository.model.opportunity.Opportunity
import com.caldavel.fismobile.repository.model.opportunity.OpportunityType
import com.caldavel.fismobile.view.SearchEditText

// Click listener shared by several screens: kind selects the handler, target and payload are its captured values.
class ClickDispatcher(
    val kind: Int,
    val target: Any?,
    val payload: Any?,
): View.OnClickListener {
    override fun onClick(view: View?) {
        when (kind) {
            0 -> {
                val fragment = target as FindLocationFragment
                val checkBox = payload as CheckBox
                // listOfNotNull drops checkboxes missing from the binding, and yields an empty
                // list when mBinding is null, so the loop skips them instead of failing.
                val checkBoxList = listOfNotNull(
                    fragment.mBinding?.portalCandidateCheck,
                    fragment.mBinding?.chatCandidateCheck,
                    fragment.mBinding?.phoneCandidateCheck,
                )

                // The clicked one is cleared too, then view is re-checked, leaving one checked box
                // in the group; view must be a CheckBox or its cast throws.
                checkBoxList.forEach { it.isChecked = false } // Un-check all the others

                (view as CheckBox).isChecked = true // Then check this one
                // The reported label comes from payload's text, while the checked state is applied
                // to view, the control that was clicked.
                fragment.getNavigationHelper().getAnalyticsTracker().reportEvent(
                    AnalyticsEvents.FIND_LOCATION_FILTER_SCREEN_FILTER_CHECKED,
                    MessageEvent(checkBox.text.toString())
                )
            }
            1 -> {
                with(target as AccountMenuFragment) {
                    with(payload as AccountMenuBinding) {
                        // Passes true when the expanded container is hidden and false when it is
                        // visible, so each click flips the menu.
                        showExpandedMenu(!expandedMenuContanier.isVisible)
                    }
                }
            }
            2 -> {
                with(target as AccountPreferencesFragment) {
                    with(payload as AccountsPreferenceType) {
                        binding?.container?.let { container ->
                            childFragmentManager.commit {
                                // Uses replace, so a repeated click leaves one fragment in the
                                // container.
                                replace(
                                    container.id,
                                    when(this@with) {
                                        // The when has no else, so it compiles only because these
                                        // two values cover the enum; a new type needs a branch
                                        // here.
                                        AccountsPreferenceType.AUTO_PAYMENT -> AutoPaymentPreferencesFragment()
                                        AccountsPreferenceType.AUTO_REIMBURSEMENT -> AutoReimbursementPreferencesFragment()
                                    }
                                )
                            }
                        }
                    }
                }
            }
            // Kinds 3 and 5 run the same steps for different confirmation fragments. Target is
            // only a view used to reach the analytics tracker, then the fragment navigates to the
            // home destination.
            3 -> {
                val confirmationView = target as View
                with(payload as AttachReceiptConfirmationFragment) {
                    confirmationView.getNavigationHelper().getAnalyticsTracker().reportEvent(AnalyticsEvents.UPLOAD_DONE)
                    nextScreen(R.id.home_fragment)
                }
            }
            4 -> {
                with(target as CardItemBinding) {
                    val cardList = payload as CardListFragment
                    view!!.getNavigationHelper().getAnalyticsTracker().reportEvent(AnalyticsEvents.CARDS_DETAILS_CLICK)
                    // With a null side the click only logs the event. An expanded card collapses
                    // locally, its details become INVISIBLE and so keep their layout space, and
                    // the flag is reset. A collapsed card is not expanded here; the view model is
                    // asked to load its details instead.
                    side?.let { cardItemState ->
                        if (cardItemState.isExpanded) {
                            cardItemCover.collapse()
                            cardItemDetails.visibility = View.INVISIBLE
                            cardItemState.isExpanded = false
                        } else {
                            cardList.viewModel.loadDetails(cardItemState)
                        }
                    }
                }
            }
            5 -> {
                val confirmationView = target as View
                with(payload as ContributionConfirmationFragment) {
                    confirmationView.getNavigationHelper().getAnalyticsTracker().reportEvent(AnalyticsEvents.UPLOAD_DONE)
                    nextScreen(R.id.home_fragment)
                }
            }
            6 -> {
                with(target as OptionsBottomSheet) {
                    with(payload as OptionItem) {
                        // The item id goes to the optional callback first, and the dialog is
                        // dismissed even when onItemClicked is null.
                        onItemClicked?.invoke(id)
                        dialog.dismiss()
                    }
                }
            }
            7 -> {
                with(target as ForgotUsernameFragment) {
                    with(payload as ForgotUsernameBinding) {
                        // The keyboard is hidden before the email text is sent as typed, with no
                        // trimming in this code.
                        getNavigationHelper().hideKeyboard()
                        loginForgotUsernameViewModel.submitForgotUsernameAPICall(emailInput.text.toString())
                    }
                }
            }
            8 -> {
                val opportunity = target as Opportunity
                with(payload as OpportunityDetailFragment) {
                    // Types not listed here give an empty label. For MAX_OUT_ACCOUNT, missing
                    // account info or a null isCurrentYear counts as the current year; for
                    // example, a null maxOutAccountInfo gives Current year HSA.
                    val value = when(opportunity.type) {
                        OpportunityType.USE_CALCULATOR -> "Use calculator"
                        OpportunityType.RX_SAVINGS_ENABLEMENT -> "Prescription drug savings"
                        OpportunityType.ADD_DIRECT_DEPOSIT -> "Add direct deposit"
                        OpportunityType.MAX_OUT_ACCOUNT -> {
                            when (opportunity.maxOutAccountInfo?.isCurrentYear) {
                                null, true -> "Current year HSA"
                                false -> "Prior year HSA"
                            }
                        }
                        OpportunityType.ELECTRONIC_STATEMENTS -> "Electronic statements"
                        OpportunityType.INSURANCE -> "Add insurance"
                        OpportunityType.COMPLETE_YOUR_PROFILE_PHONE_NUMBER -> "Add phone number"
                        OpportunityType.SIGN_UP_FOR_ALERTS -> "Sign up for alerts"
                        OpportunityType.ELECTRONIC_TAX_FORMS -> "Electronic tax forms"
                        OpportunityType.COMPLETE_YOUR_PROFILE_EMAIL -> "Add email"
                        OpportunityType.ADD_GEOLOCATION -> "Add geolocation"
                        OpportunityType.ALLIANCE_PLANS -> "Add receipt"
                        OpportunityType.MEDICINE_CABINET -> "Set up medicine cabinet"
                        OpportunityType.SCHEDULE_AN_APPOINTMENT -> "Search providers"
                        else -> ""
                    }
                    // The event pairs the label with the controller's option value for this
                    // opportunity, wrapped by IntOption.from, and is sent before
                    // onOpportunityClicked runs.
                    view!!.getNavigationHelper().getAnalyticsTracker().reportEvent(
                        AnalyticsEvents.OPPORTUNITIES_CARD_BUTTON_CLICK,
                        FilterSummary(value, IntOption.from(navigationController.getOptionValue(opportunity)))
                    )
                    navigationController.onOpportunityClicked(opportunity)
                }
            }
            9 -> {
                with(target as SettingsFragment) {
                    with(payload as SettingsAction) {
                        // Only the branches that reach nextScreen assign direction.
                        // CHANGE_PASSWORD and unlisted actions return from onClick, so direction
                        // is definitely assigned where it is used.
                        val direction: Int
                        when(this@with) {
                            SettingsAction.CLEAR_USERNAME -> direction = R.id.clear_username_fragment
                            SettingsAction.BIOMETRIC -> direction = R.id.clear_biometric_fragment
                            SettingsAction.CHANGE_PASSWORD -> {
                                // With no username loaded, the click does nothing. Otherwise the
                                // username is copied to the auth model, and the change-password
                                // destination is handed to loadPasswordRules rather than navigated
                                // to here.
                                dependentsViewModel.username.value?.let {
                                    authViewModel.username.set(dependentsViewModel.username.value)
                                    changePasswordViewModel
                                        .loadPasswordRules(it, R.id.settings_change_password_fragment)
                                }
                                return
                            }
                            SettingsAction.DELETE_ACC_CREDENTIALS -> direction = R.id.delete_account_fragment
                            else -> return
                        }
                        nextScreen(direction)
                    }
                }
            }
            10 -> {
                @Suppress("UNCHECKED_CAST")
                val listener = target as (String) -> Unit
                with(payload as SearchEditText) {
                    // The search text is delivered first, then focus is cleared and the soft
                    // keyboard is hidden for this field.
                    listener(text.toString())
                    clearFocus()
                    getNavigationHelper().hideSoftwareKeyboard(this)
                }
            }
            11 -> {
                with(target as ItemSelectionHandler) {
                    with(payload as ListItem) {
                        // this@with is the ListItem payload, the inner receiver, so the item
                        // itself is handed to the handler.
                        updateSelectedItems(this@with)
                    }
                }
            }
            else -> {
                // Every unmatched kind, negatives included, lands here. The clicked layout id from
                // payload goes to the holder's optional listener, and nothing happens if that
                // listener is null.
                with(target as ItemViewHolder) {
                    with(payload as ItemClickData) {
                        listener?.invoke(clickedLayoutId)
                    }
                }
            }
        }
    }
}
