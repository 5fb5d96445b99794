/*
 * Trims the username once so bootstrap and the forgot-password analysis after it get the same
 * value, and returns the analysis result.
 */
package viewmodel.signin

import app.common.trimmedText

import com.caldavel.fismobile.repository.model.user.AnalyzeRequestType

internal suspend fun AuthViewModel.forgotPasswordRequest() = authRepository.run {
    val username = username.trimmedText()

    // suspends
    bootstrap(username)
    analyze(username, AnalyzeRequestType.FORGOT_PASSWORD)
}
