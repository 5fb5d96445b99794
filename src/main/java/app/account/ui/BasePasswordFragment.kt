/*
 * Drives a password-change screen that goes on to a two-factor login and then a sign-in with the
 * new password. Two view models shared with the host activity hold the state: AuthViewModel keeps
 * the password fields and the change and sign-in results, and TwoFaViewModel keeps the
 * second-factor steps. onViewCreated clears stale values, wires the text watcher and buttons, and
 * registers the result observers. Most success handlers open a dialog whose action calls
 * signInWithNewPassword, and that sign-in's success ends in onPasswordChanged. Subclasses supply
 * the header visibility, the title binding and every exit route through the abstract hooks.
 */
package app.account.ui

import android.os.Bundle
import android.text.Editable
import android.text.SpannableStringBuilder
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.core.os.bundleOf as argumentsOf
import com.google.gson.internal.i_2
import com.caldavel.fismobile.R
import com.caldavel.fismobile.view.TitledLinearLayout
import app.common.AuthStorage
import common.navigate
import common.requireBaseActivity
import databinding.FragmentChangePasswordBinding
import app.config.chain.DialogUtils
import navigation.FragmentNavigation as UnableProceedLoginFragment
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import app.profile.TwoFaViewModel
import viewmodel.signin.AuthViewModel

abstract class BasePasswordFragment : Fragment() {
    /**
     * sharedViewModel scopes this instance to the host activity, not the fragment, so its values
     * survive between visits to this view. That is why onViewCreated clears some of them before
     * use.
     */
    val passwordViewModel: AuthViewModel by sharedViewModel()

    val loginViewModel: TwoFaViewModel by sharedViewModel()

    var isSubmitting = false

    /**
     * Set only between onCreateView and onDestroyView. The code after inflation reaches views
     * through safe calls, so a cleared binding or an absent view is skipped instead of throwing.
     */
    var binding: FragmentChangePasswordBinding? = null

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        // Gives the layout the shared AuthViewModel so its data-binding expressions read the view
        // model's observable fields. attachToRoot is false because the fragment manager attaches
        // the returned root itself.
        binding = FragmentChangePasswordBinding.inflate(
                inflater, container, false
        ).apply {
            viewModel = passwordViewModel
        }

        // The not-null assertion holds because binding was assigned just above.
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Both values can be left over from an earlier screen in the same activity, so they are
        // reset here. The initializeLoginData observer reads oldPassword later and falls back to
        // an empty string while it is still null.
        passwordViewModel.oldPassword.set(null)
        passwordViewModel.canNavigateToNextScreen.set(null)

        binding?.run {
            // GONE rather than INVISIBLE, so a hidden header block also gives up its layout space.
            secondPasswordLayout.passwordHeaderInfoLayout?.visibility = when (isSecondaryViewVisible()) {
                true -> View.VISIBLE
                false -> View.GONE
            }
        }

        // The subclass receives null whenever the binding or the titled layout is absent and must
        // allow for that.
        bindTitleLayout(binding?.titledLinearLayout)

        // Seeds the flag from text that may already be in the field, such as restored text. The
        // watcher below keeps it in step with the text as it is typed or cleared.
        passwordViewModel.isFieldFilled.set(!binding?.passwordEditText?.text.isNullOrEmpty())

