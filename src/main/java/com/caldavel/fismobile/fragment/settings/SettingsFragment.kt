/*
 * Shows the settings screen: a list of setting actions plus the handling of the change-password
 * flow driven by the shared TwoFaViewModel. The biometric row appears only when biometric hardware
 * reports success, a decrypt crypto object can be built and the saved-user flag is set. Taps on
 * rows go to ClickDispatcher with this fragment and the tapped action. Two observed streams then
 * chain together: the push result chooses a route or calls requestUserInfo, and the user-info
 * result set up at 94 decides between the two-factor graph and an error screen.
 */
package com.caldavel.fismobile.fragment.settings

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.biometric.BiometricManager
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.caldavel.fismobile.R
import databinding.FragmentSettingsBinding
import databinding.ViewProfileAdapterItemBinding
import com.caldavel.fismobile.repository.model.user.TwoFaAction
import app.common.AuthStorage
import app.common.KeyStoreCipher
import common.baseFragment
import common.navigate
import app.datepicker.ClickDispatcher
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import app.profile.DependentsViewModel
import app.profile.TwoFaViewModel
import viewmodel.signin.AuthViewModel
import navigation.FragmentNavigation.BackButtonAction

class SettingsFragment : Fragment(R.layout.fragment_settings) {

    val authViewModel by sharedViewModel<AuthViewModel>()
    val changePasswordViewModel by sharedViewModel<TwoFaViewModel>()

    private val loginViewModel by sharedViewModel<DependentsViewModel>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val binding = FragmentSettingsBinding.bind(view)
        binding.versionText.text = getString(R.string.version__name, "23.04.02")

