/*
 * Returns to sign-in by popping the back stack down to sign_in_fragment, which stays on the stack
 * because inclusive is false.
 */
package com.caldavel.fismobile.fragment.login

import androidx.navigation.fragment.findNavController
import navigation.FragmentNavigation
import com.caldavel.fismobile.R

class LoginUnableToProceedFragment: FragmentNavigation() {
    override fun navigateToSignIn() {
        findNavController().popBackStack(R.id.sign_in_fragment, false)
    }
}
