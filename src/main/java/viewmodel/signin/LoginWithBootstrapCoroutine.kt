/*
 * Bootstraps with the trimmed username and then logs in, and LoginWithBootstrapCoroutine wraps
 * this to launch as a suspend CoroutineScope job.
 */
package viewmodel.signin

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import app.common.trimmedText

internal suspend fun AuthViewModel.loginWithBootstrapRequest() {
    authRepository.run {
        // suspends
        bootstrap(username.trimmedText())
        // Username and password are read again after bootstrap returns, so any edit made meanwhile
        // is what login sends.
        login(username.trimmedText(), password.get().orEmpty())
    }
}

/** The request as a job to launch, for Java callers. */
class LoginWithBootstrapCoroutine(private val viewModel: AuthViewModel, completion: Continuation<*>? = null) : suspend CoroutineScope.() -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.loginWithBootstrapRequest()
}
