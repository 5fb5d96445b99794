/*
 * Sends the unlock-and-change-password request for the user named in the verification state, as a
 * suspend extension and as a job object wrapping it.
 */
package app.profile

import app.common.trimmedText
import com.caldavel.fismobile.repository.model.mfa.UnlockUserChangePasswordRequest
import com.caldavel.fismobile.repository.model.mfa.toApiUnlockUserChangePasswordRequest
import kotlinx.coroutines.CoroutineScope
import retrofit2.await
import kotlin.coroutines.Continuation

suspend fun TwoFaViewModel.unlockUserChangePasswordCoroutine(password: String) {
        // The user name comes from the status message, passed through trimmedText.
        val userName = verificationState.statusMessage.trimmedText()
        // await suspends until the call ends and throws if it fails.
        twoFaService.unlockUserRestorePassword(this.token, UnlockUserChangePasswordRequest(userName, password).toApiUnlockUserChangePasswordRequest()).await()
    }

/** The request as a job to launch, for Java callers. */
class UnlockUserChangePasswordCoroutine(private val viewModel: TwoFaViewModel, private val password: String, completion: Continuation<*>? = null) :
    suspend CoroutineScope.() -> Unit {
    /**
     * Each invoke sends the request again with the stored password.
     */
    override suspend fun invoke(scope: CoroutineScope) = viewModel.unlockUserChangePasswordCoroutine(password)
}
