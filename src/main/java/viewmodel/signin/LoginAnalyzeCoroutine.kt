package viewmodel.signin

import app.common.trimmedText

import com.caldavel.fismobile.repository.model.user.AnalyzeRequestStatus
import kotlinx.coroutines.CoroutineScope
import repository.AuthRepository
import kotlin.coroutines.Continuation

/**
 * Logs in only after a successful analyze that asks for the real or fake password. The analyze
 * result is returned either way.
 */
internal suspend fun AuthViewModel.analyzeRequest() = authRepository.run {
    // suspends
    analyzeLogin(username.trimmedText(), password.get().orEmpty()).also { (response, isSuccessful) ->
        if (isSuccessful && response.analyzeRequestStatus in listOf(AnalyzeRequestStatus.SHOW_PASSWORD, AnalyzeRequestStatus.SHOW_FAKE_PASSWORD)) {
            // username and password are read again after the analyze call
            login(username.trimmedText(), password.get().orEmpty())
        }
    }
}

/** The analysis as a job to launch, for Java callers. */
class LoginAnalyzeCoroutine(private val viewModel: AuthViewModel, completion: Continuation<*>? = null) :
    suspend CoroutineScope.() -> AuthRepository.AnalyzeResult {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.analyzeRequest()
}
