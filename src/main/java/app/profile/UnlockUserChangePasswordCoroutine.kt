package app.profile

import app.extensions.trimmedText
import com.caldavel.fismobile.repository.model.mfa.UnlockUserChangePasswordRequest
import com.caldavel.fismobile.repository.model.mfa.toApiUnlockUserChangePasswordRequest
import retrofit2.await

suspend fun TwoFaViewModel.unlockUserChangePasswordCoroutine(password: String) {
        val userName = unlockState.userInfo.trimmedText()
        val token = dataSource.tokenStorage.getToken()
        // await() suspends until the call completes and throws on a failed response, so errors
        // reach the caller.
        dataSource.apiProvider.twoFaService.unlockUserRestorePassword(token, UnlockUserChangePasswordRequest(userName, password).toApiUnlockUserChangePasswordRequest()).await()
    }
