package app.accountactivity3

import androidx.annotation.StringRes
import com.caldavel.fismobile.R
import com.caldavel.fismobile.repository.model.profile.AccountType
import com.caldavel.fismobile.repository.model.profile.ProfileUser

/** Bank account types as the withdrawal forms show them. */
object AccountUtils {
    /** The label of a bank account type in the type selector. */
    @StringRes
    @JvmStatic
    fun labelResId(type: AccountType): Int =
        if (type == AccountType.SAVINGS) R.string.hsa_contribution_account_savings else R.string.hsa_contribution_account_checking

    @StringRes
    @JvmStatic
    fun labelRes(type: AccountType): Int = labelResId(type)

    @JvmStatic
    fun isDirectDepositEligible(user: ProfileUser): Boolean = profile.isDirectDepositEligible(user)
}
