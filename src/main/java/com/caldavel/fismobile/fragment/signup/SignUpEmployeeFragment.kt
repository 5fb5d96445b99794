/*
 * Runs an employee sign-up screen where the user types or picks an employer from a filtered list
 * and then submits identity fields to an employee search. Form state lives in a SignupViewModel
 * scoped to the sign_up_graph back-stack entry, so other screens in that graph share it.
 * EmployerSearchViewModel holds the employer list, the employer notes and the search result.
 * Picking a list entry fills the field, hides the list and loads that employer's notes, while
 * typing re-filters the list and may hide the note. submitForm starts the search, and the observer
 * of its result picks the next destination and its arguments.
 */
package com.caldavel.fismobile.fragment.signup

import android.os.Bundle
import android.text.Editable
import android.text.SpannableStringBuilder
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager

import app.click.ClickDispatcher
import app.common.EmployerSearchAdapter
import app.common.FieldBindingHelper
import app.common.HorizontalDividerDecoration
import app.common.NavigationHelper
import databinding.FragmentSignUpEmployeeBinding as SignUpEmployeeBinding
import app.datepicker.ErrorMessageBuilder
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import result.FragmentResultHelper
import app.signup.coroutines.EmployeeNotesCoroutine
import app.signup.coroutines.EmployerSearchViewModel
import app.signup.coroutines.SearchEmployeeCoroutine
import app.signup.coroutines.SignupViewModel
import app.ui.listeners2.BackPressKeyListener
import app.util.AppUtilsKt.needsContactVerification
import di.ViewModelResolver
import com.caldavel.fismobile.R
import com.caldavel.fismobile.repository.model.signup.Employer

class SignUpEmployeeFragment : Fragment() {

    /**
     * Set only between onCreateView and onDestroyView, and every use goes through ?., so callbacks
     * that arrive after the view is destroyed do nothing.
     */
    private var binding: SignUpEmployeeBinding? = null
    /**
     * Lazy because findNavController and the back-stack entry can only be reached once the
     * fragment is attached. Keying it to sign_up_graph keeps one instance alive across the whole
     * graph rather than for this fragment alone.
     */
    private val formModel: SignupViewModel by lazy {
        ViewModelResolver.resolve(
            this,
            SignupViewModel::class,
            { findNavController().getBackStackEntry(R.id.sign_up_graph) },
            null
        )
    }
    private val viewModel: EmployerSearchViewModel by lazy {
        ViewModelResolver.getViewModel(this, EmployerSearchViewModel::class, null, null)
    }
    /**
     * Latest employer list from the employers observer, used to turn a selected or typed name back
     * into its id. It is null until the first success, and with duplicate names the first match
     * wins.
     */
    private var employers: List<Employer>? = null

    // Length of the text last set from a list selection; any other edit hides the note
    private var lastTextLength: Int? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager attaches the returned root itself.
        val inflated = SignUpEmployeeBinding.inflate(inflater, container, false)
        binding = inflated
        // Gives data binding the shared form object, so the layout's fields read and write the
        // same state as the other sign-up screens.
        inflated.form = formModel.credentialsForm

        return inflated.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding stops the fragment from holding the destroyed view tree while it
        // sits on the back stack.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.continueButton?.setOnClickListener(ClickDispatcher(27, this))

        binding?.let { b ->
            val form = formModel.credentialsForm
            // The employer name field is bound to form.passwordInput, and submitForm reads the
            // name back from there.
            b.employerNameInput?.let { et ->
                FieldBindingHelper.bind(form.passwordInput, et)
            }
        }

        binding?.employerList?.let { rv ->
            rv.layoutManager = LinearLayoutManager(requireContext())
            rv.addItemDecoration(HorizontalDividerDecoration(requireContext()))
            rv.adapter = EmployerSearchAdapter().apply {
                // lastTextLength is stored before setText because setText fires afterTextChanged
                // synchronously, and matching lengths keep the note visible. That watcher also
                // shows the list, so hiding it must come after setText. For example, picking
                // "Acme" stores 4, the watcher sees length 4 and leaves the note alone, and the
                // notes for that employer id are loaded if the name is found.
                onItemClick = {
                    lastTextLength = it.length
                    binding?.employerNameInput?.setText(it)
                    binding?.employerNameInput?.setSelection(binding?.employerNameInput?.text?.length ?: 0)
                    binding?.employerList?.let { NavigationHelper.hide(it) }
                    val selectedEmployer = employers?.find { emp -> emp.name == it }
                    if (selectedEmployer != null) {
                        val employerId = selectedEmployer.id
                        viewModel.employerNotes.launch(
                            viewModel.viewModelScope,
                            EmployeeNotesCoroutine(viewModel, employerId, null)
                        )
                    }
                }
            }
            // Keeps the list from taking focus away from the text field.
            rv.isFocusable = false
        }

