/*
 * Fetches the authorization text for a repayment of the given amount, using the user's identifiers
 * and the bank account selected on the form, and returns it with wrapping quotes stripped.
 */
package app.norvelio

import com.caldavel.fismobile.repository.model.user.UserInfo

class LoadAuthTextCoroutine(
    private val viewModel: NorveLioViewModel,
    private val userInfo: UserInfo,
    private val amount: Double,
) {
    /**
     * The amount is fixed at construction, while the bank account is read from the form each call.
     */
    suspend operator fun invoke(): String? {
        val tpaId = userInfo.tpaId
        val employerId = userInfo.employerId
        val employeeId = userInfo.employeeId
        // With no bank account selected, an empty name is sent rather than failing.
        val bankAccountName = viewModel.form.bankAccount?.bankAccountName.orEmpty()

        val authText = viewModel.repaymentProvider.service.authText(
            tpaId = tpaId,
            employerId = employerId,
            employeeId = employeeId,
            bankAccountName = bankAccountName,
            amount = amount,
        )

        // A reply like "\"Ok\"" comes back as Ok; text without quotes is returned unchanged.
        return authText.removePrefix("\"").removeSuffix("\"")
    }
}
