/*
 * Bootstraps with the given username, then sends the forgot-username request for it.
 */
package viewmodel.signin

import app.common.trimmedText

internal suspend fun AuthViewModel.forgotUsernameRequest(username: String) {
    // suspends
    authRepository.run {
        bootstrap(username)
        forgotUsername(username)
    }
}
