package app.contribution

import androidx.core.os.bundleOf
import com.caldavel.fismobile.repository.model.account.Account

/** The arguments of the make-contribution flow: the account the contribution goes to. */
data class MakeContributionArgs(val account: Account) {
    fun toBundle() = bundleOf("account" to account)
}
