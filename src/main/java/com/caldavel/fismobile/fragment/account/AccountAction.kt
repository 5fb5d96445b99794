package com.caldavel.fismobile.fragment.account

import com.caldavel.fismobile.R

/**
 * Actions offered for a selected account; [resId] is the string resource
 * used as the action's label.
 */
enum class AccountAction(val resId: Int) {

    /**
     * Declaration order sets no pager page, because the page comes from the parent's
     * visibleActions list.
     */
    DETAILS(R.string.accounts_details_item),

    CONTRIBUTIONS(R.string.accounts_contributions_item),

    INVESTMENTS(R.string.accounts_investments_item),

    HSA_ADVANCE(R.string.accounts_hsa_advance_item),

    TRANSACTIONS(R.string.accounts_transactions_item),

    CONNECTED_CASH(R.string.accounts_connected_cash),

    BACK(R.string.back_to_accounts),

    /**
     * Opens the investment portal web view; shares its label with [INVESTMENTS].
     */
    INVESTMENTS_WEB_PORTAL(R.string.accounts_investments_item),

    PREFERENCES(R.string.preferences),

    /**
     * The menu adapter shows the item image only for this action; every other entry hides it.
     */
    HIGH_YIELD(R.string.interest_options),

    VIEW_BENEFICIARIES(R.string.accounts_view_beneficiary),

    TAX_FORM(R.string.tax_form_title),

    HSA_STATEMENTS(R.string.hsa_statements);

    companion object
}
