/*
 * Holds the scheduled bill payments and a cancel request, each run through a RepositoryFlow that
 * hands its block the signed-in user's ids. selectedBillPay is only stored here for screens to
 * share.
 */
package viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.provider.TransactionsProvider
import app.viewmodels.RepositoryFlow
import com.caldavel.fismobile.repository.model.payment.FutureRecurringPayment
import repository.AppRepository

/** The scheduled bill payments, the one opened last and cancelling one (retryFlow). */
class BillPayListViewModel(private val transactionsProvider: TransactionsProvider, repository: AppRepository) : ViewModel() {

    val billPays = RepositoryFlow<List<FutureRecurringPayment>>(repository)

    /**
     * Carries only the outcome of a cancel.
     */
    val retryFlow = RepositoryFlow<Unit>(repository)

    var selectedBillPay: FutureRecurringPayment? = null

    fun loadBillPays() {
        billPays.launch(viewModelScope) { user, _ ->
            transactionsProvider.futureRecurringPayments(user.tpaId, user.employerId, user.employeeId)
        }
    }

    fun cancelPayment(payment: FutureRecurringPayment) {
        // Cancelling does not reload billPays, so a caller that wants a fresh list calls
        // loadBillPays after this completes.
        retryFlow.launch(viewModelScope) { user, _ ->
            transactionsProvider.cancelRecurringPayment(user.tpaId, user.employerId, user.employeeId, payment.paymentId)
        }
    }
}
