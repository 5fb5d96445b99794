package viewmodel.signin

/**
 * The username is trimmed but the new password is not. A null password is sent as empty.
 */
private suspend fun LoginViewModel.changePassword() {
    authRepository.run {
        // suspends
        val result = restorePassword(username.trimmedText(), newPassword.get().orEmpty(), questionAnswerPairs)
        com.google.gson.internal.i_2.C(this@changePassword, result.toString())
    }
}
