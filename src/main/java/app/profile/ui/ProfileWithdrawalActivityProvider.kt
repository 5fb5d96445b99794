package app.profile.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import com.caldavel.fismobile.fragment.profile.ProfileWithdrawalAccountFragment
import kotlin.jvm.internal.Lambda

class ProfileWithdrawalActivityProvider(profileFragment: ProfileWithdrawalAccountFragment) :
    Lambda<Any>(0), () -> Any {
    val profileFragment: Fragment = profileFragment

    /**
     * Gives the hosting activity as the ViewModel owner; throws if the fragment is detached.
     */
    override fun invoke(): Any = profileFragment.activity as ViewModelStoreOwner
}
