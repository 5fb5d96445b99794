package labels

import androidx.annotation.StringRes
import com.caldavel.fismobile.R
import com.caldavel.fismobile.repository.model.account.AccountsFilterType

/** What a list of accounts of this kind says when it has none. */
@StringRes
fun AccountsFilterType.emptyListMessageRes(): Int = when (this) {
    AccountsFilterType.ALL -> R.string.no_accounts
    AccountsFilterType.HSA -> R.string.no_hsa_accounts
    AccountsFilterType.SPENDING -> R.string.no_spending_accounts
}
