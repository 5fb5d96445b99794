/*
 * Carries one account activity item between screens as a Parcelable under a fixed key, which
 * toBundle and fromBundle share so the item round-trips.
 */
package screens

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.navigation.NavArgs
import com.caldavel.fismobile.repository.model.accountactivity.AccountActivityItem

/** The entry whose explanation of benefits the summary lists. */
class AccountActivitySummaryFragmentArgs(val item: AccountActivityItem) : NavArgs {
    fun toBundle(): Bundle = bundleOf(ITEM to item)

    companion object {
        private const val ITEM = "accountActivityItem"

        // An absent key, or one holding null, throws IllegalArgumentException rather than building
        // arguments with no item.
        @JvmStatic
        fun fromBundle(bundle: Bundle): AccountActivitySummaryFragmentArgs =
            AccountActivitySummaryFragmentArgs(
                requireNotNull(bundle.getParcelable(ITEM)) { "Required argument \"$ITEM\" is missing" }
            )
    }
}
