package app.accounts

import com.caldavel.fismobile.repository.model.account.Account

/** Rules on the participant's accounts. */
object AccountRules {
    /** An account can be picked for a dependent unless its partner status closes it (non-zero). */
    @JvmStatic
    fun isSelectable(account: Account?): Boolean = account != null && account.productPartnerAcctStatus == 0
}
