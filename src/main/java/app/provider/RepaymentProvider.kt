package app.provider

import com.caldavel.fismobile.api.service.RepaymentService
import com.caldavel.fismobile.repository.model.payment.BankAccount
import com.caldavel.fismobile.repository.model.repayment.BalanceAlert

/** Paying back the plan; the texts and the submit go straight to service. */
class RepaymentProvider(val service: RepaymentService) {
    suspend fun fetchAccounts(tpaId: String, employerId: String, employeeId: String): List<BankAccount> =
        service.bankAccounts(tpaId, employerId, employeeId)

    suspend fun getBalanceAlert(tpaId: String, employerId: String, employeeId: String): BalanceAlert =
        service.balanceAlert(tpaId, employerId, employeeId)
}
