/*
 * Run as a job with the signed-in user and a scope, it makes one update call carrying every
 * request in the list. The call is addressed by the user's tpa, employer and employee ids and the
 * account's flex account id, and the scope goes unused.
 */
package app.beneficiaries.viewmodel

import com.caldavel.fismobile.api.model.ApiUpdatedBeneficiariesRequest
import com.caldavel.fismobile.repository.model.account.Account
import com.caldavel.fismobile.repository.model.user.UserInfo
import kotlinx.coroutines.CoroutineScope

/** Sends the changed shares of the account's beneficiaries. */
class SaveBeneficiariesCoroutine(
    private val viewModel: ViewBeneficiariesViewModel,
    private val requests: List<ApiUpdatedBeneficiariesRequest>,
    private val account: Account
) : suspend (UserInfo, CoroutineScope) -> Unit {
    override suspend fun invoke(user: UserInfo, scope: CoroutineScope) {
        // There is no try here, so a failed update reaches whoever runs the job.
        viewModel.viewBeneficiariesProvider.service.updateBeneficiaries(
            user.tpaId,
            user.employerId,
            user.employeeId,
            account.flexAccountId,
            requests
        )
    }
}
