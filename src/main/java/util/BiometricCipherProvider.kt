package util

import androidx.biometric.BiometricPrompt
import app.common.KeyStoreCipher

/** The crypto object of a biometric sign-in; throws when the key store key is missing or invalidated. */
object BiometricCipherProvider {
    @JvmStatic
    fun cryptoObject(): BiometricPrompt.CryptoObject = KeyStoreCipher.createDecryptCryptoObject()
}
