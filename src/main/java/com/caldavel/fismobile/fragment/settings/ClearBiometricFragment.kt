/*
 * Shows the biometric login switch for the current username only when the device can authenticate
 * with biometrics, the API level is at least M, the key store key loads and the SAVE_USER
 * preference is true. The switch starts from the stored user settings, and later changes are
 * handled by BiometricCheckedChangeListener. The view model is resolved against the
 * app_settings_graph back stack entry, so other settings fragments resolving it the same way share
 * one instance.
 */
package com.caldavel.fismobile.fragment.settings

import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.biometric.BiometricManager
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import databinding.FragmentClearBiometricBinding as ClearBiometricBinding
import com.caldavel.fismobile.R
import app.common.AuthStorage
import app.common.KeyStoreCipher
import app.common.NavigationHelper
import listener.BiometricCheckedChangeListener
import settings.SettingsViewModel
import di.ViewModelResolver

class ClearBiometricFragment : Fragment(R.layout.fragment_clear_biometric) {

    private var binding: ClearBiometricBinding? = null

    /**
     * Lazy, so the navigation graph lookup happens on first use in onViewCreated, once the
     * fragment is attached to its navigation host.
     */
    private val viewModel: SettingsViewModel by lazy {
        ViewModelResolver.resolve(this, SettingsViewModel::class, { findNavController().getBackStackEntry(R.id.app_settings_graph) }, null)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        ClearBiometricBinding
                .bind(view)
                .also { binding = it }
                .run {
                    // With no username in the view model nothing below runs and the container is
                    // never made visible here.
                    viewModel.username.value?.let { username ->
                        // The key store key must load for biometric login to be offered
                        if (BiometricManager.from(requireActivity()).canAuthenticate() == BiometricManager.BIOMETRIC_SUCCESS &&
                                Build.VERSION.SDK_INT >= Build.VERSION_CODES.M &&
                                run {
                                    // Because the checks are joined with &&, the key load is only
                                    // attempted when the earlier checks pass, and any exception it
                                    // throws counts as biometrics being unavailable.
                                    try {
                                        KeyStoreCipher.loadKey()
                                        true
                                    } catch (e: Exception) {
                                        false
                                    }
                                } &&
                                AuthStorage.preferences.getBoolean("SAVE_USER", false)) {
                            NavigationHelper.setVisible(useBiometricContainer, true)
                            // No stored settings for this user, or a null flag, leaves the switch
                            // off.
                            swBiometric.isChecked = AuthStorage.getUserSettings(username, false)?.useBiometric ?: false
                            // Attached after isChecked is set so the initial value does not reach
                            // the listener.
                            swBiometric.setOnCheckedChangeListener(BiometricCheckedChangeListener(this@ClearBiometricFragment))
                        }
                    }
                }
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    companion object {
        const val DEFAULT_FLAG = 0
    }
}
