/*
 * Confirmation screen for deleting the account: the confirm button hands its click to
 * ClickDispatcher with the code 3, and the outcome arrives through the shared view model's
 * clearCredentialsResult. Loading shows the spinner, completion hides it, success hides it and
 * navigates to login, and failure shows the API error.
 */
package com.caldavel.fismobile.fragment.settings

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import databinding.FragmentClearCredentialsBinding as ClearCredentialsBinding
import com.caldavel.fismobile.R
import app.common.NavigationHelper
import app.profile.ui.ClickDispatcher
import settings.SettingsViewModel
import di.ViewModelResolver

class DeleteAccountFragment : Fragment(R.layout.fragment_clear_credentials) {

    private val viewModel: SettingsViewModel by lazy {
        ViewModelResolver.resolve(this, SettingsViewModel::class, { findNavController().getBackStackEntry(R.id.app_settings_graph) }, null)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        ClearCredentialsBinding
                .bind(view)
                .run {
                    // The click asks first; Yes starts clearing. Spinner, navigation and errors are
                    // handled by the observer below.
                    btnConfirm.setOnClickListener(ClickDispatcher(3, this@DeleteAccountFragment))
                }
        // Observed with viewLifecycleOwner so callbacks stop when the view is destroyed and a
        // fresh observer is added each time the view is recreated.
        viewModel.clearCredentialsResult.observe(viewLifecycleOwner, onSuccess = {
            NavigationHelper.getBaseActivity(this).hideSpinner()
            NavigationHelper.getBaseActivity(this).navigateToLogin()
        }, onLoading = NavigationHelper.getBaseActivity(this)::showSpinner,
                onCompleted = NavigationHelper.getBaseActivity(this)::hideSpinner,
                onFail = {
                    NavigationHelper.getBaseActivity(this).showApiError(it, null)
                })
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        const val DEFAULT_FLAG = 0
    }
}
