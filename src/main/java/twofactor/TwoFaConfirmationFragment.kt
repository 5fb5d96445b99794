/*
 * Runs the screen where the user enters a two-factor code sent by email or SMS. A concrete
 * subclass supplies the view model and decides what happens after a successful check. The view
 * model's state fills the layout, the buttons hand their clicks to dispatcher listeners, and three
 * LiveData results report back to the fragment. A verified code goes to onCodeVerified. Bad,
 * expired or missing answers and API failures lead to an unable-to-proceed screen, a login-failure
 * screen, a restart prompt or an error message.
 */
package twofactor

import alerts.showMessageDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.google.gson.internal.A
import com.google.gson.internal.u
import com.google.gson.internal.w
import com.google.gson.internal.x
import com.caldavel.fismobile.R
import com.caldavel.fismobile.api.exception.ApiException
import com.caldavel.fismobile.repository.model.twoFactorAuth.TwoFaResponse
import databinding.FragmentTwoFactorEnterCodeBinding as SignUpVerificationConfirmationBinding
import app.dialog.MessageDialog
import app.ui.listeners2.ClickDispatcher
import extensions.baseFragment
import extensions.nav
import extensions.navigateWithOptions
import app.ui.listeners.DispatchingClickListener
import navigation.FragmentNavigation
import navigation.FragmentNavigation.BackButtonAction
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import app.profile.TwoFaViewModel
import result.FragmentResultHelper.sendResult as setResult
import viewmodel.signin.AuthViewModel
import app.signup.coroutines.ContactChannel
import strings.clean
import strings.formatEmail
import strings.formatPhone
import text.StringTruncator

/**
 * Subclasses must supply viewModel and onCodeVerified; everything else is shared by each
 * code-entry screen built on this class.
 */
abstract class TwoFaConfirmationFragment : Fragment() {
    abstract val viewModel: TwoFaViewModel

    /**
     * Non-null only from onCreateView until onDestroyView, so every access uses safe calls and
     * does nothing once the view is gone.
     */
    var binding: SignUpVerificationConfirmationBinding? = null

    /**
     * Koin's sharedViewModel scopes this to the host activity, so other fragments of that activity
     * get the same instance.
     */
    val authViewModel: AuthViewModel by sharedViewModel()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = SignUpVerificationConfirmationBinding.inflate(inflater, container, false).apply {
            // The view model's s object is bound to the layout, and onViewCreated later reads the
            // same object.
            setState(viewModel.s)
        }
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.errorView?.visibility = View.GONE
        // Initialize details
        val state = viewModel.s
        // Clearing the code each time the view is created means a code typed earlier never
        // reappears.
        state.codeValue.set("")

        // Channels other than EMAIL and SMS leave the layout's default title and texts as they
        // are.
        when (state.selectedChannel) {
            ContactChannel.EMAIL -> {
                binding?.titledLayout?.setTitle(getString(R.string.sign_up_verification_title))
                binding?.titledLayout?.setSubTitle(R.string.sign_up_verification_confirmation_subtitle_email)
                binding?.contactText?.setText(formatEmail(state.codeInput.get()))
                binding?.enterCodeText?.setText(getString(R.string.sign_up_verification_confirmation_enter_email_code))
            }
            ContactChannel.SMS -> {
                binding?.titledLayout?.setTitle(getString(R.string.sign_up_verification_title))
                binding?.titledLayout?.setSubTitle(R.string.sign_up_verification_confirmation_subtitle_mobile)
                binding?.contactText?.setText(formatPhone(state.infoMessage.get()))
                binding?.enterCodeText?.setText(getString(R.string.sign_up_verification_confirmation_enter_sms_code))
            }
            else -> {}
        }

