/*
 * Runs the sign-up step where the user types a verification code sent by SMS or email. When the
 * view is created, it fills the header and contact line from the shared sign-up form state for the
 * chosen channel and wires the resend, confirm and sign-in buttons. It also observes two
 * view-model responses: one for code resending and one for code validation. Each result or error
 * is matched against status, error codes or description text to pick the next destination or
 * message. The binding exists only from onCreateView to onDestroyView, and every listener and
 * observer here is tied to that window.
 */
package com.caldavel.fismobile.fragment.signup

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.navigation.Navigation
import androidx.navigation.fragment.findNavController
import com.google.gson.internal.i_2
import com.caldavel.fismobile.R
import com.caldavel.fismobile.api.exception.ApiException
import com.caldavel.fismobile.fragment.signup.UnableToRegisterFragment.UnableToRegisterAction
import com.caldavel.fismobile.repository.model.signup.ValidationCodeStatus
import app.common.NavigationHelper
import app.profile.ui.ClickDispatcher
import databinding.FragmentTwoFaVerificationConfirmationBinding as SignUpVerificationConfirmationBinding
import app.config.chain.DialogUtils
import strings.formatEmail
import strings.formatPhone
import di.ViewModelResolver
import app.signup.coroutines.FlowType
import app.signup.coroutines.SignupViewModel
import app.signup.coroutines.ContactChannel as VerificationChannel

class SignUpVerificationConfirmationFragment : Fragment() {

    /**
     * Nullable because the fragment can outlive its view; it is set in onCreateView and cleared in
     * onDestroyView.
     */
    private var binding: SignUpVerificationConfirmationBinding? = null

    // View model shared across the sign-up navigation graph
    private val viewModelLazy =
        lazy { ViewModelResolver.resolve(this, SignupViewModel::class, { findNavController().getBackStackEntry(R.id.sign_up_graph) }, null) }

    /**
     * Delegating to the lazy defers resolution to first use in onCreateView, when the
     * sign_up_graph back stack entry must exist. Scoping to that entry is what lets the other
     * sign-up screens see the same form state and flowType.
     */
    val viewModel by viewModelLazy

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // The layout's state variable is the same form state object the view model holds, so bound
        // fields read and write that shared state.
        binding = SignUpVerificationConfirmationBinding.inflate(inflater, container, false)
            .apply { this.state = viewModel.credentialsForm.state }

        // Non-null here because it was assigned on the line above.
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val state = viewModel.credentialsForm.state
        // Resets the code field each time the view is created, so a code typed on an earlier visit
        // is not shown again.
        state.codeValue.set("")

        // Any channel other than SMS or EMAIL leaves the header, contact and prompt at their
        // layout defaults.
        when (state.selectedChannel) {
            VerificationChannel.SMS -> {
                binding?.header?.setTitle(getString(R.string.sign_up_verification_title))
                binding?.header?.setSubTitle(R.string.sign_up_verification_confirmation_subtitle_mobile)
                // The SMS branch formats infoMessage as a phone number, while the EMAIL branch
                // below formats codeInput as an email.
                binding?.contact?.setText(formatPhone(state.infoMessage.get()))
                binding?.text?.setText(getString(R.string.sign_up_verification_confirmation_enter_sms_code))
            }

            VerificationChannel.EMAIL -> {
                binding?.header?.setTitle(getString(R.string.sign_up_verification_title))
                binding?.header?.setSubTitle(R.string.sign_up_verification_confirmation_subtitle_email)
                binding?.contact?.setText(formatEmail(state.codeInput.get()))
                binding?.text?.setText(getString(R.string.sign_up_verification_confirmation_enter_email_code))
            }

            else -> {}
        }

        // Resending goes through a navigation action rather than a direct view-model call; any new
        // send result arrives through sendCodeResponse below.
        binding?.resendButton?.setOnClickListener {
            Navigation.findNavController(requireView())
                .navigate(R.id.action_verification_confirmation_flow_dispatcher)
        }

        // Confirmation is handled by ClickDispatcher, constructed with this fragment.
        binding?.confirmButton?.setOnClickListener(ClickDispatcher(7, this))

        binding?.signInButton?.setOnClickListener {
            NavigationHelper.navigate(
                this@SignUpVerificationConfirmationFragment,
                R.id.action_signup_confirmation_to_welcome
            )
        }

        // Captured once so its spinner methods can be passed as bound references to both observe
        // calls.
        val baseFragment = NavigationHelper.requireBaseFragment(this)
        // The observe arguments are, in order, the value handler, the spinner show and hide
        // references, and the error handler.
        viewModel.sendCodeResponse.observe(
            viewLifecycleOwner,
            { sendCodeResponse ->
                if (viewModel.flowType == FlowType.MODIFIED) {
                    // Only in the MODIFIED flow: a null or blank rsaId sends the user to the
                    // unable-to-register screen with no arguments, and otherwise the resend is
                    // confirmed with a message.
                    if (sendCodeResponse?.rsaId.isNullOrBlank()) {
                        NavigationHelper.navigateTo(
                            this, R.id.unable_to_register_fragment, null,
                            options = {}
                        )
                    } else {
                        DialogUtils.showMessage(this, msg = "Code was sent again")
                    }
                } else {
                    DialogUtils.showMessage(this, msg = "Code was sent again")
                }
            },
            baseFragment::showSpinner,
            baseFragment::hideSpinner,
            { throwable: ApiException? ->
                NavigationHelper.requireBaseFragment(this).showError(throwable, null)
                i_2.D(this, "Error during send verification: $throwable")
                // After the error is shown, a 403 also leaves this screen with the form cleared;
                // other codes keep the user here.
                if (throwable?.errorResponse?.code == 403) {
                    showUnableToRegisterScreen()
                }
            }
        )

