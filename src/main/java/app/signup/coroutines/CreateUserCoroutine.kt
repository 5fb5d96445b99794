/*
 * Registers a new user from the signup form. It reads the user id once, starts the analysis
 * session for that id, and then sends CreateUserParams to the registration API. Those params carry
 * an AnalyzeParams of type CREATE_USER, built from the parameters provider, plus the form values.
 * Whatever the API returns is discarded. The email sent is the current emailValue, which
 * SharedSearchEmployeeCoroutine may have set or cleared earlier.
 */
package app.signup.coroutines

import app.codes.CodeTable
import app.common.EncodedStrings
import com.caldavel.fismobile.repository.model.common.AnalyzeParams
import com.caldavel.fismobile.repository.model.registration.CreateUserParams
import com.caldavel.fismobile.repository.model.registration.toApiCreateUserParams
import com.caldavel.fismobile.repository.model.user.AnalyzeRequestType
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class CreateUserCoroutine(private val viewModel: SignupViewModel, completion: Continuation<*>? = null) :
    suspend CoroutineScope.() -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val userId = viewModel.credentialsForm.userIdForm.value()
        viewModel.loginService.initAnalyze(
            userId = userId
        )

        // The request is converted to the API model by toApiCreateUserParams. The userId read
        // before the suspending initAnalyze is reused as userIdValue, so an edit to the form
        // during that call is not sent.
        viewModel.provider.registrationApi.createUser(
            createUserParams = CreateUserParams(
                AnalyzeParams(
                    AnalyzeRequestType.CREATE_USER.type,
                    viewModel.parametersProvider.ats(),
                    viewModel.parametersProvider.jit(),
                    EncodedStrings.buildFromCodes(CodeTable.analyzeCodes)
                ),
                viewModel.credentialsForm.emailValue.get(),
                viewModel.credentialsForm.userIdErrors.value(),
                viewModel.credentialsForm.confirmInput.value(),
                viewModel.credentialsForm.userIdInput.value(),
                viewModel.credentialsForm.primaryInput.value(),
                viewModel.credentialsForm.secondaryInput.value(),
                password = viewModel.credentialsForm.passwordForm.value(),
                userIdValue = userId
            ).toApiCreateUserParams()
        )
    }
}
