/*
 * Submits a repayment of the form's amount to the selected bank account for the current user,
 * converting the request to its API form before the service call.
 */
package app.norvelio

import com.caldavel.fismobile.repository.model.payment.RepaymentRequest
import com.caldavel.fismobile.repository.model.payment.toApiRepaymentRequest
import com.caldavel.fismobile.repository.model.user.UserInfo

class SubmitByAmountCoroutine(
    private val viewModel: NorveLioViewModel,
    private val userInfo: UserInfo,
) {
    suspend operator fun invoke() {
        // Requires viewModel.form.bankAccount to be non-null, since the !! throws before any
        // request is sent.
        val repaymentRequest = RepaymentRequest(
            amount = viewModel.form.amount,
            bankAccountKey = viewModel.form.bankAccount!!.bankAccountKey,
            bankAccountName = viewModel.form.bankAccount!!.bankAccountName,
        )

        val tpaId = userInfo.tpaId
        val employerId = userInfo.employerId
        val employeeId = userInfo.employeeId

        viewModel.repaymentProvider.service.submit(
            tpaId = tpaId,
            employerId = employerId,
            employeeId = employeeId,
            repaymentRequest = repaymentRequest.toApiRepaymentRequest(),
        )
    }
}
