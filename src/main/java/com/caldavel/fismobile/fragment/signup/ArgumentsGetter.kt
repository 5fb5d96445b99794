/*
 * Supplies a fragment's arguments bundle on demand, throwing IllegalStateException when the
 * fragment has none.
 */
package com.caldavel.fismobile.fragment.signup

import android.os.Bundle
import androidx.fragment.app.Fragment

class ArgumentsGetter(private val fragment: Fragment) : Function0<Bundle> {
    override fun invoke() =
        fragment.arguments
            ?: throw IllegalStateException("Fragment ${fragment} has null arguments")
}
