package viewmodel.signin

import app.common.trimmedText

internal suspend fun AuthViewModel.loginWithBootstrapRequest() {
    authRepository.run {
        // suspends
        bootstrap(username.trimmedText())
        // The username is read and trimmed again after bootstrap returns.
        login(username.trimmedText(), password.get().orEmpty())
    }
}
