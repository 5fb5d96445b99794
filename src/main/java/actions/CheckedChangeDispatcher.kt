package actions

import android.view.ViewGroup
import android.widget.CompoundButton
import com.caldavel.fismobile.fragment.signup.SignUpVerificationFragment

/**
 * The check boxes of a screen, by index; mode 0 is the sign-up contact choice (text message to the
 * first number, e-mail, text message to the second number), one at a time.
 */
class CheckedChangeDispatcher(private val index: Int, private val mode: Int, private val target: Any) :
    CompoundButton.OnCheckedChangeListener {

    override fun onCheckedChanged(button: CompoundButton, checked: Boolean) {
        when (mode) {
            0 -> {
                if (!checked) return
                val parent = button.parent as? ViewGroup
                for (i in 0 until (parent?.childCount ?: 0)) {
                    (parent?.getChildAt(i) as? CompoundButton)?.takeIf { it !== button }?.isChecked = false
                }
                // 0 is the e-mail, a positive id the number a text message goes to.
                val state = (target as SignUpVerificationFragment).viewModel.credentialsForm.formState
                state.errorMessageId.set(if (index == 1) 0 else index / 2 + 1)
            }
        }
    }
}
