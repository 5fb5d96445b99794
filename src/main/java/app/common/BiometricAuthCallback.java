/*
 * Finishes a biometric sign-in after the prompt succeeds. It reads the chosen username from the
 * AuthViewModel and loads that user's stored settings. The cipher from the prompt's CryptoObject
 * unwraps the saved AES key, which then decrypts the stored credentials, and Gson parses them to
 * get the password. The password is written into the view model's password field; when it is not
 * blank, a login analysis is posted to the main thread. Any exception in this chain is logged and
 * the field is cleared; with no username or no stored settings, nothing changes.
 */
package app.common;

import androidx.biometric.BiometricPrompt;
import androidx.databinding.ObservableField;
import androidx.lifecycle.ViewModelKt;

import viewmodel.signin.AuthViewModel;
import viewmodel.signin.LoginAnalyzeCoroutine;

import com.google.gson.Gson;
import com.caldavel.fismobile.repository.model.InternalCredentials;
import com.caldavel.fismobile.repository.model.UserSettings;

import java.util.Objects;

import javax.crypto.Cipher;

import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScope;

public final class BiometricAuthCallback extends BiometricPrompt.AuthenticationCallback {
    public final AuthViewModel viewModel;

    @Override
    public void onAuthenticationSucceeded(BiometricPrompt.AuthenticationResult result) {
        AuthViewModel viewModel = this.viewModel;
        ObservableField user = viewModel.getUsername();
        ObservableField<String> password = viewModel.getPassword();

        String selectedUser = (String) user.get();
        if (selectedUser != null) {
            // A null result ends the callback without touching the password field.
            UserSettings userSettings = AuthStorage.getUserSettings(selectedUser, true);
            if (userSettings != null) {
                try {
                    /*
                     * Decrypt the AES key that protects the stored credentials.
                     */
                    KeyStoreCipher keyStoreCipher = KeyStoreCipher.INSTANCE;
                    String encryptedAesKey = userSettings.getAesKey();
                    Cipher cryptoCipher = null;
                    BiometricPrompt.CryptoObject cryptoObject = result.getCryptoObject();
                    if (cryptoObject != null) {
                        cryptoCipher = cryptoObject.getCipher();
                    }
                    // Throws NullPointerException when the prompt supplied no CryptoObject or no
                    // cipher. The catch below turns that into an empty password.
                    Objects.requireNonNull(cryptoCipher);
                    String decodedAesKey = keyStoreCipher.decrypt(encryptedAesKey, cryptoCipher);
                    if (decodedAesKey == null) {
                        decodedAesKey = "";
                    }

                    /*
                     * Decrypt credentials using decoded AES-key.
                     */
                    String decodedCredentialsSerialized = CredentialsCrypto.instance.decrypt(
                            userSettings.getCredentials(),
                            decodedAesKey
                    );
                    // Stays null when the credentials decrypt to null. The blank check below then
                    // treats it as empty, and null is written to the field.
                    String decodedPassword = null;
                    if (decodedCredentialsSerialized != null) {
                        Gson gson = new Gson();
                        InternalCredentials credentials = gson.fromJson(decodedCredentialsSerialized, InternalCredentials.class);
                        if (credentials != null) {
                            decodedPassword = credentials.getPassword();
                        }
                        if (decodedPassword == null) {
                            decodedPassword = "";
                        }
                    }
                    /*
                     * Publish the password and start the login when it is not blank.
                     */
                    boolean emptyPasswordDecoded = decodedPassword == null || StringsKt.isBlank(decodedPassword);
                    // Both branches publish the password, but only a non-blank one triggers the
                    // analysis request.
                    if (emptyPasswordDecoded) {
                        password.set(decodedPassword);
                    } else {
                        password.set(decodedPassword);
                        CoroutineScope coroutineScope = ViewModelKt.getViewModelScope(viewModel);
                        LoginAnalyzeCoroutine runAnalysis = new LoginAnalyzeCoroutine(viewModel, null);
                        // Posting to MainThread.handler runs the request on that handler's thread
                        // after this callback returns. It uses the view model scope captured
                        // above.
                        MainThread.handler.post(() -> viewModel.getAnalyzeResult().request(coroutineScope, runAnalysis));
                    }
                } catch (Exception e) {
                    LoggingKt.logError(userSettings, "Biometric decoding error");
                    // Any failure, from a missing cipher to unparsable JSON, ends with an empty
                    // password field.
                    password.set("");
                }
            }
        }
    }

    public BiometricAuthCallback(AuthViewModel viewModel) {
        super();
        this.viewModel = viewModel;
    }
}
