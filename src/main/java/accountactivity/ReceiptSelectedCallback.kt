package accountactivity

import app.common.navigate
import com.caldavel.fismobile.R
import com.caldavel.fismobile.fragment.accountactivity.AccountActivityDetailsFragment
import com.caldavel.fismobile.repository.model.receipt.ReceiptImage

/** A tapped receipt of the entry opens the claim's receipt picture. */
class ReceiptSelectedCallback(private val fragment: AccountActivityDetailsFragment) : (ReceiptImage) -> Unit {

    override fun invoke(receipt: ReceiptImage) {
        fragment.billingViewModel.claimId = fragment.viewModel.item.claimId
        fragment.navigate(R.id.claim_receipt_fragment)
    }
}
