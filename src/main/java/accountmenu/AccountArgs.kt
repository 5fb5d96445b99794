package accountmenu

import android.os.Bundle
import androidx.navigation.NavArgs
import com.caldavel.fismobile.fragment.account.AccountAction
import com.caldavel.fismobile.repository.model.account.Account

/**
 * Arguments of the account menu: the account, the page to open (details unless given) and the
 * account's id for the investments portal (the account's own id unless given).
 */
data class AccountArgs(
    val account: Account,
    val accountAction: AccountAction = AccountAction.DETAILS,
    val accountId: String = account.flexAccountId
) : NavArgs {

    fun toBundle() = Bundle().apply {
        putParcelable("account", account)
        putSerializable("accountAction", accountAction)
        putString("accountId", accountId)
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AccountArgs {
            bundle.classLoader = AccountArgs::class.java.classLoader
            val account = requireNotNull(bundle.getParcelable<Account>("account")) { "The account menu needs an account" }
            return AccountArgs(
                account,
                bundle.getSerializable("accountAction") as AccountAction? ?: AccountAction.DETAILS,
                bundle.getString("accountId") ?: account.flexAccountId
            )
        }
    }
}
