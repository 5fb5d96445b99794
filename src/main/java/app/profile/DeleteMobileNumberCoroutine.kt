package app.profile

import com.caldavel.fismobile.repository.model.user.UserInfo
import kotlinx.coroutines.CoroutineScope

/** Deletes one of the user's mobile numbers, then loads the numbers and notification methods again. */
class DeleteMobileNumberCoroutine(
    private val viewModel: NotificationMethodViewModel,
    private val number: String
) : suspend (UserInfo, CoroutineScope) -> Unit {

    override suspend fun invoke(user: UserInfo, scope: CoroutineScope) {
        viewModel.notificationProvider.notificationGateway
            .deleteMobilePhoneNumber(user.pan, user.tpaId, user.employerId, user.employeeId, number)
        viewModel.load()
    }
}
