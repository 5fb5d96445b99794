/*
 * Passes the entries to mark as paid through a Bundle under the key "items".
 */
package screens

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.navigation.NavArgs
import com.caldavel.fismobile.repository.model.accountactivity.AccountActivityItems

/** The entries to mark (or unmark) as paid. */
class MarkAsPaidArgs(val items: AccountActivityItems) : NavArgs {
    fun toBundle(): Bundle = bundleOf(ITEMS to items)

    companion object {
        private const val ITEMS = "items"

        // A missing key gives null, which requireNotNull turns into IllegalArgumentException; a
        // value of another type fails the cast with ClassCastException.
        @JvmStatic
        fun fromBundle(bundle: Bundle): MarkAsPaidArgs =
            MarkAsPaidArgs(requireNotNull(bundle.getSerializable(ITEMS) as AccountActivityItems?) { "Required argument \"$ITEMS\" is missing" })
    }
}
