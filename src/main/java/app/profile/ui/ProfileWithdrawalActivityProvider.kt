/*
 * Supplies a ViewModelStoreOwner by casting the wrapped fragment's activity when invoked, so the
 * fragment must be attached at that moment.
 */
package app.profile.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import com.caldavel.fismobile.fragment.profile.ProfileWithdrawalAccountFragment
import kotlin.jvm.internal.Lambda

class ProfileWithdrawalActivityProvider(profileFragment: ProfileWithdrawalAccountFragment) :
    Lambda<ViewModelStoreOwner>(0), () -> ViewModelStoreOwner {
    val profileFragment: Fragment = profileFragment

    override fun invoke(): ViewModelStoreOwner = profileFragment.activity as ViewModelStoreOwner
}
