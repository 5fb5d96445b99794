package app.webview

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.navigation.NavArgs
import com.caldavel.fismobile.repository.model.accountactivity.AccountActivityItem

/** The claim the claims portal opens to pay; none for a new expense. */
class ClaimsPortalArgs(val item: AccountActivityItem?) : NavArgs {
    fun toBundle(): Bundle = bundleOf(ITEM to item)

    companion object {
        private const val ITEM = "item"

        @JvmStatic
        fun fromBundle(bundle: Bundle): ClaimsPortalArgs = ClaimsPortalArgs(bundle.getParcelable(ITEM))
    }
}
