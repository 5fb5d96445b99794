/*
 * Holds the observable fields of the HSA contribution account form for data binding. It has no
 * methods, so the screens fill and read these fields themselves.
 */
package app.profile

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import app.common.FieldBindingHelper
import app.common.ValidationRules
import com.caldavel.fismobile.repository.model.account.Account
import com.caldavel.fismobile.repository.model.profile.AccountType
import com.caldavel.fismobile.repository.model.profile.ProfileUser

/** The HSA contribution account form: the HSA it funds and the bank account it comes from. */
class SignUpFormState {
    /** False once the form edits a stored account. */
    val isNew = ObservableBoolean(true)
    val accountTypeField = ObservableField(AccountType.CHECKING)
    val nickNameField: FieldBindingHelper<String> = ValidationRules.symbolsRules()
    val bankNameField: FieldBindingHelper<String> = ValidationRules.notBlankWithSymbolsRules()
    val accountNumberField: FieldBindingHelper<String> = ValidationRules.notBlankRules()
    /**
     * The confirmation fields hold a second typing of the account and routing numbers; nothing in
     * this class compares each pair.
     */
    val confirmAccountNumberField: FieldBindingHelper<String> = ValidationRules.notBlankRules()
    val routingNumberField: FieldBindingHelper<String> = ValidationRules.notBlankRules()
    val confirmRoutingNumberField: FieldBindingHelper<String> = ValidationRules.notBlankRules()
    val showOtherAccountSpinner = ObservableBoolean(false)
    val selectedAccount = ObservableField<Account>()
    /**
     * The list starts empty rather than null, so a binding that reads it before any load sees no
     * accounts.
     */
    val availableAccounts = ObservableField<List<Account>>(emptyList())
    var participant: ProfileUser? = null
}
