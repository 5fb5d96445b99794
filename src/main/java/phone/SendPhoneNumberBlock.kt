package phone

import app.opportunities.AddMobilePhoneViewModel
import app.opportunities.updateContact
import com.caldavel.fismobile.repository.model.user.UserInfo
import kotlinx.coroutines.CoroutineScope

/** Saves the mobile number typed into the profile; false, sending nothing, unless it has 10 digits. */
class SendPhoneNumberBlock(private val viewModel: AddMobilePhoneViewModel) : suspend (UserInfo, CoroutineScope) -> Boolean {
    override suspend fun invoke(user: UserInfo, scope: CoroutineScope): Boolean {
        val number = viewModel.mobileNumber.get()?.filter(Char::isDigit).orEmpty()
        return number.length == 10 && viewModel.employeeService.updateContact(user, mobileNumber = number)
    }
}
