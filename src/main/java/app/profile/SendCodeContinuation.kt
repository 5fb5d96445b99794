/*
 * Requests a verification code over the channel chosen in the pending state, and offers that call
 * as a launchable job that returns the response.
 */
package app.profile

import app.common.trimmedText
import com.caldavel.fismobile.repository.model.twoFactorAuth.TwoFaResponse
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import app.profile.sendCode as sendCodeAwait

internal suspend fun TwoFaViewModel.sendCode(): TwoFaResponse {
    val deliveryMethod = pendingState?.method
    val username = verificationState.statusMessage.trimmedText()
    val password = verificationState.codeValue.get().orEmpty()
    // When no pending method is set, the result is TwoFaResponse.ERROR and no data source call is
    // made.
    return when (deliveryMethod) {
        TwoFaViewModel.TwoFaDeliveryMethod.EMAIL -> dataSource.sendEmailCode(username, password)
        TwoFaViewModel.TwoFaDeliveryMethod.SMS -> dataSource.sendSmsCode(username, password)
        else -> TwoFaResponse.ERROR
    }
}

/** The request as a job to launch, for the click listeners. */
class SendCodeContinuation(private val viewModel: TwoFaViewModel, completion: Continuation<*>? = null) :
    suspend CoroutineScope.() -> TwoFaResponse {
    /**
     * sendCodeAwait is the sendCode extension above, imported under another name.
     */
    override suspend fun invoke(scope: CoroutineScope) = viewModel.sendCodeAwait()
}
