package viewmodel.signin

/**
 * Only the username is trimmed. A null password is sent as empty.
 */
private suspend fun LoginViewModel.login() {
    authRepository.run {
        // suspends
        login(username.trimmedText(), password.get().orEmpty())
    }
}
