package androidx.biometric

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider

/**
 * The sensor recognises a fingerprint at the prompt the activity shows, as a device reports it: the
 * prompt's crypto object comes back (Robolectric's framework prompt gives none back).
 */
fun recogniseFingerprint(activity: FragmentActivity) {
    val prompt = ViewModelProvider(activity)[BiometricViewModel::class.java]
    prompt.setAuthenticationResult(
        BiometricPrompt.AuthenticationResult(prompt.cryptoObject, BiometricPrompt.AUTHENTICATION_RESULT_TYPE_BIOMETRIC)
    )
}
