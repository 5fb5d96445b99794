/*
 * Registers a new user, then logs in with the same lowercased id, with an analyze call before each
 * step. An exception from any call stops the steps after it.
 */
package app.signup.coroutines

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import com.caldavel.fismobile.repository.model.challenge.Answer
import com.caldavel.fismobile.repository.model.user.AnalyzeRequestType
import java.util.Locale

internal suspend fun SignupViewModel.signUp() {
    val userId = credentialsForm.userIdForm.value().lowercase(Locale.US)
    loginService.safeSetInternational(userId)
    loginService.analyze(userId, AnalyzeRequestType.REGISTER)

    // An unanswered security question is sent as Answer("", ""), keeping one entry per element of
    // securityAnswers.
    userService.register(
        userId,
        credentialsForm.userIdErrors.value(),
        securityAnswers.map { ans -> ans.get() ?: Answer("", "") }
    )
    loginService.safeSetInternational(userId)
    loginService.analyze(userId, AnalyzeRequestType.LOGIN)

    loginService.login(userId, credentialsForm.passwordForm.value())
}

/** The request as a job to launch, for Java callers. */
class SignUpCoroutine(private val viewModel: SignupViewModel, completion: Continuation<*>? = null) :
    suspend CoroutineScope.() -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.signUp()
}
