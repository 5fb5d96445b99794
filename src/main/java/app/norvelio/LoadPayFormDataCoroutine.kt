/*
 * Loads what the pay form needs in one structured scope: the employee record, repayment accounts,
 * account activity and overpayment hint text are fetched concurrently, then combined. The
 * repayment account whose name and number match the employee's bank on file becomes the default
 * bank account, which is written to the shared form before the result is returned. A failure in
 * any request cancels the others and propagates out of coroutineScope.
 */
package app.norvelio

import com.caldavel.fismobile.repository.model.payment.BankAccount
import com.caldavel.fismobile.repository.model.user.UserInfo
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

class LoadPayFormDataCoroutine(
    private val viewModel: NorveLioViewModel,
    private val userInfo: UserInfo
) {
  suspend operator fun invoke() = coroutineScope {
    val tpaId = userInfo.tpaId
    val employerId = userInfo.employerId
    val employeeId = userInfo.employeeId

    // All four async calls start before any await, so the total wait is roughly that of the
    // slowest request rather than their sum.
    val latestEmployeeRequest = async {
      viewModel.employeeService.getEmployee(tpaId, employerId, employeeId, true)
    }

    val repaymentAccountsRequest = async {
      viewModel.repaymentProvider.fetchAccounts(tpaId, employerId, employeeId)
    }

    val activityRequest = async {
      viewModel.accountActivityRepository.fetchAccountActivity(
        userInfo = userInfo,
        includeExternalAccounts = true,
        refreshAccountActivity = true
      )
    }

    val avoidOverpaymentTextRequest = async {
      viewModel.repaymentProvider.service.avoidOverpaymentText(tpaId, employerId, employeeId)
    }

    val latestEmployee = latestEmployeeRequest.await()
    val repaymentAccounts = repaymentAccountsRequest.await()
    val accountActivity = activityRequest.await()
    val avoidOverpaymentText = avoidOverpaymentTextRequest.await()
        ?.removePrefix("\"")?.removeSuffix("\"")

    // find returns the first match, and if none matches the default account is null, which clears
    // the form's bank account selection.
    val matchingBankAccount = repaymentAccounts.find {
      it.bankAccountName == latestEmployee.bankName &&
              it.bankAccountNumber == latestEmployee.bankAccountNumber
    }

    val defaultBankAccount = matchingBankAccount?.let {
      BankAccount(
        bankAccountKey = it.bankAccountKey,
        bankAccountName = it.bankAccountName,
        bankAccountNumber = it.bankAccountNumber
      )
    }

    viewModel.form.bankAccount = defaultBankAccount
    // data binding id of the bank account property
    viewModel.form.notifyPropertyChanged(15)

    NorveLioViewModel.PayFormResult(
      bankAccount = defaultBankAccount,
      accountActivity = accountActivity,
      avoidOverpaymentText = avoidOverpaymentText
    )
  }
}
