/*
 * Keeps the claim whose receipt picture to show and loads it into receiptImageResult in the view
 * model's scope. claimId must be set before loadReceiptImage, which otherwise throws
 * IllegalStateException.
 */
package app.claim

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.viewmodels.RepositoryFlow
import com.caldavel.fismobile.api.service.ClaimsService
import com.caldavel.fismobile.repository.model.receipt.ReceiptImage
import repository.AppRepository

/** The receipt picture of the claim chosen last (claimId). */
class BillingViewModel(val claimsService: ClaimsService, repository: AppRepository) : ViewModel() {

    var claimId: String? = null

    val receiptImageResult = RepositoryFlow<ReceiptImage>(repository)

    fun loadReceiptImage() {
        checkNotNull(claimId) { "No claim is chosen" }
        receiptImageResult.launch(viewModelScope) { user, _ -> loadImage(user) }
    }
}
