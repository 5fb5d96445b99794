package viewmodel.signin

private suspend fun LoginViewModel.loginWithBootstrap() {
    authRepository.run {
        // suspends
        bootstrap(username.trimmedText())
        // The username is read and trimmed again after bootstrap returns.
        login(username.trimmedText(), password.get().orEmpty())
    }
}
