package listener

import android.widget.CompoundButton
import androidx.navigation.fragment.findNavController
import com.caldavel.fismobile.R
import com.caldavel.fismobile.fragment.settings.ClearBiometricFragment
import di.ViewModelResolver
import settings.SettingsViewModel

/** The biometric switch of the settings: turns biometric sign-in on or off for the user. */
class BiometricCheckedChangeListener(private val fragment: ClearBiometricFragment) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        ViewModelResolver.resolve(fragment, SettingsViewModel::class,
            { fragment.findNavController().getBackStackEntry(R.id.app_settings_graph) }, null)
            .setUseBiometric(isChecked)
    }
}
