package com.caldavel.fismobile.fragment.signup

import androidx.navigation.NavOptions
import com.caldavel.fismobile.R

/** The contact verification was refused: the verification screen leaves the back stack for the employee search, in the first flow. */
class SignUpEmployeeNavigation : (NavOptions.Builder) -> Unit {
    override fun invoke(options: NavOptions.Builder) {
        options.setPopUpTo(R.id.sign_up_verification_fragment, true)
    }

    companion object {
        @JvmField
        val INSTANCE = SignUpEmployeeNavigation()
    }
}
