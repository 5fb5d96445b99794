package statements

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.common.ConsumableLiveData
import app.provider.HsaStatementsHolder
import app.viewmodels.KoinViewModel
import com.caldavel.fismobile.R
import com.caldavel.fismobile.api.model.ApiStatementDelivery
import com.caldavel.fismobile.repository.model.account.Account
import com.caldavel.fismobile.repository.model.statement.StatementDeliveryType
import org.koin.core.component.get

/**
 * How the statements of one account are delivered: loads the current way, and submits the one
 * chosen (deliveryType).
 */
class StatementViewModel(private val statements: HsaStatementsHolder) : KoinViewModel() {

    var deliveryType: StatementDeliveryType? = null

    private var account: Account? = null

    /** The current way, as a one-element list. */
    val loadState = createObservable<List<StatementDeliveryType>>()
    val uploadState = createObservable<Unit>()

    /** A message for the user, such as a missing choice. */
    val messageEvent = ConsumableLiveData<String>()

    /** The confirmation was acknowledged. */
    val confirmationEvent = MutableLiveData<Unit>()

    fun loadStatementDelivery(account: Account) {
        this.account = account
        loadState.execute(viewModelScope) { user, _ ->
            val current = statements.statementsService.statementDelivery(user.tpaId, user.employerId, user.employeeId, account.flexAccountId)
            listOfNotNull(StatementDeliveryType.values().find { it.name == current.deliveryType })
        }
    }

    /** Submits the chosen way; without a choice the user is asked for one. */
    fun uploadStatementDelivery() {
        val account = account ?: return
        val type = deliveryType
        if (type == null) {
            messageEvent.value = get<Context>().getString(R.string.statement_delivery_choose)
            return
        }
        uploadState.execute(viewModelScope) { user, _ ->
            statements.statementsService.updateStatementDelivery(
                user.tpaId, user.employerId, user.employeeId, account.flexAccountId, ApiStatementDelivery(type.name)
            )
        }
    }

    fun confirm() {
        confirmationEvent.value = Unit
    }

    /** Submits the chosen way for this account. */
    fun saveStatementsDelivery(account: Account) {
        this.account = account
        uploadStatementDelivery()
    }
}
