/*
 * Backs a form for the bank account that funds an HSA, either blank or prefilled from an existing
 * contribution account. Construction first copies the given contribution account and account into
 * formState. Then initRequest loads the user's HSA accounts and participant profile in parallel to
 * fill the account choices and settle isNew. submit checks the fields in a fixed order and, if all
 * pass, launches submitRequest through submitHsaAccountCoroutine, which reads the selected HSA
 * back from the same formState.
 */
package app.profile

import androidx.lifecycle.viewModelScope
import app.common.RoutingNumberCheck
import com.caldavel.fismobile.R
import com.caldavel.fismobile.repository.model.account.ExternalBankAccountInfo
import com.caldavel.fismobile.repository.model.account.Account
import com.caldavel.fismobile.repository.model.profile.AccountType
import com.caldavel.fismobile.repository.model.profile.HsaContributionAccount
import app.provider.HsaProvider
import app.provider.EmployeeService
import app.repository.continuations.AccountsRepository
import app.viewmodels.KoinViewModel
import app.viewmodels.RepositoryFlow
import kotlinx.coroutines.async

class HsaContributionsAccountFormViewModel(
    val contributionAccount: HsaContributionAccount?,
    account: Account?,
    val hsaProvider: HsaProvider,
    val employeeService: EmployeeService,
    val accountsRepository: AccountsRepository
) : KoinViewModel() {

    /**
     * Shared by init, submit and submitHsaAccountCoroutine; the selected account set here is what
     * gets submitted.
     */
    val formState = SignUpFormState()
    val initRequest: RepositoryFlow<Unit> = createObservable()
    val addAccountRequest: RepositoryFlow<Unit> = createObservable()
    val submitRequest: RepositoryFlow<HsaContributionAccount> = createObservable()

    init {
        formState.apply {
            if (contributionAccount != null) {
                isNew.set(false)
                // Any type other than SAVINGS is shown as CHECKING, so the two-way choice always
                // has a value.
                accountTypeField.set(if (contributionAccount.type != AccountType.SAVINGS) AccountType.CHECKING else AccountType.SAVINGS)
                nickNameField.field.set(contributionAccount.nickname)
                bankNameField.field.set(contributionAccount.bankName)
                accountNumberField.field.set(contributionAccount.number)
                confirmAccountNumberField.field.set(contributionAccount.number)
                routingNumberField.field.set(contributionAccount.routingNumber)
                confirmRoutingNumberField.field.set(contributionAccount.routingNumber)
            }

            // A given account preselects that HSA and shows the spinner before the account list
            // has loaded.
            if (account != null) {
                showOtherAccountSpinner.set(true)
                selectedAccount.set(account)
            }
        }

        initRequest.whenInitializedThen(viewModelScope) { userInfo, scope ->
            // Accounts and participant profile are requested in parallel
            val accountsRequest = scope.async {
                // Only HSA accounts become choices, so the matching and single-account rules below
                // see HSA accounts only.
                accountsRepository.getAccounts(userInfo).filter { it.isHSA }
            }
            val participantRequest = scope.async {
                employeeService.getProfile(userInfo.tpaId, userInfo.employerId, userInfo.employeeId, true)
            }

            // Accounts are awaited first, so the choices appear while the profile request may
            // still be running.
            val accounts = accountsRequest.await()
            formState.availableAccounts.set(accounts)

            if (contributionAccount != null) {
                // Overrides any account from the constructor; if no HSA's productPartnerId equals
                // the dataPartnerId, the selection becomes null.
                formState.selectedAccount.set(accounts.firstOrNull {
                    it.productPartnerId == contributionAccount.dataPartnerId
                })
                formState.showOtherAccountSpinner.set(true)
            } else if (accounts.size == 1) {
                formState.selectedAccount.set(accounts.first())
            }

            val participant = participantRequest.await()
            formState.participant = participant

            // Any one of the five checks is enough; for example, a blank type but a non-blank bank
            // name still counts as a bank account.
            val hasBankAccount = participant.bankAccountType.value == AccountType.CHECKING.value ||
                participant.bankAccountType.value == AccountType.SAVINGS.value ||
                participant.bankName.isNotBlank() ||
                participant.bankAccountNumber.isNotBlank() ||
                participant.bankRoutingNumber.isNotBlank()
            // With bank details already on the profile, isNew is cleared, as when editing an
            // existing contribution account.
            if (hasBankAccount) {
                formState.isNew.set(false)
            }
        }
    }

    /**
     * Checks the form; with no problem the bank account is set as the selected HSA's contribution
     * account and submitRequest reports it. Gives the message of the first problem, or null.
     */
    fun submit(): Int? {
        val form = formState
        val accountNumber = form.accountNumberField.valueOrDefault("").trim()
        val routingNumber = form.routingNumberField.valueOrDefault("").trim()
        // Checks run in order and only the first problem is returned; with no HSA selected and
        // empty fields, only the HSA error is given.
        val problem = when {
            form.selectedAccount.get() == null -> R.string.hsa_contribution_account_error_hsa
            form.bankNameField.valueOrDefault("").isBlank() || accountNumber.isEmpty() -> R.string.hsa_contribution_account_error_required
            accountNumber != form.confirmAccountNumberField.valueOrDefault("").trim() -> R.string.hsa_contribution_account_error_account_mismatch
            // Comparing with true means a null result also counts as an invalid routing number.
            RoutingNumberCheck.INSTANCE.invoke(routingNumber) != true -> R.string.hsa_contribution_account_error_routing
            routingNumber != form.confirmRoutingNumberField.valueOrDefault("").trim() -> R.string.hsa_contribution_account_error_routing_mismatch
            else -> null
        }
        if (problem != null) return problem
        // An empty nickname is sent as null, and a missing type falls back to CHECKING.
        val account = ExternalBankAccountInfo(
            form.nickNameField.valueOrDefault("").trim().ifEmpty { null },
            form.bankNameField.valueOrDefault("").trim(),
            accountNumber,
            routingNumber,
            form.accountTypeField.get() ?: AccountType.CHECKING
        )
        submitRequest.launch(viewModelScope) { userInfo, _ -> submitHsaAccountCoroutine(userInfo, account) }
        // Null means the request was started, not that it succeeded; the result arrives through
        // submitRequest.
        return null
    }
}
