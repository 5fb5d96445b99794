package com.caldavel.fismobile.fragment.taxforms

import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import app.beneficiaries.viewmodel.AccountFilterViewModel
import app.common.NavigationHelper
import com.caldavel.fismobile.R
import com.caldavel.fismobile.repository.model.account.Account
import org.koin.androidx.viewmodel.ext.android.getActivityViewModel

/** Where the account chooser of the tax forms page opens when the current account is not listed. */
const val TaxFormsLastPostion = 0

/**
 * Lets the user choose another of the accounts; the choice comes back to this screen as the saved
 * state SPINNER_POSITION and SELECTED_ACC_FLEX_ACC_ID.
 */
fun Fragment.showSelectAccountFishBowl(account: Account, position: Int) {
    val accounts = getActivityViewModel<AccountFilterViewModel>().accounts.value.orEmpty()
    if (accounts.isEmpty()) return
    val checked = accounts.indexOfFirst { it.flexAccountId == account.flexAccountId }.takeIf { it >= 0 } ?: position
    AlertDialog.Builder(requireContext())
        .setTitle(R.string.tax_forms_choose_account)
        .setSingleChoiceItems(accounts.map { it.displayHeader }.toTypedArray(), checked) { dialog, which ->
            findNavController().currentBackStackEntry?.savedStateHandle?.apply {
                set("SPINNER_POSITION", which)
                set("SELECTED_ACC_FLEX_ACC_ID", accounts[which].flexAccountId)
            }
            dialog.dismiss()
        }
        .show()
}

/** Opens the forms of the accounts this one was carried over from. */
fun Fragment.navigateOnReassociation(account: Account) =
    NavigationHelper.navigate(
        this, R.id.historical_tax_forms_fragment,
        bundleOf("flexAccountId" to account.flexAccountId, "spinnerPosition" to TaxFormsLastPostion)
    )
