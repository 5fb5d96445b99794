package app.signup.coroutines

import com.caldavel.fismobile.repository.model.signup.RegUserInfo
import com.caldavel.fismobile.repository.model.user.AnalyzeRequestType
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class GetRegisteredUserInfoCoroutine(private val viewModel: SignupViewModel, completion: Continuation<*>? = null) :
    suspend CoroutineScope.() -> RegUserInfo {
    override suspend fun invoke(scope: CoroutineScope): RegUserInfo {
        val userId = viewModel.credentialsForm.userIdForm.value()

        viewModel.loginService.initAnalyze(userId = userId)
        viewModel.loginService.analyze(
            userId = userId,
            requestType = AnalyzeRequestType.REGISTER
        )

        // The user id is read from the form again. It matches the local only if the form is
        // unchanged across the suspending calls.
        return viewModel.provider.getRegisteredUserInfo(
            userId = viewModel.credentialsForm.userIdForm.value()
        )
    }
}
