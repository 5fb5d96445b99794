/*
 * Runs the first sign-up screen: it collects the credential inputs, enables Continue once they are
 * filled, and routes the user from the employee search result. The form and search results live in
 * a SignupViewModel scoped to the sign-up navigation graph, so later screens see the same data.
 * The view wires each input to the form, and text watchers re-check the Continue button. Search
 * results come back through an observer tied to the view lifecycle, which picks the next
 * destination. A fragment result carrying "restartMfaFlow" clears the shared state and pops back
 * to this screen.
 */
package com.caldavel.fismobile.fragment.signup

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.text.method.DigitsKeyListener
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.navigation.NavArgsLazy
import databinding.FragmentSignUpBinding as SignUpFragmentBinding
import app.ui.listeners.DispatchingClickListener
import com.caldavel.fismobile.R
import com.caldavel.fismobile.api.exception.ApiException
import com.caldavel.fismobile.repository.model.signup.SearchEmployeeResponse
import app.common.FieldBindingHelper
import app.common.NavigationHelper
import androidx.lifecycle.lifecycleScope
import app.datepicker.ErrorMessageBuilder
import listeners.BindingListener
import app.profile.ui.ClickDispatcher
import result.FragmentResultHelper
import app.signup.coroutines.ContactChannel
import app.signup.coroutines.EmployeeSearchResult
import app.signup.coroutines.FlowType
import app.signup.coroutines.SignupViewModel
import app.ui.listeners2.BackPressKeyListener as BackKeyListener
import signupargs.SignUpFragmentArgs
import app.util.AppUtilsKt.needsContactVerification

class SignUpFragment : Fragment() {

    /**
     * Non-null only between onCreateView and onDestroyView; every later use goes through safe
     * calls, so callbacks that arrive without a view do nothing.
     */
    var binding: SignUpFragmentBinding? = null

    /**
     * Arguments are parsed from the bundle the first time value is read; ArgumentsGetter throws
     * there if the fragment has no arguments.
     */
    private val navArgs = NavArgsLazy(SignUpFragmentArgs::class, ArgumentsGetter(this))

    // Shared with the other sign-up screens through the sign-up navigation graph
    val signUpViewModel: SignupViewModel by lazy(ViewModelInitializer(this, NavGraphGetter(this)))
    /**
     * Same instance as signUpViewModel, under a second name.
     */
    val viewModel get() = signUpViewModel

