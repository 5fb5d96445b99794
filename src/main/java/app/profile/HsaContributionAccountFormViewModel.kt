package app.profile

import androidx.lifecycle.viewModelScope
import app.coroutines.asyncRequest
import com.caldavel.fismobile.repository.model.account.Account
import com.caldavel.fismobile.repository.model.profile.AccountType
import com.caldavel.fismobile.repository.model.profile.HsaContributionAccount
import app.provider.HsaProvider
import app.provider.EmployeeService
import app.repository.continuations.AccountsRepository
import app.viewmodels.KoinViewModel
import app.viewmodels.ObservableState

class HsaContributionsAccountFormViewModel(
    val contributionAccount: HsaContributionAccount?,
    account: Account?,
    val hsaProvider: HsaProvider,
    val employeeService: EmployeeService,
    val accountsRepository: AccountsRepository
) : KoinViewModel() {

    val formState = SignUpFormState()
    val initRequest: ObservableState<Unit> = observableState()
    val addAccountRequest: ObservableState<Unit> = observableState()
    val submitRequest: ObservableState<HsaContributionAccount> = observableState()

    init {
        formState.apply {
            if (contributionAccount != null) {
                isNew.set(false)
                // Any type other than SAVINGS, including unknown ones, is shown as CHECKING.
                accountTypeField.set(if (contributionAccount.type != AccountType.SAVINGS) AccountType.CHECKING else AccountType.SAVINGS)
                nickNameField.text.set(contributionAccount.nickname)
                bankNameField.text.set(contributionAccount.bankName)
                accountNumberField.text.set(contributionAccount.number)
                // Confirmation fields get the same stored values, so an existing account starts
                // with matching confirmations.
                confirmAccountNumberField.text.set(contributionAccount.number)
                routingNumberField.text.set(contributionAccount.routingNumber)
                confirmRoutingNumberField.text.set(contributionAccount.routingNumber)
            }

            if (account != null) {
                showOtherAccountSpinner.set(true)
                selectedAccount.set(account)
            }
        }

        initRequest.whenInitializedThen(viewModelScope) { userInfo, scope ->
            // Accounts and participant profile are requested in parallel
            val accountsRequest = scope.asyncRequest {
                accountsRepository.getAccounts(userInfo).filter { it.isHSA }
            }
            val participantRequest = scope.asyncRequest {
                employeeService.getProfile(userInfo.tpaId, userInfo.employerId, userInfo.employeeId, true)
            }

            // Accounts are awaited first so the account list is filled before the profile request
            // finishes.
            val accounts = accountsRequest.await()
            formState.availableAccounts.set(accounts)

            if (contributionAccount != null) {
                // Becomes null when no HSA account matches the stored data partner id.
                formState.selectedAccount.set(accounts.firstOrNull {
                    it.productPartnerId == contributionAccount.dataPartnerId
                })
                formState.showOtherAccountSpinner.set(true)
            } else if (accounts.size == 1) {
                formState.selectedAccount.set(accounts.first())
            }

            val participant = participantRequest.await()
            formState.participant = participant

            // Any checking or savings type, bank name, account number or routing number on the
            // profile counts as an existing bank account.
            val hasBankAccount = participant.bankAccountType.value == AccountType.CHECKING.value ||
                participant.bankAccountType.value == AccountType.SAVINGS.value ||
                participant.bankName.isNotBlank() ||
                participant.bankAccountNumber.isNotBlank() ||
                participant.bankRoutingNumber.isNotBlank()
            // Without any bank details on the profile, isNew is cleared, as when editing an
            // existing contribution account.
            if (!hasBankAccount) {
                formState.isNew.set(false)
            }
        }
    }
}
