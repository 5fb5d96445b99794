/*
 * Maps an opportunity's type to a navigation destination and opens it, passing an account id when
 * the opportunity has one. Two types map to no screen. A destination not yet in the current graph
 * is also skipped. Both skips only log a warning, so the user sees nothing happen.
 */
package util

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import app.common.NavigationHelper
import app.common.logWarning
import com.caldavel.fismobile.R
import com.caldavel.fismobile.repository.model.opportunity.Opportunity
import com.caldavel.fismobile.repository.model.opportunity.OpportunityType
import contribution.ContributionDateViewModel

/** Opens the screen where the chosen opportunity is taken up. */
fun Fragment.handleAction(opportunity: Opportunity) {
    // This when is an expression over the enum with no else branch, so a new OpportunityType does
    // not compile until it is mapped here or added to the early return.
    val destination = when (opportunity.type) {
        OpportunityType.ADD_DIRECT_DEPOSIT -> R.id.opportunity_withdrawal_account_fragment
        OpportunityType.INSURANCE -> R.id.insurance_carrier_graph
        OpportunityType.MEDICINE_CABINET, OpportunityType.RX_SAVINGS_ENABLEMENT -> R.id.medicine_cabinet_graph
        OpportunityType.SCHEDULE_AN_APPOINTMENT -> R.id.find_care_graph
        OpportunityType.USE_CALCULATOR -> R.id.funding_calculator_graph
        OpportunityType.MAX_OUT_ACCOUNT -> R.id.make_contribution_graph
        OpportunityType.ELECTRONIC_STATEMENTS -> R.id.statement_delivery_graph
        OpportunityType.ELECTRONIC_TAX_FORMS -> R.id.tax_form_graph
        OpportunityType.SIGN_UP_FOR_ALERTS -> R.id.message_settings_graph
        OpportunityType.COMPLETE_YOUR_PROFILE_PHONE_NUMBER -> R.id.message_settings_add_mobile_number_fragment
        OpportunityType.COMPLETE_YOUR_PROFILE_EMAIL -> R.id.edit_profile_fragment
        // These types have no screen, so the function returns before the graph check.
        OpportunityType.ADD_GEOLOCATION, OpportunityType.ALLIANCE_PLANS -> {
            logWarning("No screen takes up ${opportunity.type}")
            return
        }
    }
    // Screens of other areas join the graph one by one; until then their opportunities open nothing.
    if (NavigationHelper.findNavController(this).graph.findNode(destination) == null) {
        logWarning("The screen for ${opportunity.type} is not in the graph yet")
        return
    }
    // A contribution, statement or tax-form delivery goes to the account the opportunity names.
    val args = (opportunity.maxOutAccountInfo?.flexAccountId ?: opportunity.flexAccountId)?.let { bundleOf(ContributionDateViewModel.ACCOUNT_ID to it) }
    // args is null when no account is named. The max-out account's id wins over the opportunity's
    // own flexAccountId. Every destination receives it under ContributionDateViewModel.ACCOUNT_ID.
    NavigationHelper.navigate(this, destination, args)
}
