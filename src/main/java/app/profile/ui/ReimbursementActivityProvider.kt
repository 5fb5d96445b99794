/*
 * Returns the wrapped fragment's activity, cast to ViewModelStoreOwner but typed as Any, only when
 * invoked.
 */
package app.profile.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import com.caldavel.fismobile.fragment.profile.ReimbursementMethodFragment
import kotlin.jvm.internal.Lambda

class ReimbursementActivityProvider(reimbursementFragment: ReimbursementMethodFragment) :
    Lambda<Any>(0), () -> Any {
    val reimbursementFragment: Fragment = reimbursementFragment

    override fun invoke(): Any = reimbursementFragment.activity as ViewModelStoreOwner
}