        viewModel.validationResponse.observe(
            viewLifecycleOwner,
            {
                // A null response does nothing.
                it?.apply {

                    // Matching is a case-insensitive substring test, and a null description counts
                    // as empty, so it matches nothing. Example: errorCode "FAIL" with description
                    // "otp doesn't match" opens the unable-to-register screen with the
                    // confirmation-code message and CLOSE_FRAGMENT.
                    if (errorCode == "FAIL" && (errorDescription.orEmpty()
                            .contains("OTP doesn't match", true) ||
                                errorDescription.orEmpty()
                                    .contains("OTPEmail doesn't match", true))
                    ) {
                        NavigationHelper.navigateWithBundle(
                            this@SignUpVerificationConfirmationFragment,
                            R.id.unable_to_register_fragment,
                            args = bundleOf(
                                "MESSAGE_KEY" to this@SignUpVerificationConfirmationFragment.getString(
                                    R.string.mfa_error_confirmation_code
                                ),
                                "BACK_BUTTON_ACTION" to UnableToRegisterAction.CLOSE_FRAGMENT
                            )
                        )
                    } else if (errorDescription.orEmpty().contains("Exceed number", true) ||
                        (errorCode == "FAIL" && (errorDescription.orEmpty()
                            .contains("User account is locked out.", true) ||
                                errorDescription.orEmpty()
                                    .contains("User is locked out", true) ||
                                errorDescription.orEmpty()
                                    .contains("Account is no longer active", true)))
                    ) {
                        // "Exceed number" matches whatever the errorCode is, but the lockout and
                        // inactive-account texts count only when errorCode is "FAIL".
                        NavigationHelper.navigateWithBundle(
                            this@SignUpVerificationConfirmationFragment,
                            R.id.unable_to_register_fragment,
                            args = bundleOf(
                                "MESSAGE_KEY" to this@SignUpVerificationConfirmationFragment.getString(
                                    R.string.unable_to_register_description
                                ),
                                "BACK_BUTTON_ACTION" to UnableToRegisterAction.CLOSE_FRAGMENT
                            )
                        )
                    } else {
                        // With no matching error, STATUS_0 continues to the credentials screen and
                        // keeps the form intact for it.
                        if (status == ValidationCodeStatus.STATUS_0) {
                            NavigationHelper.navigateTo(
                                this@SignUpVerificationConfirmationFragment,
                                R.id.sign_up_credentials_fragment,
                                null,
                                options = {}
                            )
                        } else {
                            // Any other status clears the form in both flows; the MODIFIED flow
                            // then ends at unable-to-register, and every other flow goes to the
                            // employee screen.
                            val targetFragment =
                                if (viewModel.flowType == FlowType.MODIFIED) {
                                    viewModel.credentialsForm.clear()
                                    R.id.unable_to_register_fragment
                                } else {
                                    viewModel.credentialsForm.clear()
                                    R.id.sign_up_employee_fragment
                                }

                            NavigationHelper.navigateTo(
                                this@SignUpVerificationConfirmationFragment,
                                targetFragment,
                                null,
                                options = {}
                            )

                        }
                    }
                }
            },
            baseFragment::showSpinner,
            baseFragment::hideSpinner,
            { throwable: ApiException? ->
                if (throwable != null && i_2.u(throwable)) {
                    // The checks run in order and the first that holds decides. First is i_2.u.
                    // Next is "Exceed number" in the error description or i_2.x. Then comes i_2.w
                    // with the restart dialog. Anything else falls back to the generic error
                    // display.
                    NavigationHelper.navigateWithBundle(
                        this, R.id.unable_to_register_fragment, args = bundleOf(
                            "MESSAGE_KEY" to getString(R.string.mfa_error_confirmation_code),
                            "BACK_BUTTON_ACTION" to UnableToRegisterAction.CLOSE_FRAGMENT
                        )
                    )
                } else if (throwable?.errorResponse?.description.orEmpty()
                        .contains("Exceed number", true)
                    || (throwable != null && i_2.x(throwable))
                ) {
                    NavigationHelper.navigateWithBundle(
                        this, R.id.unable_to_register_fragment, args = bundleOf(
                            "MESSAGE_KEY" to getString(R.string.unable_to_register_description),
                            "BACK_BUTTON_ACTION" to UnableToRegisterAction.CLOSE_FRAGMENT
                        )
                    )
                } else if (throwable != null && i_2.w(throwable)) {
                    // The dialog's listener is a RestartMessageAction built with this fragment.
                    DialogUtils.showMessage(
                        this,
                        msg = getString(R.string.two_fa_restart_message),
                        alertListener = RestartMessageAction(this)
                    )
                } else {
                    NavigationHelper.requireBaseFragment(this).showError(throwable, null)
                }
                // Logged for every error, whichever branch ran, after the navigation or dialog has
                // been started.
                i_2.D(this, "Error during verification: $throwable")
            }
        )
    }

    /**
     * Clears the form before leaving, so a later return to sign-up starts empty. The back action
     * is SIGN_UP_FRAGMENT, unlike the CLOSE_FRAGMENT used for code and lockout errors.
     */
    fun showUnableToRegisterScreen() {
        viewModel.credentialsForm.clear()
        NavigationHelper.navigateWithBundle(
            this, R.id.unable_to_register_fragment, args = bundleOf(
                "MESSAGE_KEY" to getString(R.string.unable_proceed_default_message),
                "BACK_BUTTON_ACTION" to UnableToRegisterAction.SIGN_UP_FRAGMENT
            )
        )
    }

    override fun onDestroyView() {
        // Dropping the binding releases the view tree; the safe-call accesses above return null
        // rather than touching a destroyed view.
        binding = null
        super.onDestroyView()
    }
}
