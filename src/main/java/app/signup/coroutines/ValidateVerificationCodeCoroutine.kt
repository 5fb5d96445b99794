/*
 * Checks the code the user typed, over SMS or email as selected. It sends back the phoneNumber and
 * emailAddress values that sendVerificationCodeAwait stored from the send response, so it relies
 * on that send having run first.
 */
package app.signup.coroutines

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import com.caldavel.fismobile.repository.model.signup.RegistrationValidationResponse

internal suspend fun SignupViewModel.validateVerificationCodeAwait(): RegistrationValidationResponse? {

    loginService.safeSetInternational("any")
    return credentialsForm.resetState.run {
        // Both branches pass the same arguments and differ only in the provider method. Any other
        // channel returns null without a request.
        when (selectedChannel) {
            ContactChannel.SMS -> {
                // phoneNumber goes out as rsaId and emailAddress as transactionId, matching how
                // the send response filled them. A null codeValue is sent as an empty code.
                provider.validateSmsVerificationCode(
                    brandName = parametersProvider.brandName(),
                    sendCodeReason = credentialsForm.confirmInput.value(),
                    lang = credentialsForm.userIdInput.value(),
                    rsaId = phoneNumber,
                    transactionId = emailAddress,
                    validationCode = codeValue.get().orEmpty()
                )
            }

            ContactChannel.EMAIL -> {
                provider.validateEmailVerificationCode(
                    brandName = parametersProvider.brandName(),
                    sendCodeReason = credentialsForm.confirmInput.value(),
                    lang = credentialsForm.userIdInput.value(),
                    rsaId = phoneNumber,
                    transactionId = emailAddress,
                    validationCode = codeValue.get().orEmpty()
                )
            }

            else -> null
        }
    }

}

/** The request as a job to launch, for Java callers. */
class ValidateVerificationCodeCoroutine(private val viewModel: SignupViewModel, completion: Continuation<*>? = null) :
    suspend CoroutineScope.() -> RegistrationValidationResponse? {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.validateVerificationCodeAwait()
}
