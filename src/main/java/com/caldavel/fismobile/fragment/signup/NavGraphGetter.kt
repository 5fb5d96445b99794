package com.caldavel.fismobile.fragment.signup

import com.caldavel.fismobile.R

/**
 * Supplies the owner for the sign-up ViewModel, looked up by R.id.sign_up_graph.
 */
class NavGraphGetter(private val fragment: SignUpFragment) : Function0<Any> {
    override fun invoke() = androidx.activity.k_2.l(fragment).j(R.id.sign_up_graph)
}
