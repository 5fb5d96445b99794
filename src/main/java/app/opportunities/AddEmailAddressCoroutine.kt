/*
 * Saves the trimmed email from the view model through updateContact, which keeps the rest of the
 * profile as loaded.
 */
package app.opportunities

import com.caldavel.fismobile.repository.model.user.UserInfo
import kotlinx.coroutines.CoroutineScope

/** Saves the email address typed into the profile. */
class AddEmailAddressCoroutine(private val viewModel: AddEmailAddressViewModel) : suspend (UserInfo, CoroutineScope) -> Boolean {
    /**
     * A missing email becomes an empty string here.
     */
    override suspend fun invoke(user: UserInfo, scope: CoroutineScope): Boolean =
        viewModel.employeeService.updateContact(user, email = viewModel.email.get()?.trim().orEmpty())
}
