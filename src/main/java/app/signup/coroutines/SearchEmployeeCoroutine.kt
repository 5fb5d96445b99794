/*
 * Searches for an employee from the employer-search fields given to the constructor. It combines
 * them with the view model's TPA id into SearchEmployeeParams and hands them to the provider's
 * findEmployee.
 */
package app.signup.coroutines

import com.caldavel.fismobile.repository.model.registration.SearchEmployeeParams
import com.caldavel.fismobile.repository.model.signup.SearchEmployeeResponse
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class SearchEmployeeCoroutine(
    private val viewModel: EmployerSearchViewModel,
    private val first: String,
    private val last: String,
    private val zip: String,
    private val company: String,
    private val email: String?,
    private val empId: String,
    continuation: Continuation<*>? = null
) : suspend CoroutineScope.() -> SearchEmployeeResponse? {
    /**
     * The provider's result is passed through; null when no employee matches.
     */
    override suspend fun invoke(scope: CoroutineScope): SearchEmployeeResponse? {
        // Arguments go by position, so their order must match the SearchEmployeeParams
        // constructor. Three slots are fixed to null, and email may also be null.
        val params = SearchEmployeeParams(
            null,
            first,
            last,
            viewModel.parametersProvider.tpaId(),
            email,
            null,
            null,
            company,
            empId,
            zip
        )

        return viewModel.provider.findEmployee(params)
    }
}