        // Biometric login needs working biometric hardware and a usable key store cipher
        val biometricManager: BiometricManager = BiometricManager.from(requireActivity())
        // Building the decrypt crypto object serves as a probe. Any exception it throws makes the
        // result false instead of crashing the screen, and API levels below M are always false.
        val canUseKeyStore = when (biometricManager.canAuthenticate()) {
            BiometricManager.BIOMETRIC_SUCCESS ->
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    try {
                        KeyStoreCipher.createDecryptCryptoObject()
                        true
                    } catch (e: Exception) {
                        false
                    }
                } else false
            else -> false
        }

        // SAVE_USER is read with a default of false, so a missing preference hides the biometric
        // row just as an unusable key store does.
        val isEnabledBiometrics = canUseKeyStore && AuthStorage.prefs.getBoolean("SAVE_USER", false)
        val adapter = SettingsActionAdapter(this, isEnabledBiometrics)
        binding.settingsList.adapter = adapter

        // flowType is set to PASSWORD_RECOVERY before every branch, so each route taken from here,
        // including the error routes, runs in recovery mode.
        changePasswordViewModel.push().observe(viewLifecycleOwner, { action ->
            authViewModel.flowType = AuthViewModel.MfaFlowType.PASSWORD_RECOVERY
            when(action) {
                TwoFaAction.BLOCK -> {
                    navigate(R.id.unable_proceed_change_password_fragment, bundleOf("MESSAGE_KEY" to getString(R.string.user_account_is_locked_out), "BACK_BUTTON_ACTION" to BackButtonAction.CLOSE_FRAGMENT))
                }
                TwoFaAction.NONE -> {
                    authViewModel.setStep(AuthViewModel.ChallengeStep.CHALLENGE)
                    navigate(R.id.settings_challenge_fragment)
                }
                TwoFaAction.RESTRICT -> {
                    navigate(R.id.contact_us_login_fragment)
                }
                else -> {
                    // This branch covers every TwoFaAction other than BLOCK, NONE and RESTRICT. If
                    // the auth code is null, nothing further happens: no navigation and no
                    // request.
                    authViewModel.setStep(AuthViewModel.ChallengeStep.TWO_FA)
                    val recoveryAuthCode = loginViewModel.authCode().value
                    if (recoveryAuthCode != null)
                        // The answer to this request arrives through requestUserInfoObserve,
                        // observed below, which does the navigation.
                        changePasswordViewModel.requestUserInfo(recoveryAuthCode, R.id.settings_change_password_fragment)
                }
            }
        }, {
            baseFragment().showSpinner()
        }, baseFragment()::hideSpinner, { exception ->
            when {
                // The order matters: the not-registered check runs before the 115 check. A null
                // exception skips both and goes to showError.
                exception != null && exception.isNotRegistered -> navigate(
                    R.id.unable_proceed_change_password_fragment,
                    bundleOf("BACK_BUTTON_ACTION" to BackButtonAction.CLOSE_FRAGMENT))
                exception != null && exception.isException115 -> navigate(R.id.unable_proceed_change_password_fragment,
                    bundleOf("MESSAGE_KEY" to getString(R.string.user_account_is_locked_out),
                        "BACK_BUTTON_ACTION" to BackButtonAction.CLOSE_FRAGMENT))
                else -> baseFragment().showError(exception)
            }
        })

        changePasswordViewModel.requestUserInfoObserve()
            .observe(viewLifecycleOwner,  { userInfoResult ->
                    authViewModel.setStep(AuthViewModel.ChallengeStep.TWO_FA)
                    // The out transition is stored on the shared view model before navigating, so
                    // it is in place for the screens that follow.
                    changePasswordViewModel.outTransition = userInfoResult?.outTransition
                    // isChangePasswordLink returns a Boolean, so else handles false. That path
                    // sends the user to an error screen whose back action forces a logout.
                    when (changePasswordViewModel.isChangePasswordLink()) {
                        true -> navigate(R.id.two_fa_login_graph)
                        else -> navigate(R.id.unable_proceed_change_password_fragment, bundleOf("MESSAGE_KEY" to getString(R.string.mfa_error_for_registration_and_non_registration_code), "BACK_BUTTON_ACTION" to BackButtonAction.FORCE_LOGOUT))
                    }
                }, {
                    baseFragment().showSpinner()
                }, baseFragment()::hideSpinner, { exception ->
                    baseFragment().showError(exception)
                }
            )
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    class SettingsActionAdapter(private val parentFragment: SettingsFragment, isEnabledBiometrics: Boolean): RecyclerView.Adapter<SettingsActionViewHolder>() {

        /**
         * Items follow the enum declaration order. Without biometrics the list has three entries,
         * starting at CLEAR_USERNAME.
         */
        private val actions: List<SettingsAction> = if (isEnabledBiometrics) SettingsAction.values().toList() else SettingsAction.values().filter { it != SettingsAction.BIOMETRIC }

        override fun onBindViewHolder(holder: SettingsActionViewHolder, position: Int) {
            val action = actions[position]
            holder.binding.title.setText(action.visibleName)
            // The listener is replaced on every bind, so a recycled row always dispatches the
            // action at its current position.
            holder.binding.root.setOnClickListener(ClickDispatcher(9, parentFragment, action))
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SettingsActionViewHolder {
            val layoutInflater = LayoutInflater.from(parentFragment.requireContext())
            val binding = ViewProfileAdapterItemBinding.inflate(layoutInflater, parent, false)
            return SettingsActionViewHolder(binding)
        }

        override fun getItemCount(): Int {
            return actions.size
        }

    }

    /**
     * The holder keeps the item binding, so onBindViewHolder can set the title directly.
     */
    class SettingsActionViewHolder(val binding: ViewProfileAdapterItemBinding): RecyclerView.ViewHolder(binding.root)

    /**
     * visibleName holds a string resource id, which onBindViewHolder passes to setText.
     */
    enum class SettingsAction(val visibleName: Int) {
        BIOMETRIC(R.string.biometric_login_settings),
        CLEAR_USERNAME(R.string.clear_username),
        DELETE_ACC_CREDENTIALS(R.string.delete_account_credentials),
        CHANGE_PASSWORD(R.string.change_password)
    }

    /**
     * Returns the same activity-shared instance as loginViewModel under a public name.
     */
    val dependentsViewModel: DependentsViewModel get() = loginViewModel
}
