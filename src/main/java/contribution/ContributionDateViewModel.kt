package contribution

import androidx.databinding.ObservableField
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.common.logError
import app.provider.ContributionsProvider
import com.caldavel.fismobile.api.exception.ApiException
import com.caldavel.fismobile.repository.model.account.Account
import com.caldavel.fismobile.repository.model.contributions.AccountDateBounds
import com.caldavel.fismobile.repository.model.contributions.PendingContributionYearEnumeration
import kotlinx.coroutines.launch
import app.provider.ParticipantProvider
import app.viewmodels.RepositoryFlow
import com.caldavel.fismobile.repository.model.contribution.Contribution
import com.caldavel.fismobile.repository.model.contributions.ContributionForSubmit
import org.koin.core.context.GlobalContext
import org.threeten.bp.LocalDate
import org.threeten.bp.LocalDateTime
import repository.AppRepository
import time.CalendarDate

/**
 * The contribution being made in the make-contribution graph, for the account of the graph's
 * arguments, with the dates it may carry.
 */
class ContributionDateViewModel(
    private val contributionsProvider: ContributionsProvider,
    savedStateHandle: SavedStateHandle
) : ViewModel() {

    /** What the contribution holds so far. */
    class ContributionModel {
        val contributionDate = ObservableField<CalendarDate>()
        var contributionYear = PendingContributionYearEnumeration.CURRENT_YEAR
        val account = ObservableField<Account>()
        val amount = ObservableField<String>()
    }

    val model = ContributionModel()

    /** Null until loaded. */
    var accountDateBounds: AccountDateBounds? = null
        private set

    private var boundsAccountId: String? = null

    /** Loads the dates a contribution to the account may carry, once per account. */
    fun loadDateBounds(account: Account) {
        if (boundsAccountId == account.flexAccountId) return
        boundsAccountId = account.flexAccountId
        viewModelScope.launch {
            try {
                accountDateBounds = contributionsProvider.getDateBounds(account.flexAccountId)
            } catch (e: ApiException) {
                logError("Error loading contribution dates: $e")
                if (boundsAccountId == account.flexAccountId) boundsAccountId = null
            }
        }
    }

    init {
        savedStateHandle.get<Account>(ACCOUNT)?.let(::loadDateBounds)
    }

    companion object {
        const val ACCOUNT = "account"
        /** The id of the account, where the flow starts from an opportunity. */
        const val ACCOUNT_ID = "flexAccountId"
    }

    /** The accounts a contribution can go to, for the account picker. */
    var accounts: List<Account> = emptyList()

    val contributionForm get() = model
    val dateBounds get() = accountDateBounds

    /** Sends the contribution and reports the one the server made. */
    val requestLauncher = RepositoryFlow<Contribution>(null)

    /** The date falls in the range of the contribution's tax year; without bounds loaded any date is taken. */
    fun isDateAllowed(date: LocalDateTime): Boolean {
        val bounds = accountDateBounds ?: return true
        val range = if (model.contributionYear == PendingContributionYearEnumeration.PREVIOUS_YEAR) bounds.prevYearRange else bounds.currentYearRange
        return CalendarDate.of(date.toLocalDate()) in range
    }

    /** Adds the contribution of the form to the account, for the tax year chosen. */
    suspend fun makeContribution(account: Account): Contribution {
        val participantProvider: ParticipantProvider = GlobalContext.get().get()
        val appRepository: AppRepository = GlobalContext.get().get()
        val date = model.contributionDate.get() ?: CalendarDate.now()
        val year = LocalDate.now().year - if (model.contributionYear == PendingContributionYearEnumeration.PREVIOUS_YEAR) 1 else 0
        return contributionsProvider.addContribution(
            appRepository.authProvider.session.orEmpty(),
            participantProvider.getParticipant().participantId,
            account.flexAccountId,
            year.toString(),
            ContributionForSubmit(model.amount.get()?.toDoubleOrNull() ?: 0.0, date.toLocalDate().toString())
        )
    }
}
