/*
 * Prepares the main signup path. It starts an analysis session, reads the TPA's admin options,
 * copies any user id length limits into the credentials form, and picks MODIFIED or PRIMARY flow
 * from the tpa option. It then searches for the employee by email, name inputs and the zip text.
 * Because it sets and may clear emailValue, later steps such as CreateUserCoroutine send the email
 * that matched. The employee, possibly null, is returned with the flow type.
 */
package app.signup.coroutines

import com.caldavel.fismobile.repository.model.registration.SearchEmployeeParams
import com.caldavel.fismobile.repository.model.signup.TpaOption
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class SharedSearchEmployeeCoroutine(private val viewModel: SignupViewModel, completion: Continuation<*>? = null) :
    suspend CoroutineScope.() -> EmployeeSearchResult {
    override suspend fun invoke(scope: CoroutineScope): EmployeeSearchResult {
        viewModel.loginService.initAnalyze(userId = "any")

        // Do we allow selecting your employer by name?
        val adminOptions = viewModel.provider.registrationApi.adminOptions(
            tpaId = viewModel.parametersProvider.tpaId()
        )
        val tpaOption = adminOptions.tpaOption ?: 0L
        adminOptions.userIdValidation?.let {
            // Both limits use !!, so a userIdValidation with a null length throws here, and the
            // coroutine fails before any search.
            viewModel.credentialsForm.minUserIdLength = it.minUserIdLength!!
            viewModel.credentialsForm.maxUserIdLength = it.maxUserIdLength!!
        }
        // A missing tpaOption counts as 0L here too.
        val type = if (TpaOption.AllowSelEmployerByNameInRegistration.hasRight(tpaOption))
            FlowType.MODIFIED
        else FlowType.PRIMARY

        // The email is the trimmed raw email text only while the form is submitting; otherwise it
        // is null, and the first search runs without an email.
        viewModel.credentialsForm.emailValue.set(
            if (viewModel.credentialsForm.isSubmitting.get()) viewModel.credentialsForm.emailValidation.rawText()?.trim()
            else null)

        var employee = viewModel.provider.searchEmployee(
            params = SearchEmployeeParams(
                viewModel.credentialsForm.emailValue.get(),
                viewModel.credentialsForm.primaryInput.text(),
                viewModel.credentialsForm.secondaryInput.text(),
                viewModel.parametersProvider.tpaId(),
                null,
                zip = viewModel.credentialsForm.emailErrors.rawText()
            )
        )

        if (employee == null) {
            // Retry without the email when the search by email and name finds nothing
            if (viewModel.credentialsForm.emailValue.get()?.isNotBlank() == true) {
                // Clearing emailValue before the retry keeps the stored email in step with the
                // search that produced the returned employee.
                viewModel.credentialsForm.emailValue.set(null)
                employee = viewModel.provider.searchEmployee(
                    params = SearchEmployeeParams(
                        null,
                        viewModel.credentialsForm.primaryInput.text(),
                        viewModel.credentialsForm.secondaryInput.text(),
                        viewModel.parametersProvider.tpaId(),
                        null,
                        zip = viewModel.credentialsForm.emailErrors.rawText()
                    )
                )
            }
        }

        return EmployeeSearchResult(employee, type)
    }
}
