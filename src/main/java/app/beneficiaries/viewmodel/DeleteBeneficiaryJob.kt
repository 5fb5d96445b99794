/*
 * Deletes one beneficiary of an account as a job object that a caller runs with the user's info
 * and a scope, through the view model's provider service.
 */
package app.beneficiaries.viewmodel

import com.caldavel.fismobile.repository.model.account.Account
import com.caldavel.fismobile.repository.model.account.ViewBeneficiaries
import com.caldavel.fismobile.repository.model.user.UserInfo
import kotlinx.coroutines.CoroutineScope

class DeleteBeneficiaryJob(
    private val viewModel: ViewBeneficiariesViewModel,
    private val account: Account,
    private val beneficiary: ViewBeneficiaries
) : suspend (UserInfo, CoroutineScope) -> Unit {
    override suspend fun invoke(user: UserInfo, scope: CoroutineScope) {
        viewModel.apply {
            //Delete beneficiary
            beneficiary.beneficiaryNumber?.let {
                // A beneficiary with a null number is skipped, so no request is sent and the job
                // ends normally. Otherwise the request carries the user's ids, the flex account
                // id, the type code as text and the number.
                viewBeneficiariesProvider.service.deleteBeneficiary(
                    user.tpaId,
                    user.employerId,
                    user.employeeId,
                    account.flexAccountId,
                    beneficiary.beneficiaryTypeCde.toString(),
                    it.toInt()
                )
            }
        }
    }
}
