package viewmodel.signin

import app.common.trimmedText

/**
 * The username is trimmed but the new password is not. A null password is sent as empty.
 */
internal suspend fun AuthViewModel.changePasswordRequest() {
    authRepository.run {
        // suspends
        val result = restorePassword(username.trimmedText(), newPassword.get().orEmpty(), questionAnswerPairs)
        com.google.gson.internal.i_2.C(this@changePasswordRequest, result.toString())
    }
}
