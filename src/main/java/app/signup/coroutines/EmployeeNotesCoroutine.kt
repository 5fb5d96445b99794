/*
 * Sends the given notes, with the current TPA id from the parameters provider, to the registration
 * API's employeeNotes call and returns its response unchanged.
 */
package app.signup.coroutines

import com.caldavel.fismobile.api.model.ApiEmployerNotesResponse
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class EmployeeNotesCoroutine(
    private val viewModel: EmployerSearchViewModel,
    private val notes: String,
    completion: Continuation<*>? = null
) : suspend CoroutineScope.() -> ApiEmployerNotesResponse {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.provider.registrationApi.employeeNotes(
        tpaId = viewModel.parametersProvider.tpaId(),
        notes = notes
    )
}