        // Fires on both gaining and losing focus, so either one shows the list again.
        binding?.employerNameInput?.let { et ->
            et.onFocusChangeListener = View.OnFocusChangeListener { _, _ ->
                binding?.employerList?.let { NavigationHelper.show(it) }
            }
            et.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    // A null Editable is treated as empty text.
                    val newText = (s ?: SpannableStringBuilder()).toString()

                    val adapter = binding?.employerList?.adapter
                    if (adapter is EmployerSearchAdapter) {
                        // Android's Filter runs asynchronously, so the adapter's rows update after
                        // this call returns.
                        adapter.filter.filter(newText)
                    }

                    binding?.employerList?.let { NavigationHelper.show(it) }

                    // The note stays only when the new length equals the last picked length. For
                    // example, after picking "Acme" (4), deleting one character gives 3, so the
                    // note is hidden.
                    if (lastTextLength == null || lastTextLength != newText.length) {
                        binding?.employeeNoteLayout?.let { NavigationHelper.hide(it) }
                    }
                }

                override fun beforeTextChanged(
                    sequence: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {}

                override fun onTextChanged(
                    sequence: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) {}

            })
        }

        // Key events on contentLayout, such as back, are handled by BackPressKeyListener.
        binding?.contentLayout?.setOnKeyListener(
            BackPressKeyListener(
                this
            )
        )

        // Every outcome navigates. The default target is unable_to_register_fragment with a
        // message bundle, and only the verification case changes the target and passes no
        // arguments.
        viewModel.searchEmployeeResponse.observe(
            viewLifecycleOwner,
            onSuccess = { data ->
                var res = R.id.unable_to_register_fragment
                var message: String
                val bundle = when {
                    // A null result means no employee matched.
                    data == null -> {
                        message = getString(R.string.no_match_found)
                        bundleOf(
                            "MESSAGE_KEY" to message,
                            "BACK_BUTTON_ACTION" to UnableToRegisterFragment.UnableToRegisterAction.SIGN_UP_FRAGMENT
                        )
                    }

                    // The SMS-only flag, email and non-blank numbers are copied into the shared
                    // resetState before any routing, so the verification screen can read them. For
                    // example, mobile "555" with a null phone gives ["555"].
                    data.hasContactInfo == true -> {
                        val contactState = formModel.credentialsForm.resetState
                        contactState.codeSent.set(data.empeOtpViaSMSOnly ?: false)
                        contactState.codeInput.set(data.email)
                        contactState.validationErrors.set(listOf(data.mobileNumber ?: "", data.phone ?: "").filter { it.isNotBlank() } )

                        if (needsContactVerification(data)) {
                            // The verification screen gets null arguments and relies on the shared
                            // form state set above.
                            res = R.id.sign_up_verification_fragment
                            null
                        } else {
                            message = getString(R.string.mfa_error_for_registration_and_non_registration_code)
                            bundleOf(
                                "MESSAGE_KEY" to message,
                                "BACK_BUTTON_ACTION" to UnableToRegisterFragment.UnableToRegisterAction.SIGN_UP_FRAGMENT
                            )
                        }
                    }

                    else -> {
                        // Reached when hasContactInfo is false or null, and it shows the same
                        // message as the non-verification branch above.
                        message = getString(R.string.mfa_error_for_registration_and_non_registration_code)
                        bundleOf(
                            "MESSAGE_KEY" to message,
                            "BACK_BUTTON_ACTION" to UnableToRegisterFragment.UnableToRegisterAction.SIGN_UP_FRAGMENT
                        )
                    }
                }

                NavigationHelper.navigate(
                    fragment = this,
                    destinationId = res,
                    args = bundle,
                )
            },
            onLoading = NavigationHelper.host(this)::showSpinner,
            onDismiss = NavigationHelper.host(this)::hideSpinner,
            onError = { e ->
                com.google.gson.internal.i_2.D(
                    this,
                    ErrorMessageBuilder.build(
                        NavigationHelper.host(this),
                        e,
                        null,
                        "Error loading employee info: ",
                        e
                    )
                )
            },
        )

        // Each success sets isSending from allowSelEmployerByNameInRegistration, which controls
        // whether submitForm resolves a typed name to an id. It also replaces the cached employers
        // and the names used for validation and the list. A null response clears the names and
        // sets the flag to false.
        viewModel.employers.observe(
            viewLifecycleOwner,
            onSuccess = {
                formModel.credentialsForm.isSending.set(it?.allowSelEmployerByNameInRegistration == true)
                employers = it?.employers
                formModel.credentialsForm.validationMessages.set(it?.employers?.map { it.name } ?: emptyList<String>())

                val adapter = binding?.employerList?.adapter
                if (adapter is EmployerSearchAdapter) {
                    // The whole list is replaced, so the full data set is reported as changed.
                    adapter.items = it?.employers?.map { it.name } ?: emptyList()
                    adapter.notifyDataSetChanged()
                }
                binding?.employeeNoteLayout?.let { NavigationHelper.hide(it) }
            },
            onLoading = NavigationHelper.host(this)::showSpinner,
            onDismiss = NavigationHelper.host(this)::hideSpinner,
            onError = { e ->
                com.google.gson.internal.i_2.D(
                    this,
                    ErrorMessageBuilder.build(
                        NavigationHelper.host(this),
                        e,
                        null,
                        "Error loading employers: ",
                        e
                    )
                )
            },
        )

        // Each success shows the note. An empty help text falls back to the default employee_note
        // string, while a null response or null text reaches the else branch with null.
        viewModel.employerNotes.observe(
            viewLifecycleOwner,
            onSuccess = {
                binding?.employeeNoteLayout?.let { NavigationHelper.show(it) }
                if (it?.employeeIDHelpText?.isEmpty() == true) {
                    binding?.employeeNoteText?.setText(R.string.employee_note)
                } else {
                    binding?.employeeNoteText?.setText(it?.employeeIDHelpText)
                }
            },
            onLoading = NavigationHelper.host(this)::showSpinner,
            onDismiss = NavigationHelper.host(this)::hideSpinner,
            onError = { e ->
                NavigationHelper.host(this).handleApiError(e, null)
            },
        )

    }

    /**
     * Registered in onCreate rather than onViewCreated, so the listener exists for the fragment's
     * whole life and not only while its view does.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        FragmentResultHelper.setResultListener(this) { _, bundle ->
            val refresh = bundle.getBoolean("restartMfaFlow", false)
            // Runs in the fragment's lifecycleScope, so the coroutine is cancelled when the
            // fragment is destroyed.
            lifecycleScope.launch(block =
                RestartMfaCoroutine(refresh = refresh, owner = this, continuation = null)
            )
        }
    }

    /**
     * When isSending is set, the typed name is matched exactly against the cached employers, and
     * the match's id is written to userIdInput. If no employer matches, userIdInput keeps its
     * previous value. Null form values are sent as empty strings, except email, which is passed as
     * is, and the result arrives through the searchEmployeeResponse observer.
     */
    fun submitForm() = with(formModel.credentialsForm) {
        // When employers are chosen by name, resolve the typed name to its id first
        if (isSending.get()) {
            val name = passwordInput.text() ?: ""
            val allEmployers = viewModel.employers.current()
            val employer = allEmployers?.employers?.find { it.name == name }
            employer?.let { userIdInput.value.set(it.id) }
        }

        viewModel.searchEmployeeResponse.launch(
            viewModel.viewModelScope,
            SearchEmployeeCoroutine(
                viewModel = viewModel,
                first = primaryInput.value.get() ?: "",
                last = secondaryInput.value.get() ?: "",
                zip = emailErrors.value.get() ?: "",
                company = userIdInput.value.get() ?: "",
                email = emailValue.get(),
                empId = confirmInput.value.get() ?: "",
                continuation = null,
            )
        )
    }

    companion object {
        const val ZERO = 0
    }
}
