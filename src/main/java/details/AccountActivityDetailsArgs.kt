/*
 * Carries one activity item between navigation destinations. toBundle stores it under the key
 * item, and fromBundle reads it back, throwing IllegalArgumentException with a message naming the
 * key when it is absent.
 */
package details

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.navigation.NavArgs
import com.caldavel.fismobile.repository.model.accountactivity.AccountActivityItem

/** The entry the details graph shows. */
class AccountActivityDetailsArgs(val item: AccountActivityItem) : NavArgs {
    fun toBundle(): Bundle = bundleOf(ITEM to item)

    companion object {
        private const val ITEM = "item"

        @JvmStatic
        fun fromBundle(bundle: Bundle): AccountActivityDetailsArgs =
            AccountActivityDetailsArgs(requireNotNull(bundle.getParcelable(ITEM)) { "Required argument \"$ITEM\" is missing" })
    }
}
