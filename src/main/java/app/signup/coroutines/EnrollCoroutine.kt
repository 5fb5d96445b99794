/*
 * Enrolls a user during signup. It runs initAnalyze and a REGISTER analyze for the lowercased user
 * id, then passes that id, the userIdErrors value as the enroll key, and the security answers to
 * the user service.
 */
package app.signup.coroutines

import com.caldavel.fismobile.repository.model.challenge.Answer
import com.caldavel.fismobile.repository.model.user.AnalyzeRequestType
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class EnrollCoroutine(private val viewModel: SignupViewModel, completion: Continuation<*>? = null) :
    suspend CoroutineScope.() -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Locale.US keeps the lowercasing the same whatever the device language is.
        val userId = viewModel.credentialsForm.userIdForm.value()
            .lowercase(Locale.US)

        viewModel.loginService.initAnalyze(userId = userId)
        viewModel.loginService.analyze(
            userId = userId,
            requestType = AnalyzeRequestType.REGISTER
        )

        val enrollKey = viewModel.credentialsForm.userIdErrors.value()
        // A null entry becomes Answer("", ""), so the list keeps one answer per entry, in order.
        val answers = viewModel.securityAnswers.map { it.get() ?: Answer("", "") }
        viewModel.userService.enroll(userId, enrollKey, answers)
    }
}
