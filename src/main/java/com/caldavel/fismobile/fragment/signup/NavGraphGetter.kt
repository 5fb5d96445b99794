/*
 * Gives the back-stack entry of the sign-up navigation graph as a ViewModelStoreOwner, so view
 * models live as long as that graph.
 */
package com.caldavel.fismobile.fragment.signup

import androidx.lifecycle.ViewModelStoreOwner
import androidx.navigation.fragment.findNavController
import com.caldavel.fismobile.R

class NavGraphGetter(private val fragment: SignUpFragment) : Function0<ViewModelStoreOwner> {
    override fun invoke() = fragment.findNavController().getBackStackEntry(R.id.sign_up_graph)
}
