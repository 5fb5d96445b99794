package com.caldavel.fismobile.fragment.signup

import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import app.common.NavigationHelper
import app.signup.coroutines.SignupViewModel
import com.caldavel.fismobile.R
import di.ViewModelResolver
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * A sign-up step was told to restart the contact verification: the shared sign-up state is reset
 * and the user goes back to the first sign-up screen. Nothing happens unless refresh is set.
 */
class RestartMfaCoroutine(
    private val refresh: Boolean,
    private val owner: Fragment,
    continuation: Continuation<*>? = null
) : suspend CoroutineScope.() -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (!refresh) return
        ViewModelResolver.resolve(owner, SignupViewModel::class, { owner.findNavController().getBackStackEntry(R.id.sign_up_graph) }, null)
            .resetState()
        NavigationHelper.popBackStack(owner, R.id.sign_up_fragment, false)
    }
}
