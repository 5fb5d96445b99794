package viewmodel.signin

private suspend fun LoginViewModel.forgotUsername(username: String) {
    // suspends
    authRepository.run {
        // The username is passed as given, untrimmed, to both calls.
        bootstrap(username)
        forgotUsername(username)
    }
}
