package app.norvelio

import androidx.databinding.BaseObservable
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.provider.EmployeeService
import app.provider.RepaymentProvider
import app.repository.continuations.AccountActivityRepository
import app.viewmodels.RepositoryFlow
import com.caldavel.fismobile.api.exception.ApiException
import com.caldavel.fismobile.repository.model.accountactivity.AccountActivityItem
import com.caldavel.fismobile.repository.model.payment.BankAccount
import com.caldavel.fismobile.repository.model.repayment.BalanceAlert
import features.FeatureFlags
import repository.AppRepository

/** Online repayment: the pay form, its texts and the submit. */
class NorveLioViewModel(
    val repaymentProvider: RepaymentProvider,
    val employeeService: EmployeeService,
    val accountActivityRepository: AccountActivityRepository,
    val featureFlags: FeatureFlags,
    repository: AppRepository
) : ViewModel() {

    /** What the user pays and from which bank account. */
    class PayForm : BaseObservable() {
        var amount: Double = 0.0
        var bankAccount: BankAccount? = null
        /** FULL pays the balance due, PART the amount typed. */
        var payOption = PayOption.PART
        var balanceDue: Double = 0.0

        fun amount(): Double = if (payOption == PayOption.FULL) balanceDue else amount
    }

    enum class PayOption { FULL, PART }

    class PayFormResult(
        val bankAccount: BankAccount?,
        val accountActivity: List<AccountActivityItem>,
        val avoidOverpaymentText: String?
    )

    val form = PayForm()
    val payForm get() = form

    /** The balance due of the last balance alert loaded. */
    var balanceDue: Double? = null

    val avoidOverpaymentText = RepositoryFlow<String?>(repository)
    val confirmationText = RepositoryFlow<String?>(repository)

    /** The balance due and the bank account to pay from, for the pay screen. */
    val payFormData = RepositoryFlow<BalanceAlert?>(repository)

    fun loadPayFormData() {
        payFormData.launch(viewModelScope) { user, _ ->
            LoadPayFormDataCoroutine(this, user)()
            LoadBalanceAlertCoroutine(this, user)()
        }
    }

    fun loadAvoidOverpaymentText() {
        avoidOverpaymentText.launch(viewModelScope) { user, _ ->
            repaymentProvider.service.avoidOverpaymentText(user.tpaId, user.employerId, user.employeeId)
                ?.removePrefix("\"")?.removeSuffix("\"")
        }
    }

    /** The repayment sent from the pay preview; the preview moves on to the success screen when it succeeds. */
    val submitRepayment = RepositoryFlow<Unit>(repository)

    /** The payment started on the repayment screen: the whole total, part of it, or the activity chosen. */
    class Payment(val total: Double) {
        var type = PaymentType.FULL
        var partAmount = 0.0

        fun amount(): Double = if (type == PaymentType.PART) partAmount else total
    }

    enum class PaymentType { FULL, PART, TRANSACTION }

    var payment = Payment(0.0)
    val totalAmount: Double get() = balanceDue ?: 0.0
    val requestLauncher get() = submitRepayment

    suspend fun submitTransactionRepayment() = submit()

    suspend fun submitPartialRepayment() = submit()

    /** Sends the amount shown on the preview from the bank account chosen. */
    private suspend fun submit() {
        val user = submitRepayment.repository?.userInfo ?: throw ApiException("No signed-in user")
        if (form.bankAccount == null) throw ApiException("No bank account chosen")
        SubmitByAmountCoroutine(this, user)()
    }
}
