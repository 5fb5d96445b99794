/*
 * Forwards transaction calls to ApiTransactionsService: the lines of one claim, future recurring
 * payments and their cancellation, and marking claims paid or unpaid.
 */
package app.provider

import com.caldavel.fismobile.api.model.ApiMarkAsPaidRequest
import com.caldavel.fismobile.api.service.ApiTransactionsService
import com.caldavel.fismobile.repository.model.payment.FutureRecurringPayment
import com.caldavel.fismobile.repository.model.transaction.Transaction

class TransactionsProvider(private val service: ApiTransactionsService) {
    suspend fun fxClaimLines(tpaId: String, employerId: String, employeeId: String, claimId: String): List<Transaction> =
        service.fxClaimLines(tpaId, employerId, employeeId, claimId)

    suspend fun futureRecurringPayments(tpaId: String, employerId: String, employeeId: String): List<FutureRecurringPayment> =
        service.futureRecurringPayments(tpaId, employerId, employeeId)

    suspend fun cancelRecurringPayment(tpaId: String, employerId: String, employeeId: String, paymentId: String) =
        service.cancelRecurringPayment(tpaId, employerId, employeeId, paymentId)

    /**
     * One request carries all claimIds with a single paid flag, so every claim in the list is set
     * to the same state; the Boolean is the service's reply.
     */
    suspend fun markAsPaid(tpaId: String, employerId: String, employeeId: String, claimIds: List<String>, paid: Boolean): Boolean =
        service.markAsPaid(tpaId, employerId, employeeId, ApiMarkAsPaidRequest(claimIds, paid))
}