        // Each listener's branch is the one of its button: send the code typed, leave, resend.
        binding?.confirmButton?.setOnClickListener(app.screens.DispatchingClickListener(23, state, this))
        binding?.closeButton?.setOnClickListener(app.profile.ui.ClickDispatcher(10, this))
        binding?.resendButton?.setOnClickListener(DispatchingClickListener(14, this))
        // LiveData result observers ...
        viewModel.sendCodeResult.observeResult(viewLifecycleOwner, { showCodeSentDialog(this) },
            baseFragment()::showSpinner, baseFragment()::hideSpinner) { handleApiError(this, it) }
        viewModel.resendCodeResult.observeResult(viewLifecycleOwner, { showCodeSentDialog(this) },
            baseFragment()::showSpinner, baseFragment()::hideSpinner) { handleApiError(this, it) }
        // EXPIRED, ERROR and a null response all lead to the unable-to-proceed screen with
        // CLOSE_FRAGMENT. Only EXPIRED has its own message; the other two share the not-valid
        // text.
        viewModel.verifyCodeResult.observeResult(viewLifecycleOwner, {
            when (it) {
                TwoFaResponse.SUCCESS -> {
                    onCodeVerified()
                }

                TwoFaResponse.EXPIRED -> {
                    showUnableToProceed(
                        getString(R.string.two_fa_code_expired),
                        FragmentNavigation.BackButtonAction.CLOSE_FRAGMENT
                    )
                }

                TwoFaResponse.ERROR -> {
                    showUnableToProceed(
                        getString(R.string.two_fa_code_not_valid),
                        FragmentNavigation.BackButtonAction.CLOSE_FRAGMENT
                    )
                }

                null -> {
                    showUnableToProceed(
                        getString(R.string.two_fa_code_not_valid),
                        FragmentNavigation.BackButtonAction.CLOSE_FRAGMENT
                    )
                }

                else -> {}
            }
        }, baseFragment()::showSpinner, baseFragment()::hideSpinner) { handleApiError(this, it) }
    }

    abstract fun onCodeVerified()

    /**
     * Open so a subclass can restart differently; by default it hands a bundle with restartMfaFlow
     * set to true to sendResult for this fragment.
     */
    open fun restartFlow() {
        val result = bundleOf("restartMfaFlow" to true)
        setResult(result, this)
    }

    fun showUnableToProceed(message: String, backButtonAction: BackButtonAction) {
        val bundle = bundleOf(
            "MESSAGE_KEY" to message.clean(),
            "BACK_BUTTON_ACTION" to backButtonAction
        )

        // The pop options (inclusive true, saveState false) remove the code-delivery selection
        // screen and anything stacked above it from the back stack before the message opens.
        navigateWithOptions(R.id.two_factor_unable_proceed_action, bundle) { builder ->
            builder.setPopUpTo(
                R.id.two_factor_select_code_delivery_fragment,
                true,
                false
            )
        }
    }

    /**
     * Works on the fragment passed in rather than on this, so callers can name the instance to
     * use; the dialog offers a single OK button.
     */
    fun showCodeSentDialog(fragment: TwoFaConfirmationFragment) {
        fragment.baseFragment().showDialog(
            MessageDialog.newInstance(
                fragment.getString(R.string.two_fa_code_sent),
                null,
                arrayOf(fragment.getString(android.R.string.ok))
            ),
            true
        )
    }

    /**
     * Only an ApiException whose errorResponse code is 500 reaches the specific checks. A null
     * exception, a missing response or any other code goes straight to the generic error message.
     */
    fun handleApiError(
        fragment: TwoFaConfirmationFragment,
        e: ApiException?,
    ) {
        if (e != null &&
            e.errorResponse != null && e.errorResponse!!.code == 500
        ) {
            // The checks run in order and the first true one wins, so an exception for which both
            // u() and A() hold is treated as an incorrect code.
            when {
                e.u() -> {
                    fragment.showUnableToProceed(
                        fragment.getString(R.string.mfa_error_incorrect_confirmation_code),
                        BackButtonAction.CLOSE_FRAGMENT
                    )
                }

                e.A() || e.x() -> {
                    // Both A() and x() lead to the login-failure screen, whose back button forces
                    // a logout.
                    fragment.nav(
                        R.id.unable_proceed_login_fragment,
                        bundle = bundleOf(
                            "TITLE_MESSAGE" to fragment.getString(R.string.login_unsuccessful),
                            "BACK_BUTTON_ACTION" to BackButtonAction.FORCE_LOGOUT
                        )
                    )
                }

                e.w() -> {
                    // Closing this dialog restarts the flow through RestartFlowCallback.
                    fragment.showMessageDialog(
                        message = fragment.getString(R.string.two_fa_restart_message),
                        callback2 = RestartFlowCallback(fragment)
                    )
                }

                else -> {
                    // The description is cleaned, passed to StringTruncator with a limit of 63,
                    // then cleaned again. With no description, the unknown-error text is shown.
                    fragment.baseFragment().showError(
                        message = e.errorResponse?.description?.clean()
                            ?.let { StringTruncator.truncate(it, 63).toString().clean() }
                            ?: fragment.getString(R.string.unknown_error_message)
                    )
                }
            }
        } else {
            // Uses the same message rule as the 500 fallback; when e is null, the unknown-error
            // text is shown.
            fragment.baseFragment().showError(
                message = e?.errorResponse?.description?.clean()
                    ?.let { StringTruncator.truncate(it, 63).toString().clean() }
                    ?: fragment.getString(R.string.unknown_error_message)
            )
        }
    }

    override fun onDestroyView() {
        // Dropping the binding releases the view hierarchy, since the fragment can outlive its
        // view.
        binding = null
        super.onDestroyView()
    }

    companion object {
        @Suppress("unused")
        const val DEFAULT_CODE = 0
    }
}

/** The 2FA session expired: the flow starts again once the message is closed. */
class RestartFlowCallback(private val fragment: TwoFaConfirmationFragment) : (Int) -> Unit {
    /**
     * The button index is ignored, so whichever button closes the message, restartFlow runs.
     */
    override fun invoke(button: Int) = fragment.restartFlow()
}
