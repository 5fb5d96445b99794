/*
 * Sends a two-factor password change and wraps that call as a launchable job. changePassword
 * builds the request from the view model's verification state and posts it with the stored token,
 * and the class forwards to it.
 */
package app.profile

import app.common.trimmedText
import app.signup.coroutines.ContactChannel
import com.caldavel.fismobile.repository.model.mfa.ChangePassword2FARequest
import com.caldavel.fismobile.repository.model.mfa.toApiChangePassword2FARequest
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

internal suspend fun TwoFaViewModel.changePassword(password: String) {
    twoFaService.restorePassword2FA(
        authToken = token,
        request = ChangePassword2FARequest(
            isSmsVerification = verificationState.selectedChannel == ContactChannel.SMS,
            username = verificationState.statusMessage.trimmedText(),
            password = password,
            code = verificationState.codeValue.get().orEmpty()
        ).toApiChangePassword2FARequest()
    )
}

/** The request as a job to launch, for Java callers. */
class ChangePassword2FAContinuation(private val viewModel: TwoFaViewModel, private val password: String, completion: Continuation<*>? = null) :
    suspend CoroutineScope.() -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.changePassword(password)
}
