package twofactor

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import androidx.fragment.app.Fragment
import app.common.NavigationHelper
import app.profile.TwoFaViewModel
import app.signup.coroutines.ContactChannel
import databinding.FragmentTwoFaVerificationBinding
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import viewmodel.signin.AuthViewModel

/**
 * Base of the screens where the user picks where the confirmation code goes: the contacts of the
 * view model's verification state, loaded for the user signing in when they are not known yet.
 */
abstract class SignUpForm : Fragment() {

    abstract val viewModel: TwoFaViewModel

    private val authViewModel: AuthViewModel by sharedViewModel()

    private var binding: FragmentTwoFaVerificationBinding? = null

    abstract fun selectVerificationType(verificationType: ContactChannel)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FragmentTwoFaVerificationBinding.inflate(inflater, container, false).also {
            it.formState = viewModel.verificationState
            binding = it
        }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val host = NavigationHelper.baseActivity(this)
        viewModel.requestUserInfoObserve().observe(viewLifecycleOwner, showSpinner = host::showSpinner,
            hideSpinner = host::hideSpinner, handleError = { host.handleError(it) })
        if (viewModel.verificationState.statusMessage.get().isNullOrBlank()) {
            // Sign-in: the second factor of the user signing in; password recovery goes without the password.
            viewModel.password.set(if (authViewModel.flowType == AuthViewModel.MfaFlowType.PASSWORD_RECOVERY) "" else authViewModel.password.get())
            viewModel.requestUserInfo(authViewModel.usernameStr, authViewModel.nextDestination)
        }
        val binding = binding ?: return
        val options = listOf(binding.firstOptionCheckBox, binding.secondOptionCheckBox, binding.thirdOptionCheckBox)
        // One contact at a time.
        options.forEach { option ->
            option.setOnCheckedChangeListener { _, checked ->
                if (checked) options.filter { it !== option }.forEach { it.isChecked = false }
            }
        }
        binding.primaryButton.setOnClickListener {
            when {
                binding.secondOptionCheckBox.isChecked -> selectVerificationType(ContactChannel.EMAIL)
                options.any(CheckBox::isChecked) -> selectVerificationType(ContactChannel.SMS)
            }
        }
        binding.secondaryButton.setOnClickListener { NavigationHelper.popBackStack(this) }
    }

    override fun onDestroyView() {
        // Unhooks the binding from the view model, which outlives this view.
        binding?.formState = null
        binding = null
        super.onDestroyView()
    }
}
