/*
 * Sends a verification code by SMS or email, depending on the selected channel, and keeps the ids
 * that come back. The response's rsaId and transactionId are stored in phoneNumber and
 * emailAddress. validateVerificationCodeAwait later sends them back as rsaId and transactionId, so
 * a send must finish before validating.
 */
package app.signup.coroutines

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import com.caldavel.fismobile.repository.model.signup.RegistrationSendCodeResponse

internal suspend fun SignupViewModel.sendVerificationCodeAwait(): RegistrationSendCodeResponse? {
    loginService.safeSetInternational("any")
    // Inside run, names such as selectedChannel, codeInput, phoneNumber and emailAddress resolve
    // on resetState first, then on the view model.
    return credentialsForm.resetState.run {
        // Any channel other than SMS or EMAIL sends no request and returns null.
        when (selectedChannel) {
            ContactChannel.SMS -> {
                provider.sendSmsVerificationCode(
                    sendCodeReason = codeInput.get(),
                    channel = credentialsForm.confirmInput.value(),
                    lang = credentialsForm.userIdInput.value(),
                    brand = parametersProvider.dataClassification(),
                    appVersion = parametersProvider.appVersion(),
                    infoMessage = infoMessage.get(),
                    userAgent = null,
                    application = parametersProvider.brandName()
                )
            }

            ContactChannel.EMAIL -> {
                provider.sendEmailVerificationCode(
                    brandName = parametersProvider.brandName(),
                    applicationBuild = parametersProvider.appVersion(),
                    dataClassification = parametersProvider.dataClassification(),
                    sendCodeReason = credentialsForm.confirmInput.value(),
                    lang = credentialsForm.userIdInput.value(),
                    infoMessage = infoMessage.get()
                )
            }

            else -> null
        }.also { response ->
            response?.let {
                // Only a non-null response overwrites the stored ids. A null rsaId or
                // transactionId becomes an empty string rather than keeping the old value.
                phoneNumber = it.rsaId.orEmpty()
                emailAddress = it.transactionId.orEmpty()
            }
        }
    }
}

/** The request as a job to launch, for Java callers. */
class SendVerificationCodeCoroutine(private val viewModel: SignupViewModel, completion: Continuation<*>? = null) :
    suspend CoroutineScope.() -> RegistrationSendCodeResponse? {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.sendVerificationCodeAwait()
}
