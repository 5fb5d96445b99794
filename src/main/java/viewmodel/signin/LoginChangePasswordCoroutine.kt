/*
 * Restores the password from the trimmed username, the new password (null read as empty) and the
 * view model's stored question-answer pairs, and LoginChangePasswordCoroutine wraps the request as
 * a suspend CoroutineScope function to launch as a job.
 */
package viewmodel.signin

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import app.common.trimmedText

internal suspend fun AuthViewModel.changePasswordRequest() {
    authRepository.run {
        // suspends
        val result = restorePassword(username.trimmedText(), newPassword.get().orEmpty(), questionAnswerPairs)
        com.google.gson.internal.i_2.C(this@changePasswordRequest, result.toString())
    }
}

/** The request as a job to launch, for Java callers. */
class LoginChangePasswordCoroutine(private val viewModel: AuthViewModel, completion: Continuation<*>? = null) : suspend CoroutineScope.() -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.changePasswordRequest()
}
