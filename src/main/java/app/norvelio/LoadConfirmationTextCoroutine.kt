/*
 * Requests confirmation text for the amount currently in the view model's form, identified by the
 * user's tpa, employer and employee ids.
 */
package app.norvelio

import com.caldavel.fismobile.repository.model.user.UserInfo

class LoadConfirmationTextCoroutine(
    private val viewModel: NorveLioViewModel,
    private val userInfo: UserInfo,
) {
    suspend operator fun invoke(): String? {
        val tpaId = userInfo.tpaId
        val employerId = userInfo.employerId
        val employeeId = userInfo.employeeId
        val amount = viewModel.form.amount
        val confirmationText = viewModel.repaymentProvider.service.confirmationText(
            tpaId,
            employerId,
            employeeId,
            amount,
        )

        // Strips at most one double quote from each end, so a body of "Confirm" in quotes yields
        // Confirm, while unquoted text passes through unchanged.
        return confirmationText.removePrefix("\"").removeSuffix("\"")
    }
}
