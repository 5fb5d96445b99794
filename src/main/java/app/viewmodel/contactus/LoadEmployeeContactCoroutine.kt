package app.viewmodel.contactus

import com.caldavel.fismobile.repository.model.user.UserInfo

class LoadEmployeeContactCoroutine(private val viewModel: ContactViewModel) {
    /**
     * Looks up the contact by the user's tpaId, employerId and employeeId, passed in that order.
     */
    suspend operator fun invoke(userInfo: UserInfo) =
            viewModel.employeeProvider.loadEmployeeContact(userInfo.tpaId, userInfo.employerId, userInfo.employeeId)
}
