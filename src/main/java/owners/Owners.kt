package owners

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner

/** The fragment itself keeps the view model. */
class DefaultOwner(private val fragment: Fragment) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = fragment
}

/** The activity keeps the view model, when the owner wanted can't be had. */
class FallbackOwner(private val fragment: Fragment) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = fragment.requireActivity()
}
