/*
 * Shows the two-factor verification step of sign-up and binds its layout to the form state held by
 * the sign-up view model, which is shared across the sign-up graph. onViewCreated wires the
 * buttons and checkboxes to dispatchers and sets an initial error marker from the form state. It
 * then observes the send-code response: success moves on to the confirmation screen, and each kind
 * of error leads to a blocking screen, a restart dialog, a redirect that depends on the flow on a
 * 403, or a generic error. onDestroyView detaches the binding.
 */
package com.caldavel.fismobile.fragment.signup

import actions.CheckedChangeDispatcher
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.caldavel.fismobile.R
import databinding.FragmentTwoFaVerificationBinding
import app.config.chain.DialogUtils
import app.profile.ui.ClickDispatcher
import androidx.navigation.fragment.findNavController
import di.ViewModelResolver
import app.common.NavigationHelper
import app.signup.coroutines.FlowType
import app.signup.coroutines.SignupViewModel

internal class SignUpVerificationFragment : Fragment() {
    // Shared with the other sign-up screens through the sign-up navigation graph entry
    val viewModel: SignupViewModel by lazy(LazyThreadSafetyMode.NONE) {
        // The owner lambda looks up the sign_up_graph back stack entry, and Navigation throws if
        // that entry is absent. The NONE mode assumes the first access happens on the main thread.
        ViewModelResolver.resolve(this, SignupViewModel::class, { findNavController().getBackStackEntry(R.id.sign_up_graph) }, null)
    }
    /**
     * Nullable so onDestroyView can drop it; between onDestroyView and the next onCreateView it
     * stays null, and the binding?. calls then do nothing.
     */
    private var binding: FragmentTwoFaVerificationBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentTwoFaVerificationBinding.inflate(inflater, container, false)
        // Set before the root is returned, so the first binding pass already sees the shared form
        // state.
        binding.formState = viewModel.credentialsForm.formState
        this.binding = binding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Primary sends the code (ClickActionListener has no mode 29), secondary goes back.
        binding?.primaryButton?.setOnClickListener(ClickDispatcher(8, this))
        binding?.secondaryButton?.setOnClickListener { NavigationHelper.popBackStack(this) }

        val formState = viewModel.credentialsForm.formState

        // Only a single validation error is promoted to the info message. Zero errors, several
        // errors or a null list leave infoMessage unchanged.
        if (formState.validationErrors.get()?.size == 1) {
            formState.infoMessage.set(formState.validationErrors.get()?.first())
        }

        // listOfNotNull drops absent checkboxes, so index is the position in the filtered list. If
        // the first box is missing, the second one gets index 0.
        listOfNotNull<CheckBox>(binding?.firstOptionCheckBox, binding?.secondOptionCheckBox, binding?.thirdOptionCheckBox).forEachIndexed { index, row ->
            row.setOnCheckedChangeListener(CheckedChangeDispatcher(index, 0, this))
        }

        // A positive errorMessageId set elsewhere is kept. Otherwise a non-blank code such as
        // "123" sets it to 0, a blank code with two errors sets it to 1, and a blank code with no
        // errors leaves it as it is.
        if (formState.errorMessageId.get() <= 0) {
            val code = formState.codeInput.get()
            val isCodeEmpty = code.isNullOrBlank()
            if (!isCodeEmpty) {
                formState.errorMessageId.set(0)
            } else {
                // The == true comparison turns a null error list into false.
                val hasErrors = formState.validationErrors.get()?.isNotEmpty() == true
                if (hasErrors) {
                    formState.errorMessageId.set(1)
                }
            }
        }

        // Observe response
        viewModel.sendCodeResponse.observe(
            viewLifecycleOwner,
            onSuccess = {
                NavigationHelper.navigate(this, R.id.sign_up_verification_confirmation_fragment)
            },
            onStart = NavigationHelper.baseActivity(this)::showSpinner,
            onComplete = NavigationHelper.baseActivity(this)::hideSpinner,
            onError = { exception ->

                com.google.gson.internal.i_2.D(this, "Error during send verification error: $exception")

                when {
                    // Branches are tried top to bottom and the first match wins, so an exception
                    // that matches here never reaches the later checks.
                    exception != null && com.google.gson.internal.i_2.x(exception) -> {
                        NavigationHelper.navigate(
                            /* navigateFrom = */ this,
                            /* destinationId = */ R.id.unable_to_register_fragment,
                            /* args = */ bundleOf(
                                "MESSAGE_KEY" to getString(R.string.unable_to_register_description),
                                "BACK_BUTTON_ACTION" to UnableToRegisterFragment.UnableToRegisterAction.CLOSE_FRAGMENT
                            ),
                        )
                    }
                    exception != null && com.google.gson.internal.i_2.w(exception) -> {
                        DialogUtils.showDialog(
                            this,
                            message = R.string.two_fa_restart_message,
                            listener = RestartMessageAction(this),
                        )
                    }
                    // A null exception makes this safe call yield null, so it falls through to the
                    // generic error branch.
                    exception?.errorResponse?.code == 403 -> {
                        // The form is cleared for every flow type before the branch below runs.
                        viewModel.credentialsForm.reset()

                        // Flow types other than PRIMARY and MODIFIED get only the reset above and
                        // stay on this screen.
                        when (viewModel.flowType) {
                            FlowType.PRIMARY -> {
                                viewModel.credentialsForm.reset()
                                NavigationHelper.navigateWithOptions(
                                    /* navigateFrom = */ this,
                                    /* destinationId = */ R.id.sign_up_employee_fragment,
                                    /* args = */ null,
                                    /* navigatedAction = */ SignUpEmployeeNavigation.INSTANCE
                                )
                            }
                            FlowType.MODIFIED -> {
                                // No args are passed, so the target screen shows a null message
                                // and keeps its title visible by default.
                                NavigationHelper.navigateWithOptions(
                                    /* navigateFrom = */ this,
                                    /* destinationId = */ R.id.unable_to_register_fragment,
                                    /* args = */ null,
                                    /* navigatedAction = */ UnableToRegisterNavigation.INSTANCE
                                )
                            }

                            else -> { /* no-op */ }
                        }
                    }
                    else -> {
                        NavigationHelper.baseActivity(this).showError(exception, null)
                    }
                }
            }
        )
    }

    override fun onDestroyView() {
        // Unhooks the binding from the view model, which outlives this view.
        binding?.formState = null
        // Clearing the reference releases the view tree so it is not retained past the view's
        // lifetime.
        binding = null
        super.onDestroyView()
    }
}
