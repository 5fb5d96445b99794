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

        // The user id captured before the suspending calls is used, so later form edits
        // do not affect this request.
        return viewModel.provider.getRegisteredUserInfo(
            userId = userId
        )
    }
}
