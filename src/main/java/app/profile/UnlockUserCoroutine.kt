/*
 * Sends the two-factor unlock request for the user named in the verification state, with the
 * stored password and remember-me choice, directly or as a job object.
 */
package app.profile

import app.common.trimmedText
import com.caldavel.fismobile.repository.model.mfa.UnlockUser2FARequest
import com.caldavel.fismobile.repository.model.mfa.toApiUnlockUser2FARequest
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

suspend fun TwoFaViewModel.unlockUserCoroutine(rememberMe: Boolean) {
        val userName = verificationState.statusMessage.trimmedText()
        // A missing password is sent as an empty string.
        val password = password.get() ?: ""
        twoFaService.unlockUser2FA(this.token, UnlockUser2FARequest(userName, password, rememberMe).toApiUnlockUser2FARequest())
    }

/** The request as a job to launch, for Java callers. */
class UnlockUserCoroutine(private val viewModel: TwoFaViewModel, private val rememberMe: Boolean, completion: Continuation<*>? = null) :
    suspend CoroutineScope.() -> Unit {
    /**
     * Runs the extension with the rememberMe fixed at construction.
     */
    override suspend fun invoke(scope: CoroutineScope) = viewModel.unlockUserCoroutine(rememberMe)
}