    /**
     * Continue needs the primary, secondary and number fields filled; the extra number field
     * counts only while the option box is checked. For example, three filled fields with the box
     * unchecked enable the button, and checking the box disables it until the extra field has
     * text.
     */
    fun updateContinueButton() {
        val form = signUpViewModel.credentialsForm
        val enabled = form.primaryInput.hasText() && form.secondaryInput.hasText()
                && form.emailErrors.hasText()
                && (binding?.optionCheckBox?.isChecked != true || form.emailValidation.hasText())
        binding?.continueButton?.isEnabled = enabled
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        signUpViewModel.run {
            // Runs on every view creation, so returning to this screen starts from fresh inputs.
            credentialsForm.resetInputs()
        }

        binding = SignUpFragmentBinding.inflate(inflater, container, false).apply {
            this.setForm(signUpViewModel.credentialsForm)
            this.setCheckedListener(BindingListener(this@SignUpFragment, 1))
        }
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        NavigationHelper.setupWindow(requireActivity().window)

        // Reading value here first builds the arguments, after the fragment is attached.
        val args = navArgs.value
        val form = signUpViewModel.credentialsForm
        // A non-empty userId argument prefills the user ID and password and skips straight to the
        // questions screen; the `?: ""` fallbacks only guard the nullable types.
        if (!args.userId.isNullOrEmpty()) {
            form.userIdForm.text.set(args.userId ?: "")
            form.passwordForm.text.set(args.password ?: "")
            NavigationHelper.navigate(this, R.id.sign_up_questions_fragment)
        }

        binding?.continueButton?.setOnClickListener(ClickDispatcher(5, this))

        binding?.primaryField?.let {
            FieldBindingHelper.bind(form.primaryInput, it)
        }

        binding?.secondaryField?.let {
            FieldBindingHelper.bind(form.secondaryInput, it)
        }

        binding?.numberField?.let {
            // Only digits and hyphens can be typed; text set from code is not filtered.
            it.keyListener = DigitsKeyListener.getInstance("1234567890-")
            FieldBindingHelper.bind(form.emailErrors, it)
        }

        binding?.extraNumberField?.let {
            it.keyListener = DigitsKeyListener.getInstance("1234567890-")
            FieldBindingHelper.bind(form.emailValidation, it)
        }

        binding?.secondaryButton?.setOnClickListener(DispatchingClickListener(7, this))

        binding?.extraNumberField?.setOnKeyListener(BackKeyListener(this))

        // Sets the initial state so prefilled text is reflected before the user types anything.
        updateContinueButton()

        // listOfNotNull drops any field missing from the binding, so watchers go only on views
        // that exist.
        val registrationFields = listOfNotNull(binding?.primaryField, binding?.secondaryField, binding?.numberField, binding?.extraNumberField)
        registrationFields.forEach { inputField ->
            inputField.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

                // Every edit to any of the four fields recomputes whether Continue is enabled.
                override fun afterTextChanged(s: Editable?) { updateContinueButton() }
            })
        }

        // Four callbacks in order: the result handler, spinner show, spinner hide and the
        // ApiException handler; the observer stops with the view lifecycle.
        signUpViewModel.searchResults.observeResult(viewLifecycleOwner,
            { employeeSearchResult: EmployeeSearchResult? ->
                val employee: SearchEmployeeResponse? = employeeSearchResult?.response
                // Stored on the shared view model before branching, defaulting to PRIMARY when the
                // result or its flow type is null.
                signUpViewModel.flowType = employeeSearchResult?.flowType ?: FlowType.PRIMARY
                if (employee != null) {
                    signUpViewModel.credentialsForm.run {
                        userIdInput.text.set(employee.employerId)
                        confirmInput.text.set(employee.employeeId)
                        mfaState.codeInput.set("")
                        mfaState.validationErrors.set(emptyList())
                    }.also {
                        // Despite the name, a true hasContactInfo sends the user into the contact
                        // verification branch.
                        val contactHasError= employee.hasContactInfo
                        var errorMessage: String? = null
                        var errorAction: UnableToRegisterFragment.UnableToRegisterAction? = null
                        if(contactHasError) {
                            signUpViewModel.credentialsForm.mfaState.codeSent.set(employee.empeOtpViaSMSOnly)
                            signUpViewModel.credentialsForm.mfaState.codeInput.set(employee.email)
                            // Mobile and phone are kept only when non-null and non-blank; a blank
                            // mobile with a filled phone leaves one entry.
                            signUpViewModel.credentialsForm.mfaState.validationErrors.set(listOfNotNull(
                                employee.mobileNumber,
                                employee.phone
                            ).filter { value -> !value.isBlank() })

                           // needsContactVerification decides between the verification screen and
                           // the unable-to-register screen.
                           if(needsContactVerification(employee))
                           {
                               NavigationHelper.navigate(
                                   this,
                                   R.id.sign_up_verification_fragment
                               )
                           }
                            else {
                               // The unable-to-register screen gets its message and a
                               // CLOSE_FRAGMENT back action through the bundle keys "MESSAGE_KEY"
                               // and "BACK_BUTTON_ACTION".
                               errorMessage = getString(R.string.mfa_error_for_registration_and_non_registration_code)
                               errorAction = UnableToRegisterFragment.UnableToRegisterAction.CLOSE_FRAGMENT
                               NavigationHelper.navigate(
                                   this,
                                   R.id.unable_to_register_fragment,
                                   bundleOf(
                                       "MESSAGE_KEY" to errorMessage,
                                       "BACK_BUTTON_ACTION" to errorAction
                                   )
                               )
                           }

                        }
                        else {

                            signUpViewModel.credentialsForm.clearInputs()

                            // Uses the flow type just stored from the result; any type other than
                            // PRIMARY or MODIFIED leaves the user on this screen.
                            when (signUpViewModel.flowType) {
                                FlowType.PRIMARY -> {
                                    // Only when both the employer ID and the employee ID are
                                    // non-blank does the flow go past the employee search screen.
                                    if (!employee.employerId.isNullOrBlank() &&
                                        !employee.employeeId.isNullOrBlank()
                                    ) {
                                        if (!contactHasError) {
                                            errorMessage = getString(R.string.mfa_error_for_registration_and_non_registration_code)
                                            errorAction = UnableToRegisterFragment.UnableToRegisterAction.CLOSE_FRAGMENT

                                            NavigationHelper.navigate(
                                                this,
                                                R.id.unable_to_register_fragment,
                                                bundleOf(
                                                    "MESSAGE_KEY" to errorMessage,
                                                    "BACK_BUTTON_ACTION" to errorAction
                                                )
                                            )
                                        }
                                        else {

                                            signUpViewModel.credentialsForm.run {
                                                confirmInput.text.set(employee.employeeId)
                                                userIdInput.text.set(employee.employerId)
                                                passwordInput.text.set("")
                                            }.also {
                                                NavigationHelper.navigate(
                                                    this,
                                                    R.id.sign_up_credentials_fragment
                                                )
                                            }
                                        }
                                    }
                                    else {
                                        // A missing or blank ID sends the user to the employee
                                        // search screen.
                                        NavigationHelper.navigate(
                                            this,
                                            R.id.sign_up_employee_fragment
                                        )
                                    }
                                }

                                // The MODIFIED flow always ends on the unable-to-register screen
                                // with the same message and close action.
                                FlowType.MODIFIED -> {
                                    errorMessage = getString(R.string.mfa_error_for_registration_and_non_registration_code)
                                    errorAction = UnableToRegisterFragment.UnableToRegisterAction.CLOSE_FRAGMENT

                                    NavigationHelper.navigate(
                                        this,
                                        R.id.unable_to_register_fragment,
                                        bundleOf(
                                            "MESSAGE_KEY" to errorMessage,
                                            "BACK_BUTTON_ACTION" to errorAction
                                        )
                                    )
                                }

                                else -> {}
                            }
                        }
                    }
                } else {
                    // No employee in the result: the inputs are cleared and the user goes to the
                    // employee search screen.
                    signUpViewModel.credentialsForm.clearInputs()
                    NavigationHelper.navigate(this, R.id.sign_up_employee_fragment)
                }
            },
            ShowSpinnerFunction(NavigationHelper.baseActivity(this)),
            HideSpinnerFunction(NavigationHelper.baseActivity(this)),
            { error: ApiException ->
                com.google.gson.internal.i_2.D(
                    this,
                    ErrorMessageBuilder.build(
                        NavigationHelper.baseActivity(this),
                        error,
                        null,
                        "Error searching employee: ",
                        error
                    )
                )
            }
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The flag defaults to false when the bundle lacks it; launchWhenStarted holds the reset
        // and navigation until the fragment is at least started.
        FragmentResultHelper.setResultListener(this) { _, bundle ->
            val restartMfaFlow = bundle.getBoolean("restartMfaFlow", false)
            lifecycleScope.launchWhenStarted { restartMfaFlow(restartMfaFlow) }
        }
    }

    override fun onDestroyView() {
        // Dropping the binding lets the view be freed while the fragment itself stays on the back
        // stack.
        binding = null
        super.onDestroyView()
    }

    /**
     * Resets the shared view model, sets both contact channels to NONE and blanks six form inputs,
     * so later sign-up screens start empty.
     */
    private fun restartMfaFlow(value: Boolean) {
        signUpViewModel.resetState()
        signUpViewModel.credentialsForm.mfaState.selectedChannel = ContactChannel.NONE
        signUpViewModel.credentialsForm.mfaState.pendingChannel = ContactChannel.NONE

        signUpViewModel.credentialsForm.run {
            userIdInput.text.set("")
            confirmInput.text.set("")
            passwordInput.text.set("")
            primaryInput.text.set("")
            secondaryInput.text.set("")
            emailValidation.text.set("")
        }

        // false keeps the first sign-up screen on the stack and pops only what lies above it.
        NavigationHelper.popBackStack(
            this,
            R.id.sign_up_fragment,
            false
        )
    }
}
