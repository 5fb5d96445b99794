/*
 * Builds the graph-scoped SignupViewModel through ViewModelResolver for the fragment, taking the
 * store owner from ownerGetter, and is used as the lazy initializer.
 */
package com.caldavel.fismobile.fragment.signup

import androidx.fragment.app.Fragment
import app.signup.coroutines.SignupViewModel
import androidx.lifecycle.ViewModelStoreOwner
import di.ViewModelResolver

class ViewModelInitializer(
    private val fragment: Fragment,
    private val ownerGetter: () -> ViewModelStoreOwner
) : Function0<SignupViewModel> {
    override fun invoke() = ViewModelResolver.resolve(fragment, SignupViewModel::class,
        ownerGetter, null)
}
