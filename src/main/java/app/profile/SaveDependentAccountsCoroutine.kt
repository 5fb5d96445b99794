/*
 * Adds a dependent from the editor form, then orders a card for that dependent if one was asked
 * for.
 */
package app.profile

import com.caldavel.fismobile.api.model.ApiAddDependentRequest
import com.caldavel.fismobile.repository.model.account.Account
import com.caldavel.fismobile.repository.model.user.UserInfo
import kotlinx.coroutines.CoroutineScope
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * Adds the dependent on the editor's form, covered by the chosen accounts; with requestCard the
 * dependent also gets a card. Gives the new dependent's id.
 */
class SaveDependentAccountsCoroutine(
    private val viewModel: DependentEditorViewModel,
    private val accounts: List<Account>,
    private val requestCard: Boolean
) : suspend (UserInfo, CoroutineScope) -> String {

    override suspend fun invoke(user: UserInfo, scope: CoroutineScope): String {
        val form = viewModel.form
        // Only digits are kept, so "123-45-6789" becomes "123456789"; an SSN with no digits is
        // sent as null.
        val ssn = form.ssn.valueOrDefault("").filter { it.isDigit() }
        // Optional fields left blank are sent as null, while required ones are sent as trimmed,
        // possibly empty, strings. The birth date is formatted with Locale.US so its digits don't
        // follow the device locale, and the accounts are sent by their flex account ids.
        val dependent = viewModel.dependentsProvider.addDependent(
            user.pan, user.tpaId, user.employerId, user.employeeId,
            ApiAddDependentRequest(
                firstName = form.firstName.valueOrDefault("").trim(),
                middleInitial = form.initial.valueOrDefault("").trim().ifEmpty { null },
                lastName = form.lastName.valueOrDefault("").trim(),
                ssn = ssn.ifEmpty { null },
                relationship = form.relationship?.value ?: 0,
                gender = form.gender.name,
                birthDate = form.birthDate?.let { SimpleDateFormat("yyyy-MM-dd", Locale.US).format(it) },
                phoneNumber = form.phone.valueOrDefault("").filter { it.isDigit() }.ifEmpty { null },
                addressLine1 = form.addressLine1.valueOrDefault("").trim(),
                addressLine2 = form.addressLine2.valueOrDefault("").trim().ifEmpty { null },
                city = form.city.valueOrDefault("").trim(),
                state = form.state,
                zip = form.zip.valueOrDefault("").filter { it.isDigit() },
                accounts = accounts.map { it.flexAccountId }
            )
        )
        // The card is ordered only after the add succeeds, because it needs the new dependent's
        // id. If ordering fails, the dependent stays added, but the exception ends the job and no
        // id is returned.
        if (requestCard) {
            viewModel.cardsProvider.issueNewCard(user.pan, user.tpaId, user.employerId, user.employeeId, dependent.dependentId)
        }
        return dependent.dependentId
    }
}