        binding?.passwordEditText?.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // A null Editable counts as empty text, so isFieldFilled becomes false when the
                // watcher gets null.
                val text = s ?: SpannableStringBuilder()
                passwordViewModel.isFieldFilled.set(text.isNotEmpty())
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })

        binding?.continueButton?.setOnClickListener(ContinueClickListener(this, 0))

        // When the change succeeds, the new password is copied from userPassword into AuthStorage,
        // but only if it is non-null. A success dialog then starts the sign-in. The spinner
        // callback empties the old-password field as the request begins.
        passwordViewModel.changePasswordSucceeded.observe(
                viewLifecycleOwner,
                {
                    passwordViewModel.userPassword.get()?.let {
                        AuthStorage.password = it
                    }

                    // The user signs in with the new password (navigateToLogin is the locked-out exit).
                    DialogUtils.showSuccessDialog(
                            this,
                            R.string.change_password_password_changed_successfully,
                            R.string.change_password_success,
                            action = {
                                passwordViewModel.signInWithNewPassword()
                            }
                    )
                },
                showSpinner = {
                    binding?.oldPasswordEditText?.setText("")
                    requireBaseActivity().showSpinner()
                },
                hideSpinner = requireBaseActivity()::hideSpinner,
                handleError = {
                    requireBaseActivity().hideSpinner()
                    it?.errorResponse?.description?.let { description ->
                        requireBaseActivity().showError(null, description)
                    }
                    i_2.D(this, "Error during changing password: $it")
                }
        )

        // After the login data is initialised, loading is switched off and the second factor is
        // sent the old password. If the old password was cleared in onViewCreated, an empty string
        // is sent instead.
        loginViewModel.initializeLoginData.observe(
                viewLifecycleOwner,
                {
                    loginViewModel.setLoading(false)
                    // In the error handler below, the checks run in order and the first match
                    // wins. A null error fails every check and goes to the fallback branch.
                    loginViewModel.loginSecondFactor(passwordViewModel.oldPassword.get() ?: "")
                },
                showSpinner = requireBaseActivity()::showSpinner,
                hideSpinner = requireBaseActivity()::hideSpinner,
                handleError = {
                    requireBaseActivity().hideSpinner()
                    when {
                        // wrong confirmation code
                        it != null && i_2.u(it) -> {
                            requireBaseActivity().showError(
                                    null,
                                    getString(R.string.mfa_error_incorrect_confirmation_code)
                            )
                        }
                        // account is locked out
                        it != null && i_2.A(it) -> {
                            // Opens the unable-to-proceed screen. Its arguments are the
                            // FORCE_LOGOUT back-button action, a true title flag and the
                            // locked-out message.
                            navigate(
                                    R.id.unable_proceed_login_fragment,
                                    argumentsOf(
                                            "BACK_BUTTON_ACTION" to UnableProceedLoginFragment.BackButtonAction.FORCE_LOGOUT,
                                            "TITLE_KEY" to true,
                                            "MESSAGE_KEY" to getString(R.string.user_account_is_locked_out)
                                    )
                            )
                        }
                        // two-factor session has to be restarted
                        it != null && i_2.w(it) -> {
                            // onSessionExpired runs only after the user presses OK on this dialog.
                            DialogUtils.showInfoDialog(
                                    fragment = this,
                                    title = getString(R.string.two_fa_restart_message),
                                    ok = {
                                        onSessionExpired()
                                    }
                            )
                        }
                        else -> requireBaseActivity().handleError(it) {
                            // Any other error, including null, goes to the activity's handleError.
                            // The lambda given to it leads to navigateToLogin.
                            navigateToLogin()
                        }
                    }
                    i_2.D(this, "Login error: $it")
                }
        )

        // On success this shows the same dialog as a finished password change. The error checks
        // run in the same order as above, but a locked-out error here calls navigateToLogin
        // directly instead of opening the unable-to-proceed screen.
        loginViewModel.loginSucceeded.observe(
                viewLifecycleOwner,
                {
                    DialogUtils.showSuccessDialog(
                            this,
                            R.string.change_password_password_changed_successfully,
                            R.string.change_password_success,
                            action = {
                                passwordViewModel.signInWithNewPassword()
                            }
                    )
                },
                showSpinner = {
                    binding?.oldPasswordEditText?.setText("")
                    requireBaseActivity().showSpinner()
                },
                hideSpinner = requireBaseActivity()::hideSpinner,
                handleError = {
                    requireBaseActivity().hideSpinner()
                    when {
                        it != null && i_2.u(it) -> {
                            requireBaseActivity().showError(
                                    null,
                                    getString(R.string.mfa_error_incorrect_confirmation_code)
                            )
                        }
                        it != null && i_2.A(it) -> {
                            navigateToLogin()
                        }
                        // The dialog defers the restart to onSessionExpired until the user
                        // confirms. The fallback just after this branch passes null to handleError
                        // instead of a navigation lambda.
                        it != null && i_2.w(it) -> {
                            DialogUtils.showInfoDialog(
                                    fragment = this,
                                    title = getString(R.string.two_fa_restart_message),
                                    ok = {
                                        onSessionExpired()
                                    }
                            )
                        }
                        else -> requireBaseActivity().handleError(it, null)
                    }
                    i_2.D(this, "Login error: $it")
                }
        )

        // Code verification uses the same success dialog and error order as loginSucceeded. The
        // difference is that its fallback branch hands navigateToLogin to handleError.
        loginViewModel.verifyCodeSucceeded.observe(
                viewLifecycleOwner,
                {
                    DialogUtils.showSuccessDialog(
                            this,
                            R.string.change_password_password_changed_successfully,
                            R.string.change_password_success,
                            action = {
                                passwordViewModel.signInWithNewPassword()
                            }
                    )
                },
                showSpinner = {
                    binding?.oldPasswordEditText?.setText("")
                    requireBaseActivity().showSpinner()
                },
                hideSpinner = requireBaseActivity()::hideSpinner,
                handleError = {
                    requireBaseActivity().hideSpinner()
                    when {
                        it != null && i_2.u(it) -> {
                            requireBaseActivity().showError(
                                    null,
                                    getString(R.string.mfa_error_incorrect_confirmation_code)
                            )
                        }
                        it != null && i_2.A(it) -> {
                            navigateToLogin()
                        }
                        it != null && i_2.w(it) -> {
                            DialogUtils.showInfoDialog(
                                    fragment = this,
                                    title = getString(R.string.two_fa_restart_message),
                                    ok = {
                                        onSessionExpired()
                                    }
                            )
                        }
                        else -> requireBaseActivity().handleError(it) {
                            navigateToLogin()
                        }
                    }
                    i_2.D(this, "Login error: $it")
                }
        )

        // The last step of the chain: a successful sign-in with the new password passes control to
        // the subclass through onPasswordChanged. On error, the spinner is hidden before
        // handleError runs, and the lambda given to handleError leads to navigateToLogin.
        passwordViewModel.signInSucceeded.observe(
                viewLifecycleOwner,
                {
                    onPasswordChanged()
                },
                handleError = {
                    requireBaseActivity().hideSpinner()
                    i_2.D(this, "Login error: $it")
                    requireBaseActivity().handleError(it) {
                        navigateToLogin()
                    }
                }
        )

        // Back and cancel both go through the activity's back handling, so they act like the
        // system back button.
        binding?.secondPasswordLayout?.backNavigationButton?.setOnClickListener {
            requireActivity().onBackPressed()
        }

        // Logging out from the secondary layout uses the same exit as the failure paths,
        // navigateToLogin.
        binding?.secondPasswordLayout?.logoutButton?.setOnClickListener {
            navigateToLogin()
        }

        // This second continue button does not submit anything. It calls onLoginSucceeded
        // directly.
        binding?.secondPasswordLayout?.continueButton?.setOnClickListener {
            onLoginSucceeded()
        }

        binding?.secondPasswordLayout?.cancelNavigationButton?.setOnClickListener {
            requireActivity().onBackPressed()
        }
    }

    /**
     * Read once in onViewCreated to choose VISIBLE or GONE for the secondary header block.
     */
    abstract fun isSecondaryViewVisible(): Boolean

    abstract fun onLoginSucceeded()

    abstract fun onPasswordChanged()

    /**
     * The exit shared by logout and by several error paths. The subclass decides where it leads.
     */
    abstract fun navigateToLogin()

    /**
     * Called only after the user confirms the restart dialog for a two-factor session.
     */
    abstract fun onSessionExpired()

    abstract fun bindTitleLayout(titledLinearLayout: TitledLinearLayout?)

    override fun onDestroyView() {
        // Clears the binding before the view is destroyed, because the fragment can outlive its
        // view. Later code that reaches views through the binding's safe calls then does nothing.
        binding = null
        super.onDestroyView()
    }
}
