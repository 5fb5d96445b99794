/*
 * Receives the index of the pressed dialog button and looks up the view model in the settings
 * graph's back stack entry store, so it reaches the instance shared by that graph's screens.
 */
package deleteaccount

import androidx.navigation.fragment.findNavController
import com.caldavel.fismobile.R
import com.caldavel.fismobile.fragment.settings.DeleteAccountFragment
import di.ViewModelResolver
import settings.SettingsViewModel

/** The delete-credentials hint answered: Yes (the second button) clears the saved credentials. */
class DeleteAccountDialogListener(private val fragment: DeleteAccountFragment) : (Int) -> Unit {
    override fun invoke(button: Int) {
        if (button != 1) return
        // getBackStackEntry throws IllegalArgumentException when that graph is not on the back
        // stack.
        ViewModelResolver.resolve(fragment, SettingsViewModel::class,
            { fragment.findNavController().getBackStackEntry(R.id.app_settings_graph) }, null).clearCredentials()
    }
}
