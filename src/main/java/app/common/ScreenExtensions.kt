package app.common

import android.content.Context
import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import app.viewmodels.RepositoryFlow
import base.BaseActivity
import com.caldavel.fismobile.R
import com.caldavel.fismobile.activity.ActivityLogin
import com.caldavel.fismobile.api.exception.ApiException
import com.caldavel.fismobile.repository.model.InternalCredentials
import com.google.gson.Gson

/** The host activity of the screen, with its spinner, dialogs and errors. */
fun Fragment.baseFragment(): BaseActivity = NavigationHelper.baseActivity(this)

fun Fragment.isCurrentDestination(@IdRes destinationId: Int): Boolean = NavigationHelper.isDestination(this, destinationId)

fun Fragment.navigateUp(): Boolean = NavigationHelper.navigateUp(this)

/** Opens the terms and conditions of the service. */
fun Fragment.contactTermsAndAgreement() = NavigationHelper.navigate(this, R.id.terms_and_conditions_fragment)

/** The server refuses the user (forbidden): the user must sign in again. */
val ApiException.isAuthError: Boolean
    get() = errorResponse?.code == 403

/** The request's states under the names the screens give them: loading, loaded, failed, its data. */
fun <T> RepositoryFlow<T>.observeState(
    owner: LifecycleOwner,
    onLoad: () -> Unit = {},
    onUnload: () -> Unit = {},
    onError: (ApiException?) -> Unit = {},
    onData: (T?) -> Unit = {}
) = observe(owner, onSuccess = onData, onStart = onLoad, onFinish = onUnload, onError = onError)

/** Where the sign-in screens go next. */
class LoginNavigation(private val fragment: Fragment) {
    /** The signed-in user goes on to the main screen. */
    fun openMfa(userId: String, verificationCode: String?) =
        (fragment.requireActivity() as ActivityLogin).openPasswordScreen(userId, null)

    fun navigateUp() = NavigationHelper.navigateUp(fragment)
}

fun navigationFor(fragment: Fragment) = LoginNavigation(fragment)

/**
 * Keeps the user's credentials for biometric sign-in: encrypted with a new AES key, itself
 * encrypted by the key store, in the user's settings; the device then keeps users (SAVE_USER).
 */
fun Context.saveCredentials(userName: String, credentials: InternalCredentials, useBiometric: Boolean) {
    val key = CredentialsCrypto.instance.newKey()
    val settings = checkNotNull(AuthStorage.getUserSettings(userName, true))
    settings.aesKey = KeyStoreCipher.encrypt(key)
    settings.credentials = CredentialsCrypto.instance.encrypt(Gson().toJson(credentials), key)
    settings.useBiometric = useBiometric
    AuthStorage.setUserSettings(userName, settings)
    AuthStorage.prefs.edit().putBoolean("SAVE_USER", true).apply()
}
