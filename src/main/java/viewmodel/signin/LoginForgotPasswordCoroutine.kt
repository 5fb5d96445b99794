package viewmodel.signin

import com.caldavel.fismobile.repository.model.user.AnalyzeRequestType

private suspend fun LoginViewModel.forgotPassword() = authRepository.run {
    val username = username.trimmedText()

    // suspends
    bootstrap(username)
    // Runs only after bootstrap returns. Its result is this function's return value.
    analyze(username, AnalyzeRequestType.FORGOT_PASSWORD)
}
