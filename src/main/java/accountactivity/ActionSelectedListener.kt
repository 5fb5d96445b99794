/*
 * Turns the action picked in an activity entry's details menu into its effect. Adding a receipt
 * opens a dialog wired to the fragment's image and document launchers. The other handled actions
 * navigate with arguments built from the fragment's current entry.
 */
package accountactivity

import app.accountactivity2.ActivityAction
import app.common.navigate
import app.receipt.ReceiptDialogFragment
import app.webview.ClaimsPortalArgs
import com.caldavel.fismobile.R
import com.caldavel.fismobile.fragment.accountactivity.AccountActivityDetailsFragment
import com.caldavel.fismobile.repository.model.accountactivity.AccountActivityItems
import menu.ActionItem
import screens.MarkAsPaidArgs

/** The details menu: adds a receipt, marks or unmarks the entry as paid, or reimburses it. */
class ActionSelectedListener(private val fragment: AccountActivityDetailsFragment) : (ActionItem) -> Unit {

    override fun invoke(action: ActionItem) {
        // The entry is read from the fragment's view model on each pick, so every action works on
        // the entry shown at that moment.
        val item = fragment.viewModel.item
        when (action.data) {
            ActivityAction.ADD_RECEIPT -> ReceiptDialogFragment().apply {
                takePictureLauncher = fragment.pickImageLauncher
                choosePictureLauncher = fragment.pickDocumentLauncher
            }.show(fragment.childFragmentManager, "ReceiptDialog")
            // Marking and unmarking share one destination; the single entry is wrapped in a
            // one-element AccountActivityItems list to build its arguments.
            ActivityAction.MARK_AS_PAID, ActivityAction.UNMARK_AS_PAID ->
                fragment.navigate(R.id.mark_as_paid_fragment, MarkAsPaidArgs(AccountActivityItems().apply { add(item) }).toBundle())
            ActivityAction.ADD_EXPENSE -> fragment.navigate(R.id.claims_portal, ClaimsPortalArgs(item).toBundle())
            else -> Unit
        }
    }
}
