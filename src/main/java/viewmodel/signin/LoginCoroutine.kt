package viewmodel.signin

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
