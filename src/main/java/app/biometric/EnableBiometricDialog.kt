package app.biometric

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import app.click.ClickDispatcher
import databinding.FragmentBiometricsConfirmationBinding
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import viewmodel.signin.AuthViewModel

/** Asks whether to sign in with biometrics from now on; enabling saves the signed-in user's credentials for it. */
class EnableBiometricDialog : DialogFragment() {

    @JvmField
    val authViewModel: Lazy<AuthViewModel> = activityViewModel()

    /** Runs once the biometric permission is already held when the user enables it. */
    @JvmField
    var onPermissionGranted: (() -> Unit)? = null

    /** Runs when the user keeps biometric sign-in off. */
    @JvmField
    var onDeclined: (() -> Unit)? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentBiometricsConfirmationBinding.inflate(inflater, container, false)
        binding.enableButton.setOnClickListener(ClickDispatcher(8, this))
        binding.cancelButton.setOnClickListener { dismiss(); onDeclined?.invoke() }
        return binding.root
    }
}
