/*
 * Confirmation screen for clearing the saved username: pressing confirm clears credentials through
 * the settings view model shared on the app_settings_graph back stack entry, and the username is
 * cleared as well only when verifyAuthenticated then returns true.
 */
package com.caldavel.fismobile.fragment.settings

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import databinding.FragmentClearUsernameBinding as ClearUsernameBinding
import com.caldavel.fismobile.R
import settings.SettingsViewModel
import di.ViewModelResolver

class ClearUsernameFragment : Fragment(R.layout.fragment_clear_username) {

    val viewModel: SettingsViewModel by lazy {
        ViewModelResolver.resolve(this, SettingsViewModel::class, { findNavController().getBackStackEntry(R.id.app_settings_graph) }, null)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        ClearUsernameBinding
                .bind(view)
                .run {
                    btnConfirm.setOnClickListener {
                        // Credentials are always cleared first; the username clear depends on the
                        // check that runs after it.
                        viewModel.clearCredentials()
                        if (viewModel.verifyAuthenticated()) {
                            viewModel.clearUsername()
                        }
                    }
                }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        const val DEFAULT_FLAG = 0
    }
}
