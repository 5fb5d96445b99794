package listeners

import android.widget.CompoundButton
import com.caldavel.fismobile.fragment.signup.SignUpFragment

/** A check box bound on a screen; mode 1 is the sign-up card-number option. */
class BindingListener(private val fragment: SignUpFragment, private val mode: Int) :
    CompoundButton.OnCheckedChangeListener {

    override fun onCheckedChanged(button: CompoundButton, checked: Boolean) {
        when (mode) {
            1 -> {
                // The card number is searched with only while the option is checked.
                fragment.signUpViewModel.credentialsForm.isSubmitting.set(checked)
                fragment.updateContinueButton()
            }
        }
    }
}
