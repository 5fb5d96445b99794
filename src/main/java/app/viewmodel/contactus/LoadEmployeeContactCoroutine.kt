/*
 * Loads contact details for the UserInfo passed in, not one held by the view model, by giving its
 * tpaId, employerId and employeeId to the view model's employee provider.
 */
package app.viewmodel.contactus

import com.caldavel.fismobile.repository.model.contactus.EmployeeContact
import com.caldavel.fismobile.repository.model.user.UserInfo
import kotlinx.coroutines.CoroutineScope

class LoadEmployeeContactCoroutine(private val viewModel: ContactUsViewModel) : suspend (UserInfo, CoroutineScope) -> EmployeeContact {
    override suspend operator fun invoke(userInfo: UserInfo, scope: CoroutineScope) =
            viewModel.employeeProvider.loadEmployeeContact(userInfo.tpaId, userInfo.employerId, userInfo.employeeId)
}
