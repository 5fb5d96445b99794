/*
 * Keeps one RSA key pair in the Android Keystore under keyAlias and uses it to turn strings into
 * Base64 ciphertext and back. Every entry point first calls ensureKeyPair, which creates the pair
 * only when none exists yet. Encryption uses a copy of the public key and needs no user
 * authentication. Decryption needs the private key, so createDecryptCryptoObject hands an
 * initialized cipher to a BiometricPrompt, and decrypt is then given the cipher that the prompt
 * returns. encrypt and createDecryptCryptoObject share rsaCipher, so an encrypt between them
 * reinitializes the prompt's cipher.
 */
package app.common

import android.os.Build
import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import android.util.Base64
import androidx.biometric.BiometricPrompt
import com.caldavel.fismobile.SmartHsaApplication
import java.security.KeyFactory
import java.security.KeyPairGenerator
import java.security.KeyStore
import java.security.PrivateKey
import java.security.spec.MGF1ParameterSpec
import java.security.spec.X509EncodedKeySpec
import javax.crypto.Cipher
import javax.crypto.spec.OAEPParameterSpec
import javax.crypto.spec.PSource

object KeyStoreCipher {

    val keyAlias: String = "keys_" + SmartHsaApplication::class.java.`package`

    val rsaCipher =
        Cipher.getInstance("RSA/ECB/OAEPWithSHA-256AndMGF1Padding")

    val keyStore: KeyStore = KeyStore.getInstance("AndroidKeyStore")

    /**
     * Генерация ключевой пары шифрования, если она ещё не создана.
     */
    fun ensureKeyPair() {
        // The AndroidKeyStore must be loaded with null before it can be queried for the alias.
        keyStore.load(null)
        if (keyStore.getKey(keyAlias, null) == null) {
            val kpg = KeyPairGenerator.getInstance("RSA", "AndroidKeyStore")
            val spec = KeyGenParameterSpec.Builder(
                keyAlias,
                KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT
            ).run {
                setDigests(KeyProperties.DIGEST_SHA256, KeyProperties.DIGEST_SHA512)
                setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_RSA_OAEP)
                // Every use of the private key then needs user authentication, which is why
                // decryption goes through a BiometricPrompt.
                setUserAuthenticationRequired(true)
                // This runs only on API levels above 23.
                if(Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
                    BiometricKeySpec.invalidateOnBiometricEnroll(this)
                }
                build()
            }
            kpg.initialize(spec)

            kpg.generateKeyPair()
        }
    }

    /** The key store's private key; throws when it can't be had. */
    fun loadKey(): PrivateKey {
        ensureKeyPair()
        return keyStore.getKey(keyAlias, null) as PrivateKey
    }

    fun createDecryptCryptoObject(): BiometricPrompt.CryptoObject {
        ensureKeyPair()
        val privateKey = keyStore.getKey(keyAlias, null) as PrivateKey
        rsaCipher.init(Cipher.DECRYPT_MODE, privateKey)
        return BiometricPrompt.CryptoObject(rsaCipher)
    }

    fun encrypt(input: String): String {
        logInfo("Input string length: ${input.length}")
        ensureKeyPair()

        val publicKey = keyStore.getCertificate(keyAlias).publicKey
        // Rebuilding the public key from its X.509 encoding gives a key object outside the
        // keystore, so encryption runs without authentication.
        val unrestricted = KeyFactory.getInstance(publicKey.algorithm)
            .generatePublic(X509EncodedKeySpec(publicKey.encoded))

        val spec = OAEPParameterSpec(
            "SHA-256", "MGF1",
            MGF1ParameterSpec.SHA1, PSource.PSpecified.DEFAULT
        )
        rsaCipher.init(Cipher.ENCRYPT_MODE, unrestricted, spec)

        // Input longer than what RSA OAEP allows for the key size makes doFinal throw, and NO_WRAP
        // keeps the Base64 output on one line.
        val byteEncrypted = rsaCipher.doFinal(input.toByteArray())
        val output = Base64.encodeToString(byteEncrypted, Base64.NO_WRAP)

        logInfo("Input key bytes length: ${byteEncrypted.size}")
        logInfo("Input key base64 length: ${output.length}")
        return output
    }

    fun decrypt(encodedString: String, cipher: Cipher): String? {
        try {
            logInfo("Encoded base64 input string length: ${encodedString.length}")
            val bytes = Base64.decode(encodedString, Base64.NO_WRAP)
            logInfo("Decoded base64 input bytes length: ${bytes.size}")
            // Any failure, such as bad Base64 or a cipher that was not authenticated, is logged
            // and returned as null.
            return String(cipher.doFinal(bytes))

        } catch (_: Exception) {
            logError("keystore error")
            return null
        }
    }

}
