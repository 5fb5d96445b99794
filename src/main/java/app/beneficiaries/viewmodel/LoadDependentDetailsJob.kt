/*
 * Fetches one dependent's profile by id through the view model's provider service, using the
 * user's tpa, employer and employee ids.
 */
package app.beneficiaries.viewmodel

import com.caldavel.fismobile.api.model.ApiDependentProfileResponse
import com.caldavel.fismobile.repository.model.user.UserInfo
import kotlinx.coroutines.CoroutineScope

class LoadDependentDetailsJob(
    private val viewModel: ViewBeneficiariesViewModel,
    private val dependentId: String
) : suspend (UserInfo, CoroutineScope) -> ApiDependentProfileResponse {
    override suspend fun invoke(user: UserInfo, scope: CoroutineScope): ApiDependentProfileResponse {
        viewModel.apply {
            // The !! makes a null response fail the job with a NullPointerException instead of
            // returning null. The qualified dependentId names this job's own field inside the
            // apply block.
            return viewBeneficiariesProvider.service.dependentDetails(
                user.tpaId,
                user.employerId,
                user.employeeId,
                this@LoadDependentDetailsJob.dependentId
            )!!
        }
    }
}
