package viewmodel.signin

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import app.common.trimmedText

/**
 * Only the username is trimmed. A null password is sent as empty.
 */
internal suspend fun AuthViewModel.loginRequest() {
    authRepository.run {
        // suspends
        login(username.trimmedText(), password.get().orEmpty())
    }
}

/** The request as a job to launch, for Java callers. */
class LoginCoroutine(private val viewModel: AuthViewModel, completion: Continuation<*>? = null) : suspend CoroutineScope.() -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.loginRequest()
}
