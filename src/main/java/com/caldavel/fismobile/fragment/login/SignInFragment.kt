/*
 * Runs the sign-in screen. It binds the layout to an AuthViewModel, attaches listener objects to
 * the buttons, and opens the biometric prompt on start when the stored settings for the current
 * user enable it and a cipher can be built. Login then moves forward through three observed
 * results. analyzeResult chooses between the password screen, a blocked screen, recovery,
 * challenge questions and two-factor sign-in. twoFaResult routes by TwoFaAction, and
 * challengeResult starts an account unlock or the two-factor graph. The binding exists only
 * between onCreateView and onDestroyView, and the biometric executor lives from the first prompt
 * until onDestroy.
 */
package com.caldavel.fismobile.fragment.login

import android.os.Build
import android.os.Bundle
import android.security.keystore.KeyPermanentlyInvalidatedException
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.biometric.BiometricManager
import androidx.biometric.BiometricPrompt
import androidx.core.os.bundleOf
import androidx.core.text.HtmlCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.lifecycleScope
import viewmodel.signin.AuthViewModel
import auth.ChallengeResponse
import com.google.gson.internal.i_2
import com.caldavel.fismobile.R
import com.caldavel.fismobile.api.exception.ApiException
import com.caldavel.fismobile.api.model.isMissingRSAHeader
import com.caldavel.fismobile.repository.model.user.AnalyzeRequestStatus
import com.caldavel.fismobile.repository.model.user.TwoFaAction
import common.TextExtensions
import databinding.FragmentSignInBinding
import di.ViewModelResolver
import dialog.AlertDialogWithAction
import app.config.chain.DialogUtils
import errors.ErrorMessages
import navigation.FragmentNavigation
import java.security.InvalidAlgorithmParameterException
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import app.ui.listener.SignInToSignUpGraphArgs
import result.FragmentResultHelper
import tracking.ScreenTracker
import tracking.TrackedScreen
import app.common.AuthStorage
import app.ui.listener.SignInClickListener
import app.ui.listener.SignInFooterClickListener
import app.ui.listener.SignInNavClickListener
import app.common.BiometricAuthCallback
import util.BiometricCipherProvider
import app.common.NavigationHelper
import util.ObservableUtils
import repository.AuthRepository

class SignInFragment: Fragment() {

    /**
     * Assigned in onCreateView and nulled in onDestroyView, so code that uses binding!! must run
     * only while the view exists, for example from click handlers or dialog callbacks.
     */
    private var binding: FragmentSignInBinding? = null

    /**
     * Single-thread executor that delivers BiometricPrompt callbacks. It is created on the first
     * showBiometricPrompt call, reused by later prompts, and shut down and cleared in onDestroy.
     */
    private var biometricExecutor: ExecutorService? = null

