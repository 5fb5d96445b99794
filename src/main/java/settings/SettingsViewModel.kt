package settings

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.common.AuthStorage
import app.settings.deleteAccount
import app.viewmodels.KoinViewModel
import com.caldavel.fismobile.api.service.ApiUserService

/** The settings of the signed-in user, shared by the screens of the settings graph. */
class SettingsViewModel(val userService: ApiUserService) : KoinViewModel() {

    val username = MutableLiveData<String?>(repository.userInfo?.username)

    val clearCredentialsResult = createObservable<Unit>()

    /** Deletes the user's sign-in account, then forgets the user on this device. */
    fun clearCredentials() {
        clearCredentialsResult.execute(viewModelScope) { user, _ ->
            deleteAccount(user)
            AuthStorage.removeUser(user.username)
        }
    }

    /** A user is signed in. */
    fun verifyAuthenticated(): Boolean = repository.userInfo != null

    /** Forgets the remembered user id on this device. */
    fun clearUsername() {
        username.value?.let { AuthStorage.removeUser(it) }
        username.value = null
    }

    /** Turns biometric sign-in on or off for the user; off forgets the credentials kept for it. */
    fun setUseBiometric(enabled: Boolean) {
        val user = username.value ?: return
        val settings = AuthStorage.getUserSettings(user, true) ?: return
        settings.useBiometric = enabled
        if (!enabled) {
            settings.aesKey = ""
            settings.credentials = ""
        }
        AuthStorage.setUserSettings(user, settings)
    }
}
