package viewmodel.signin

import com.caldavel.fismobile.repository.model.user.AnalyzeRequestStatus

/**
 * Logs in only after a successful analyze that asks for the real or fake password. The analyze
 * result is returned either way.
 */
private suspend fun LoginViewModel.analyze() = authRepository.run {
    // suspends
    analyzeLogin(username.trimmedText(), password.get().orEmpty()).also { (response, isSuccessful) ->
        if (isSuccessful && response.analyzeRequestStatus in listOf(AnalyzeRequestStatus.SHOW_PASSWORD, AnalyzeRequestStatus.SHOW_FAKE_PASSWORD)) {
            // username and password are read again after the analyze call
            login(username.trimmedText(), password.get().orEmpty())
        }
    }
}
