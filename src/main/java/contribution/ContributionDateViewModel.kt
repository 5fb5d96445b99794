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
    }

    val model = ContributionModel()

    /** Null until loaded. */
    var accountDateBounds: AccountDateBounds? = null
        private set

    init {
        savedStateHandle.get<Account>(ACCOUNT)?.let { account ->
            viewModelScope.launch {
                try {
                    accountDateBounds = contributionsProvider.getDateBounds(account.flexAccountId)
                } catch (e: ApiException) {
                    logError("Error loading contribution dates: $e")
                }
            }
        }
    }

    companion object {
        const val ACCOUNT = "account"
    }
}