    /**
     * LazyThreadSafetyMode.NONE skips locking, so the first read must happen on one thread; here
     * that read is in onCreateView on the main thread. The resolver receives the hosting activity
     * as the ViewModelStoreOwner. This instance holds the form fields, loginType, step and error
     * message.
     */
    val loginViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelResolver.resolve(this, AuthViewModel::class, { activity as ViewModelStoreOwner }, null)
    }

    /**
     * Resolves the same AuthViewModel class with the same activity owner. This fragment uses it
     * for the sign-in, two-factor, challenge and recovery calls and for their observed results.
     */
    val authViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelResolver.resolve(this, AuthViewModel::class, { activity as ViewModelStoreOwner }, null)
    }

    /**
     * Starts the session sign-in. When isSessionAvailable is true, it reads the auth header and
     * RSA value from loginViewModel's auth provider (null becomes "") and writes them into
     * authViewModel's provider as access token, authHeader and rsa before calling onSignIn. When
     * false, nothing is copied and only onSignIn runs. The call with (true, null) comes after
     * analysis asks for two-factor or after a restartMfaFlow result; twoFaAction makes the call
     * with (false, change_password_fragment).
     */
    private fun loginWithSession(isSessionAvailable: Boolean, id: Int?) {
        val jwt = if (isSessionAvailable) loginViewModel.repository.authProvider.getAuthHeader() ?: "" else ""
        val rsa = if (isSessionAvailable) loginViewModel.repository.authProvider.getRsa() ?: "" else ""

        if (isSessionAvailable) {
            authViewModel.repository.authProvider.apply {
                setAccessToken(jwt)
                authHeader = jwt
                this.rsa = rsa
            }
        }

        // A missing user id is sent as an empty string, not as null.
        val userId = loginViewModel.userId.get() ?: ""
        authViewModel.onSignIn(userId, id)
    }

    /**
     * Clears earlier state and hides the keyboard. It sets loginType to CREDENTIALS_LOGIN before
     * userValidate, so the flow type is in place when validation runs.
     */
    fun startCredentialsLogin() {
        loginViewModel.reset()
        NavigationHelper.baseActivity(this).hideKeyboard()
        loginViewModel.loginType = AuthViewModel.MfaFlowType.CREDENTIALS_LOGIN
        loginViewModel.userValidate()
    }

    /**
     * The dialog text uses the raw text of the user id field, while recovery below uses
     * loginViewModel.userId. Needs a live binding.
     */
    fun showForgotPasswordDialog() {
        val userId = binding!!.userIdEditText.text
        val message = getString(R.string.forgot_password_confirmation_check, userId)
        val title = R.string.forgot_password
        val buttonIds = intArrayOf(R.string.no, R.string.proceed)

        val listener = { result: Int ->
            if (result == 1) {
                // The recovery flow type is set before reset, the keyboard hide and the recovery
                // call.
                loginViewModel.loginType = AuthViewModel.MfaFlowType.PASSWORD_RECOVERY
                NavigationHelper.baseActivity(this).hideKeyboard()
                loginViewModel.reset()
                val id = loginViewModel.userId.get()
                // Recovery starts only for a non-empty stored user id; otherwise an inline message
                // asks the user to log in first.
                if (!id.isNullOrEmpty()) {
                    ScreenTracker.track(NavigationHelper.baseActivity(this).tracker(), TrackedScreen.CHANGE_PASSWORD)
                    authViewModel.recoverPassword(loginViewModel.userId.get() ?: "", R.id.change_password_fragment)
                } else {
                    loginViewModel.errorMessage.set(getString(R.string.forgot_password_login_required))
                }
            } else {
                binding!!.userIdEditText.setText("")
                binding!!.passwordEditText.setText("")
            }
        }
        val context = requireContext()
        // Turns the string ids into text in array order and spreads them as the dialog's button
        // labels.
        val buttons = buttonIds.map { context.getString(it) }.toTypedArray()
        NavigationHelper.baseActivity(this)
            .showDialog(
                AlertDialogWithAction.newInstance(
                    message,
                    context.getString(title),
                    *buttons,
                    closable = true,
                    cancellable = true,
                    buttonPressed = listener
                ),
                true
            )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflates without attaching to the container. The view model is handed to the binding so
        // layout expressions can read loginViewModel.
        return FragmentSignInBinding.inflate(inflater, container, false).also {
            it.viewModel = loginViewModel
            binding = it
        }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        NavigationHelper.transparentNavigateBar(requireActivity().window)

        binding?.apply {
            // The retry counter goes back to 0 every time the view is recreated.
            loginViewModel.retryCount = 0

            var isBiometricAuthAvailable = false
            val context = NavigationHelper.loginActivity(this@SignInFragment)
            // Biometrics count as available only when BiometricManager reports BIOMETRIC_SUCCESS,
            // the API level is at least M, and building the crypto object does not throw. Any
            // exception leaves the flag false.
            if (BiometricManager.from(context).canAuthenticate() == BiometricManager.BIOMETRIC_SUCCESS &&
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
            ) {
                // Cipher used for biometric sample in  always first created,
                // if it fails here user is not allowed to login with biometric.
                try {
                    BiometricCipherProvider.cryptoObject()
                    isBiometricAuthAvailable = true
                } catch (ignored: Exception) {
                }
            }

            // Records the result of this check on the view model before the user id is filled in.
            loginViewModel.isBiometricAvailable = isBiometricAuthAvailable

            // set user Id to text input field
            val userId = loginViewModel.userId.get() ?: AuthStorage.appSettings().mIdList.lastOrNull() ?: ""
            // Precedence is the id already in the view model, then the last entry of mIdList, then
            // "". For example, with no id set and mIdList ["a", "b"], the field gets "b".
            loginViewModel.userId.set(userId)

            // The biometric button gets a click action only when at least one saved user exists;
            // otherwise this fragment attaches nothing to it.
            if (AuthStorage.savedUsers().isNotEmpty()) {
                biometricButton.setOnClickListener { showBiometricPrompt() }
            }

            if (loginViewModel.userId.get().isNullOrEmpty()) {
                // request focus if userId is empty
                userIdEditText.requestFocus()
            }

            // Each listener class receives this fragment and an index that selects its action.
            // signUpAction and enrollButton both use SignInNavClickListener with index 0.
            signInButton.setOnClickListener(SignInFooterClickListener(this@SignInFragment, 0))
            forgetPasswordBut.setOnClickListener(SignInFooterClickListener(this@SignInFragment, 1))
            authLayout.setOnClickListener(SignInClickListener(this@SignInFragment, 3))
            savedUsersButton.setOnClickListener(SignInClickListener(this@SignInFragment, 0))
            forgotUsernameButton.setOnClickListener(SignInClickListener(this@SignInFragment, 1))
            loginProblemsButton.setOnClickListener(SignInClickListener(this@SignInFragment, 2))
            signUpAction.setOnClickListener(SignInNavClickListener(this@SignInFragment, 0))
            // The language popup calls startPrivacyPolicyFragment, which navigates to
            // SignUpTermsAndConditionsFragment.
            bottomLayout.popupLanguage.setOnClickListener { startPrivacyPolicyFragment() }
            bottomLayout.contactUs.setOnClickListener(SignInNavClickListener(this@SignInFragment, 1))
            bottomLayout.termsAndConditions.setOnClickListener(SignInNavClickListener(this@SignInFragment, 2))
            bottomLayout.privacyPolicy.setOnClickListener(SignInFooterClickListener(this@SignInFragment, 2))
            enrollButton.setOnClickListener(SignInNavClickListener(this@SignInFragment, 0))
        }

        loginViewModel.userId.get()?.let { userId ->
            AuthStorage.userSettings(userId, false)?.let {
                if (it.useBiometric) {
                    // check for finger print availability
                    var isBiometricAuthAvailable = false

                    val context = NavigationHelper.loginActivity(this)
                    if (BiometricManager.from(context).canAuthenticate() == BiometricManager.BIOMETRIC_SUCCESS &&
                        Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
                    ) {
                        // Lets try to get cipher to check if key is invalidated,
                        // if yes no biometrics will be shown during auto login process.
                        try {
                            BiometricCipherProvider.cryptoObject()
                            isBiometricAuthAvailable = true
                        } catch (ignored: Exception) {
                        }
                    }

                    if (isBiometricAuthAvailable) {
                        // The login type becomes BIOMETRIC_LOGIN before the prompt is shown. If
                        // the key was invalidated, the check above fails and no prompt or error
                        // appears during this automatic attempt.
                        loginViewModel.loginType = AuthViewModel.MfaFlowType.BIOMETRIC_LOGIN
                        showBiometricPrompt()
                    }
                }
            }
        }

        // observeResult gets the success handler, a clear handler that shows the spinner, the
        // activity's hideSpinner and an error handler. Using viewLifecycleOwner ties all three
        // observers to the view, not to the fragment.
        loginViewModel.analyzeResult.observeResult(
            viewLifecycleOwner,
            ::analyzeResult, ::clearAnalyze, NavigationHelper.baseActivity(this)::hideSpinner
        ) {
            analyzeError(it)
        }

        authViewModel.twoFaResult.observeResult(
            viewLifecycleOwner,
            ::twoFaAction, ::clearUpdate, NavigationHelper.baseActivity(this)::hideSpinner
        ) {
            profileUpdateError(it)
        }

        authViewModel.challengeResult.observeResult(
            viewLifecycleOwner,
            ::challengeResult, ::clearChallenge, NavigationHelper.baseActivity(this)::hideSpinner
        ) {
            challengeError(it)
        }
    }

    /**
     * Null results are ignored. On success, the branch follows analyzeRequestStatus: branches that
     * navigate elsewhere return early, USER_LOCKED builds a bundle for the unable-to-proceed
     * screen, and null means the password screen. A status without a branch throws
     * IllegalArgumentException.
     */
    private fun analyzeResult(result: AuthRepository.AnalyzeResult?) {
        if (result == null) {
            return
        }
        val response = result.response
        // a null bundle continues with the password screen
        val bundle: Bundle? = if (result.isSuccessful) {
            when (response.analyzeRequestStatus) {
                // Recovery starts with change_password_fragment as its target id, as in the
                // forgot-password dialog.
                AnalyzeRequestStatus.SHOW_RESET_PASSWORD -> {
                    NavigationHelper.baseActivity(this).hideKeyboard()
                    ScreenTracker.track(NavigationHelper.baseActivity(this).tracker(), TrackedScreen.CHANGE_PASSWORD)
                    authViewModel.recoverPassword(loginViewModel.userId.get() ?: "", R.id.change_password_fragment)
                    return
                }
                AnalyzeRequestStatus.USER_LOCKED -> {
                    bundleOf(
                        "TITLE_MESSAGE" to getString(R.string.login_unsuccessful),
                        "BACK_BUTTON_ACTION" to FragmentNavigation.BackButtonAction.FORCE_LOGOUT
                    )
                }
                AnalyzeRequestStatus.REDIRECT_COLLECT -> {
                    // The dialog buttons are cancel and ok; a result of 1 opens the terms screen
                    // through popUpToHome. The method returns at once, without waiting for the
                    // user to choose.
                    DialogUtils.showDialog(
                        this,
                        R.string.login_complete_sign_up_dialog_message,
                        R.string.login_complete_sign_up_dialog_title,
                        intArrayOf(R.string.cancel, R.string.ok),
                        false
                    ) {
                        if (it == 1) {
                            popUpToHome()
                        }
                    }
                    return
                }
                AnalyzeRequestStatus.RESET_QUESTIONS_RESET_PASSWORD -> {
                    // The spinner is hidden here because this path leaves through a sign-up graph
                    // navigation that carries the user id, password and this status.
                    NavigationHelper.baseActivity(this).hideSpinner()
                    loginViewModel.loginType = AuthViewModel.MfaFlowType.RESET_QUESTIONS_RESET_PASSWORD
                    NavigationHelper.navigateWithDirections(
                        this,
                        SignInToSignUpGraphArgs(
                            loginViewModel.userId.get(),
                            loginViewModel.password.get(),
                            AnalyzeRequestStatus.RESET_QUESTIONS_RESET_PASSWORD
                        )
                    )
                    return
                }
                AnalyzeRequestStatus.SHOW_PASSWORD, AnalyzeRequestStatus.SHOW_FAKE_PASSWORD -> {
                    // When two-factor is required, session tokens are copied and sign-in starts
                    // instead of the password screen. The SMS OTP flag follows isMfaOtpSmsNeeded,
                    // and the OTP code is cleared only when SMS is needed.
                    if (response.twoFaRequired) {
                        loginWithSession(true, null)
                        if (response.isMfaOtpSmsNeeded) {
                            authViewModel.twoFaState.smsOtpNeeded.set(true)
                            authViewModel.twoFaState.otpCode.set("")
                        } else {
                            authViewModel.twoFaState.smsOtpNeeded.set(false)
                        }
                        return
                    }
                    // Without two-factor, both password variants fall through with a null bundle
                    // to the password screen.
                    null
                }
                AnalyzeRequestStatus.SHOW_CHAL_QUESTIONS -> {
                    NavigationHelper.openChallengeQuestions(this)
                    return
                }
                else -> throw IllegalArgumentException("Unexpected argument: " + response.analyzeRequestStatus)
            }
        } else {
            // The failure path compares the enum's ordinal, so reordering the AnalyzeRequestStatus
            // constants changes which branch runs. Ordinal 0 leads to the unable-to-proceed screen
            // with a forced logout on back.
            val status = response.analyzeRequestStatus.ordinal
            if (status == 0) {
                bundleOf(
                    "TITLE_MESSAGE" to getString(R.string.login_unsuccessful),
                    "BACK_BUTTON_ACTION" to FragmentNavigation.BackButtonAction.FORCE_LOGOUT
                )
            } else if ((status == 3 || status == 4) && result.isSuccessful) {
                if (response.twoFaRequired) {
                    loginWithSession(true, null)
                    return
                }
                null
            } else {
                // A message that matches none of the three resource strings and fails
                // ErrorMessages' account check is shown inline. For ordinals 3 and 4 it goes
                // through showLoginErrorMessage; other ordinals get the cleaned text, or the
                // generic server message when cleaning returns null.
                val message = result.message!!
                if (!message.contains(getString(R.string.reactivate_account_custom_error_message)) &&
                    !message.contains(getString(R.string.logon_invalid_user_id_desc)) &&
                    !message.contains(getString(R.string.temp_account_custom_error_message)) &&
                    !ErrorMessages.isAccountErrorMessage(message)
                ) {
                    if (status == 3 || status == 4) {
                        showLoginErrorMessage(message)
                    } else {
                        loginViewModel.errorMessage.set(
                            TextExtensions.cleanMessage(message) ?: getString(R.string.server_incorrect_response)
                        )
                    }
                    return
                }
                // Account-type messages instead open an error dialog. Its button clears only the
                // password for ordinals 3 and 4, and both user id and password otherwise.
                val buttonPressed: (Int) -> Unit = if (status == 3 || status == 4) {
                    { _ -> loginViewModel.password.set("") }
                } else {
                    { _ ->
                        loginViewModel.userId.set("")
                        loginViewModel.password.set("")
                    }
                }
                DialogUtils.showErrorDialog(
                    this,
                    R.string.account_failed_login_message,
                    R.string.login_unsuccessful,
                    buttonPressed
                )
                return
            }
        }
        // A null bundle opens the password screen with the current user id and security image;
        // otherwise the bundle goes to the unable-to-proceed screen.
        if (bundle == null) {
            NavigationHelper.loginActivity(this).openPasswordScreen(
                ObservableUtils.valueOrEmpty(loginViewModel.userId),
                loginViewModel.securityImage.get()
            )
        } else {
            NavigationHelper.navigate(this, R.id.unable_proceed_login_fragment, bundle)
        }
    }

    // shows the server message as html, falling back to the plain text
    private fun showLoginErrorMessage(originalMessage: String) {
        // takeUnless turns blank parsed output into null. For example, a message of only spaces
        // parses to blank and falls back to the raw text.
        val spanned = HtmlCompat.fromHtml(originalMessage, 1).takeUnless { it.isBlank() }
        if (spanned == null) {
            loginViewModel.errorMessage.set(
                if (originalMessage.contains("Invalid User ID")) {
                    getString(R.string.logon_invalid_user_id_desc)
                } else {
                    originalMessage
                }
            )
        } else {
            loginViewModel.errorMessage.set(spanned)
        }
    }

    /**
     * Clear handler for the analyze observer: wipes the previous inline error and shows the
     * spinner.
     */
    private fun clearAnalyze() {
        loginViewModel.errorMessage.set("")
        NavigationHelper.baseActivity(this).showSpinner()
    }

    /**
     * Hides the spinner first, and a null error skips all message handling. A null description
     * makes isInvalidUserId false, and toString passes "null" to the account check.
     */
    private fun analyzeError(error: ApiException?) {
        NavigationHelper.baseActivity(this).hideSpinner()
        if (error != null) {
            val description = error.errorResponse.description
            val isInvalidUserId =
                description != null && description.contains(getString(R.string.logon_invalid_user_id_desc))
            // Invalid user ids, account-type descriptions and errors for which i_2.v returns true
            // open a dialog that clears the password. Everything else is shown inline.
            if (!isInvalidUserId &&
                !ErrorMessages.isAccountErrorMessage(error.errorResponse.description.toString()) &&
                !i_2.v(error)
            ) {
                // The cleaned description goes through the HTML path; when there is no
                // description, the generic server message is used instead.
                val message = error.errorResponse?.description?.let { TextExtensions.cleanMessage(it) }
                if (message == null) {
                    loginViewModel.errorMessage.set(getString(R.string.server_incorrect_response))
                } else {
                    showLoginErrorMessage(message)
                }
            } else {
                DialogUtils.showErrorDialog(
                    this,
                    R.string.account_failed_login_message,
                    R.string.login_unsuccessful
                ) { _ -> loginViewModel.password.set("") }
            }
        }
        // Runs for null and non-null errors alike, after any message handling.
        i_2.D(this, "Error in login: $error")
    }

    /**
     * Sets loginType to PASSWORD_RECOVERY for every action, including null, before routing. BLOCK
     * goes to the unable-to-proceed screen, NONE goes to the challenge screen at the CHALLENGE
     * step, and RESTRICT goes to contact us.
     */
    private fun twoFaAction(result: TwoFaAction?) {
        loginViewModel.loginType = AuthViewModel.MfaFlowType.PASSWORD_RECOVERY
        when (result) {
            TwoFaAction.BLOCK -> {
                NavigationHelper.navigate(
                    this,
                    R.id.unable_proceed_login_fragment,
                    bundleOf(
                        "TITLE_MESSAGE" to getString(R.string.login_unsuccessful),
                        "BACK_BUTTON_ACTION" to FragmentNavigation.BackButtonAction.FORCE_LOGOUT
                    )
                )
            }
            TwoFaAction.NONE -> {
                loginViewModel.setStep(AuthViewModel.ChallengeStep.CHALLENGE)
                NavigationHelper.navigate(this, R.id.challenge_fragment)
            }
            TwoFaAction.RESTRICT -> {
                NavigationHelper.navigate(this, R.id.contact_us_login_fragment)
            }
            else -> {
                // Null and any other action land here. A missing or not-enrolled profile moves to
                // the TWO_FA step and signs in without copying session tokens, with
                // change_password_fragment as the target.
                val profile = authViewModel.userProfile.value
                if (profile == null || !profile.isTwoFaEnrolled) {
                    loginViewModel.setStep(AuthViewModel.ChallengeStep.TWO_FA)
                    loginWithSession(isSessionAvailable = false, R.id.change_password_fragment)
                } else if (authViewModel.twoFaState.canProceed()) {
                    NavigationHelper.navigate(this, R.id.two_fa_login_graph)
                } else {
                    NavigationHelper.navigate(
                        this,
                        R.id.unable_proceed_login_fragment,
                        bundleOf(
                            "MESSAGE_KEY" to getString(R.string.mfa_error_for_registration_and_non_registration_code),
                            "TITLE_KEY" to true,
                            "BACK_BUTTON_ACTION" to FragmentNavigation.BackButtonAction.FORCE_LOGOUT
                        )
                    )
                }
            }
        }
    }

    /**
     * Clear handler for the two-factor observer, with the same effect as clearAnalyze.
     */
    private fun clearUpdate() {
        loginViewModel.errorMessage.set("")
        NavigationHelper.baseActivity(this).showSpinner()
    }

    /**
     * User id and password are cleared together, and only when both are non-empty.
     */
    private fun profileUpdateError(error: ApiException?) {
        i_2.D(this, "Error while updating user profile: $error")
        // clear username and password fields on error
        if (loginViewModel.userId.get()?.isNotEmpty()!!) {
            if (loginViewModel.password.get()?.isNotEmpty()!!) {
                loginViewModel.userId.set("")
                loginViewModel.password.set("")
            }
        }
        // The first matching check picks the bundle, in this order: i_2.y, i_2.A, a missing RSA
        // header, then i_2.v or code 1204. The RSA case sends user_id_not_found_error with
        // TITLE_KEY false.
        val fragmentBundle = if (error != null && i_2.y(error)) {
            bundleOf(
                "BACK_BUTTON_ACTION" to FragmentNavigation.BackButtonAction.FORCE_LOGOUT,
            )
        } else if (error != null && i_2.A(error)) {
            bundleOf(
                "TITLE_MESSAGE" to getString(R.string.login_unsuccessful),
                "BACK_BUTTON_ACTION" to FragmentNavigation.BackButtonAction.FORCE_LOGOUT,
            )
        } else if (error != null && error.isMissingRSAHeader) {
            bundleOf(
                "MESSAGE_KEY" to getString(R.string.user_id_not_found_error),
                "TITLE_KEY" to false,
                "BACK_BUTTON_ACTION" to FragmentNavigation.BackButtonAction.FORCE_LOGOUT,
            )
        } else if (error != null && i_2.v(error) ||
            (error != null && error.errorResponse.code == 1204 &&
                    error.errorResponse.description?.contains("Exceed number", ignoreCase = true) == true)
        ) {
            bundleOf(
                "TITLE_MESSAGE" to getString(R.string.login_unsuccessful),
                "BACK_BUTTON_ACTION" to FragmentNavigation.BackButtonAction.FORCE_LOGOUT,
            )
        } else {
            null
        }
        // With no bundle, which includes a null error, the activity shows its generic API error
        // and the method returns without navigating.
        val fragId = when {
            fragmentBundle != null -> R.id.unable_proceed_login_fragment
            else -> {
                NavigationHelper.baseActivity(this).showApiError(error, null)
                return
            }
        }
        NavigationHelper.navigate(this, fragId, fragmentBundle)
    }

    /**
     * Unlike the other clear handlers, this one leaves errorMessage unchanged and only shows the
     * spinner.
     */
    private fun clearChallenge() {
        NavigationHelper.baseActivity(this).showSpinner()
    }

    /**
     * Stores the challenge, which is null for a null result, at the CHALLENGE step. A userInfo
     * status of 3 sets account unlock and starts the ACCOUNT_UNLOCK recovery toward
     * change_password_fragment. Any other status, including a null result, clears the unlock flag
     * and routes by canProceed like twoFaAction.
     */
    private fun challengeResult(result: ChallengeResponse?) {
        loginViewModel.setStep(AuthViewModel.ChallengeStep.CHALLENGE)
        authViewModel.challenge = result?.challenge
        if (result?.userInfo?.status == 3) {
            authViewModel.setAccountUnlock(true)
            ScreenTracker.track(NavigationHelper.baseActivity(this).tracker(), TrackedScreen.CHANGE_PASSWORD)
            authViewModel.startRecovery("ACCOUNT_UNLOCK", loginViewModel.userId.get() ?: "", R.id.change_password_fragment)
        } else {
            authViewModel.setAccountUnlock(false)
            if (authViewModel.twoFaState.canProceed()) NavigationHelper.navigate(this, R.id.two_fa_login_graph)
            else NavigationHelper.navigate(this, R.id.unable_proceed_login_fragment,
                bundleOf(
                    "MESSAGE_KEY" to getString(R.string.mfa_error_for_registration_and_non_registration_code),
                    "TITLE_KEY" to true,
                    "BACK_BUTTON_ACTION" to FragmentNavigation.BackButtonAction.FORCE_LOGOUT
                ))
        }
    }

    /**
     * Challenge failures use only the activity's generic API error display; no fields are cleared.
     */
    private fun challengeError(error: ApiException?) {
        NavigationHelper.baseActivity(this).showApiError(error, null)
    }

    /**
     * Navigates to SignUpTermsAndConditionsFragment; the completed sign-up dialog and
     * startPrivacyPolicyFragment both use it.
     */
    private fun popUpToHome() {
        NavigationHelper.navigate(this, R.id.SignUpTermsAndConditionsFragment)
    }

    private fun startPrivacyPolicyFragment() {
        popUpToHome()
    }

    /**
     * Repeats the availability check, resets the view model and records the new flag. A second
     * crypto object is then built so that the specific exception type can choose the error text,
     * and the prompt is authenticated with that object. When biometrics are unavailable, nothing
     * is shown beyond the reset.
     */
    fun showBiometricPrompt() {
        var isBiometricAuthAvailable = false

        val context = NavigationHelper.loginActivity(this)
        if (BiometricManager.from(context).canAuthenticate() == BiometricManager.BIOMETRIC_SUCCESS &&
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
        ) {
            // Cipher used for biometric sample in  always first created,
            // if it fails here user is not allowed to login with biometric.
            try {
                BiometricCipherProvider.cryptoObject()
                isBiometricAuthAvailable = true
            } catch (ignored: Exception) {
            }
        }

        loginViewModel.reset()
        // The flag is written after reset, so the stored value reflects this check and not
        // whatever reset leaves behind.
        loginViewModel.isBiometricAvailable = isBiometricAuthAvailable

        if (isBiometricAuthAvailable) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                val activity = NavigationHelper.loginActivity(this)
                val viewModel = loginViewModel

                val cryptoObject = try {
                    BiometricCipherProvider.cryptoObject()
                } catch (uie: Exception) {
                    val titleId: Int?
                    val messageId: Int
                    // KeyPermanentlyInvalidatedException and InvalidAlgorithmParameterException
                    // each get the biometric_error title with their own message. Any other
                    // exception gets the unknown-error text with no title.
                    if (uie is KeyPermanentlyInvalidatedException) {
                        titleId = R.string.biometric_error
                        messageId = R.string.biometric_error_key_permanently_invalidated
                    } else if (uie is InvalidAlgorithmParameterException) {
                        titleId = R.string.biometric_error
                        messageId = R.string.biometric_error_key_invalidated
                    } else {
                        // Some unknown error
                        messageId = R.string.biometric_error_unknown
                        titleId = null
                    }
                    val message = activity.getString(messageId)
                    val title = titleId?.let { activity.getString(it) }

                    // Display biometric error to the user
                    activity.showDialog(
                        AlertDialogWithAction.newInstance(
                            message,
                            title,
                            activity.getString(R.string.ok),
                            buttonPressed = { }
                        ),
                        true
                    )
                    // After the error dialog the method returns, so no prompt is shown.
                    return
                }

                // The executor is created on the first call and reused after that. The callback
                // receives the view model value, not the lazy delegate.
                val biometricPrompt = BiometricPrompt(
                    activity,
                    biometricExecutor ?: Executors.newSingleThreadExecutor().also { biometricExecutor = it },
                    BiometricAuthCallback(viewModel)
                )

                // Obtained crypto object used to authenticate users in order to create a
                // security-backed cryptographic operation tied to a biometric prompt.
                biometricPrompt.authenticate(
                    BiometricPrompt.PromptInfo.Builder()
                        .setTitle(activity.getString(R.string.biometrics_sign_in))
                        .setSubtitle(activity.getString(R.string.biometrics_confirm_fingerprint))
                        .setNegativeButtonText(activity.getString(R.string.cancel))
                        .build(),
                    cryptoObject
                )
            }
        }
    }

    /**
     * Registered once per fragment instance, so the listener survives view recreation. A missing
     * restartMfaFlow key reads as false and does nothing. launchWhenResumed holds the session
     * sign-in until the fragment is resumed.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        FragmentResultHelper.setResultListener(this) { _, bundle ->
            val restartMfaFlow = bundle.getBoolean("restartMfaFlow", false)
            lifecycleScope.launchWhenResumed {
                if (restartMfaFlow) {
                    loginWithSession(true, null)
                }
            }
        }
    }

    override fun onDestroyView() {
        // Dropping the binding here keeps later view-bound code from reaching a destroyed view
        // through this field.
        binding = null
        super.onDestroyView()
    }

    override fun onDestroy() {
        // The executor is shut down with the fragment, not the view, so prompts from a recreated
        // view reuse it.
        biometricExecutor?.shutdown()
        biometricExecutor = null
        super.onDestroy()
    }

    companion object {
        const val UNSET_ID = 0
    }
}
