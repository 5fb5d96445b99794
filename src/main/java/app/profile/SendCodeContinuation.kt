package app.profile

import app.common.trimmedText
import com.caldavel.fismobile.repository.model.twoFactorAuth.TwoFaResponse

internal suspend fun TwoFaViewModel.sendCode(): TwoFaResponse {
    val deliveryMethod = pendingState?.method
    val username = verificationState.statusMessage.trimmedText()
    val password = verificationState.codeValue.get().orEmpty()
    // With no pending state or another method, no code is sent and ERROR is returned.
    return when (deliveryMethod) {
        TwoFaViewModel.TwoFaDeliveryMethod.EMAIL -> dataSource.sendEmailCode(username, password)
        TwoFaViewModel.TwoFaDeliveryMethod.SMS -> dataSource.sendSmsCode(username, password)
        else -> TwoFaResponse.ERROR
    }
}
