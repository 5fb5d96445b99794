package account

import androidx.annotation.StringRes
import androidx.lifecycle.MutableLiveData
import app.common.FieldBindingHelper
import app.common.RoutingNumberCheck
import com.caldavel.fismobile.R
import com.caldavel.fismobile.repository.model.profile.AccountType
import com.caldavel.fismobile.repository.model.profile.ProfileUser

/**
 * The direct-deposit bank account as the withdrawal forms edit it, filled from the profile. The
 * three forms name some fields differently; those names are kept as aliases.
 */
class AccountBaseViewModel(profile: ProfileUser) {
    val holderName = FieldBindingHelper<String>(emptyList(), "")
    val bankName = FieldBindingHelper<String>(emptyList(), profile.bankName)
    val routingNumber = FieldBindingHelper<String>(emptyList(), profile.bankRoutingNumber)
    val routingNumberConfirm = FieldBindingHelper<String>(emptyList(), profile.bankRoutingNumber)
    val accountNumber = FieldBindingHelper<String>(emptyList(), profile.bankAccountNumber)
    val accountNumberConfirm = FieldBindingHelper<String>(emptyList(), profile.bankAccountNumber)
    val accountType = MutableLiveData(
        if (profile.bankAccountType == AccountType.SAVINGS) AccountType.SAVINGS else AccountType.CHECKING
    )

    val accountName get() = holderName
    val accountHolder get() = holderName
    val confirmAccountNumber get() = accountNumberConfirm
    val confirmation get() = accountNumberConfirm

    /**
     * The message of the first problem of the form, or null when it can be sent. A confirmation is
     * checked only when the screen shows its field.
     */
    @StringRes
    fun problem(): Int? {
        val account = accountNumber.value().trim()
        val routing = routingNumber.value().trim()
        return when {
            account.isEmpty() -> R.string.hsa_contribution_account_error_required
            accountNumberConfirm.view != null && account != accountNumberConfirm.value().trim() ->
                R.string.hsa_contribution_account_error_account_mismatch
            RoutingNumberCheck.INSTANCE.invoke(routing) != true -> R.string.hsa_contribution_account_error_routing
            routingNumberConfirm.view != null && routing != routingNumberConfirm.value().trim() ->
                R.string.hsa_contribution_account_error_routing_mismatch
            else -> null
        }
    }

    companion object {
        @JvmStatic
        fun create(user: ProfileUser) = AccountBaseViewModel(user)

        @JvmStatic
        fun fromProfile(user: ProfileUser) = create(user)
    }
}
