/*
 * Loads the user's dependents through the provider's getDependents with the tpa, employer and
 * employee ids. The view model starts it from its init block to fill dependents.
 */
package app.beneficiaries.viewmodel

import com.caldavel.fismobile.repository.model.profile.Dependent
import com.caldavel.fismobile.repository.model.user.UserInfo
import kotlinx.coroutines.CoroutineScope

class LoadDependentsJob(
    private val viewModel: ViewBeneficiariesViewModel
) : suspend (UserInfo, CoroutineScope) -> List<Dependent> {
    override suspend fun invoke(user: UserInfo, scope: CoroutineScope): List<Dependent> {
        viewModel.apply {
            return viewBeneficiariesProvider.getDependents(user.tpaId, user.employerId, user.employeeId)
        }
    }
}
