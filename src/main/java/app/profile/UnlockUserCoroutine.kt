package app.profile

import app.extensions.trimmedText
import com.caldavel.fismobile.repository.model.mfa.UnlockUser2FARequest
import com.caldavel.fismobile.repository.model.mfa.toApiUnlockUser2FARequest

suspend fun TwoFaViewModel.unlockUserCoroutine(rememberMe: Boolean) {
        val userName = unlockState.userInfo.trimmedText()
        // A null password is sent as an empty string rather than stopping the request.
        val password = unlockState.password.get() ?: ""
        val token = dataSource.tokenStorage.getToken()
        dataSource.apiProvider.twoFaService.unlockUser2FA(token, UnlockUser2FARequest(userName, password, rememberMe).toApiUnlockUser2FARequest())
    }
