package app.receipts

import androidx.fragment.app.Fragment
import app.claim.BillingViewModel
import app.common.navigate
import com.caldavel.fismobile.R
import com.caldavel.fismobile.repository.model.receipt.ReceiptItem
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

/** The receipts on file; a tapped one opens the picture of its claim's receipt. */
class ReceiptDetailsFragment : Fragment() {

    private val billingViewModel: BillingViewModel by sharedViewModel()

    @JvmField
    val onReceiptClick: (ReceiptItem) -> Unit = { item ->
        billingViewModel.claimId = item.claimId
        navigate(R.id.claim_receipt_fragment)
    }
}
