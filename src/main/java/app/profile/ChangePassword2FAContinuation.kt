package app.profile

import app.common.trimmedText
import app.signup.coroutines.ContactChannel
import com.caldavel.fismobile.repository.model.mfa.ChangePassword2FARequest
import com.caldavel.fismobile.repository.model.mfa.toApiChangePassword2FARequest

internal suspend fun TwoFaViewModel.changePassword(password: String) {
    // The status message text is sent as the username. A missing code is sent as an empty string.
    // The SMS flag is true only for the SMS channel.
    dataSource.apiClient.apiService.restorePassword2FA(
        authToken = dataSource.tokenStore.authToken(),
        request = ChangePassword2FARequest(
            isSmsVerification = verificationState.selectedChannel == ContactChannel.SMS,
            username = verificationState.statusMessage.trimmedText(),
            password = password,
            code = verificationState.codeValue.get().orEmpty()
        ).toApiChangePassword2FARequest()
    )
}
