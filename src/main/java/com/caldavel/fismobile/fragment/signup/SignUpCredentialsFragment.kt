/*
 * Collects the user ID and password for sign-up by binding four inputs to a credentials form held
 * in a view model that is shared across the sign-up graph. Each text change re-checks the form and
 * enables or disables the next button. Submit events drive the result: success navigates to the
 * questions screen, and a failure shows either a user-exists dialog or the generic API error. The
 * binding exists only between onCreateView and onDestroyView, so every later access uses a
 * null-safe call.
 */
package com.caldavel.fismobile.fragment.signup

import android.os.Bundle
import android.text.Editable
import android.text.SpannableStringBuilder
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import androidx.fragment.app.Fragment
import com.google.gson.internal.i_2
import com.caldavel.fismobile.R
import app.common.FieldBindingHelper
import app.profile.ui.ClickDispatcher
import app.common.NavigationHelper
import databinding.FragmentSignUpCredentialsBinding
import app.config.chain.DialogUtils
import app.signup.coroutines.SignupViewModel
import di.ViewModelResolver

class SignUpCredentialsFragment : Fragment() {


    private var binding: FragmentSignUpCredentialsBinding? = null

    // Shared with the other sign-up screens through the sign-up navigation graph
    val viewModel: SignupViewModel by lazy {
        // The lambda makes the sign-up graph's back stack entry the owner, so this works only
        // while that graph is on the back stack; lazy delays it until the first access in
        // onCreateView.
        ViewModelResolver.resolve(
            this,
            SignupViewModel::class,
            { findNavController().getBackStackEntry(R.id.sign_up_graph) },
            null,
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return FragmentSignUpCredentialsBinding.inflate(inflater, container, false).also {
            // The layout gets the same form instance that the field bindings and validity checks
            // below use.
            it.credentialsForm = viewModel.credentialsForm
            binding = it
        }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.nextButton?.setOnClickListener(ClickDispatcher(4, this))

        val credentialsForm = viewModel.credentialsForm
        binding?.userIdErrorsInput?.let {
            FieldBindingHelper.bind(credentialsForm.userIdErrors, it)
        }
        binding?.userIdFormInput?.let {
            FieldBindingHelper.bind(credentialsForm.userIdForm, it)
        }
        binding?.passwordFormInput?.let {
            FieldBindingHelper.bind(credentialsForm.passwordForm, it)
        }
        binding?.passwordErrorsInput?.let {
            FieldBindingHelper.bind(credentialsForm.passwordErrors, it)
        }

        val initialForm = viewModel.credentialsForm
        // Sets the button's starting state before any typing; because it is posted to the main
        // handler, it runs after onViewCreated returns.
        NavigationHelper.mainHandler.post {
            binding?.nextButton?.isEnabled = initialForm.isValid()
        }

        val currentBinding = binding
        arrayOf(
            currentBinding?.userIdErrorsInput,
            currentBinding?.userIdFormInput,
            currentBinding?.passwordFormInput,
            currentBinding?.passwordErrorsInput,
        ).filterNotNull().forEach { editText ->
            editText.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

                // An edit in any of the four inputs re-checks the whole form, not just the field
                // that changed.
                override fun afterTextChanged(s: Editable?) {
                    s ?: SpannableStringBuilder()
                    val form = viewModel.credentialsForm
                    NavigationHelper.mainHandler.post {
                        binding?.nextButton?.isEnabled = form.isValid()
                    }
                }
            })
        }

        viewModel.submitEvents.observe(
            viewLifecycleOwner,
            onSuccess = {
                NavigationHelper.navigate(this, R.id.sign_up_questions_fragment)
            },
            showSpinner = NavigationHelper.baseFragment(this)::showSpinner,
            hideSpinner = NavigationHelper.baseFragment(this)::hideSpinner,
            handleError = { error ->
                i_2.D(this, "Error creating user: $error")

                val isUserExistsError = error?.errorResponse?.id == USER_EXISTS_ERROR_ID

                if (isUserExistsError) {
                    DialogUtils.showDialog(
                        this,
                        R.string.sign_up_user_exists_error,
                    )
                } else {
                    NavigationHelper.baseFragment(this).showApiError(error, null)
                }
            },
        )
    }

    override fun onDestroyView() {
        // Posted button updates and listeners that run after this see null and do nothing.
        binding = null

        super.onDestroyView()
    }

    private companion object {
        /**
         * This error id selects the user-exists dialog instead of the generic error display.
         */
        const val USER_EXISTS_ERROR_ID = 12046
    }
}
