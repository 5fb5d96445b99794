package navigation

import androidx.databinding.ObservableArrayList
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.provider.ParticipantProvider
import app.repository.continuations.OpportunityRepository
import com.caldavel.fismobile.api.exception.ApiException
import com.caldavel.fismobile.repository.model.opportunity.Opportunity
import com.caldavel.fismobile.repository.model.opportunity.OpportunitySummary
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import repository.AppRepository
import viewmodel.RequestField

/**
 * The participant's opportunities, shared by the main activity's screens: the open ones, the score
 * and count summary, and the opportunity the user chose to act on.
 */
class NavigationController(
    private val appRepository: AppRepository,
    private val participantProvider: ParticipantProvider,
    private val opportunityRepository: OpportunityRepository
) : ViewModel() {

    private val _summary = MutableStateFlow<OpportunitySummary?>(null)
    val summary: StateFlow<OpportunitySummary?> get() = _summary

    val opportunitiesCount = MutableLiveData<Int?>()

    /** The open opportunities, as the list shows them. */
    val opportunities = ObservableArrayList<Opportunity>()

    val communications = RequestField<List<Opportunity>>()

    /** The opportunity the user chose, to be opened by the screen. */
    val actionState = RequestField<Opportunity>()

    fun load() = load(false)

    /** Loads again, with the server told to work the opportunities out anew. */
    fun refresh() = load(true)

    /** The cabinet has its first prescription, so its opportunity is done: the list is loaded again. */
    fun openMyCabinet() = refresh()

    fun onOpportunityClicked(opportunity: Opportunity) {
        actionState.post(opportunity)
    }

    private fun load(resetOpportunities: Boolean) {
        communications.request(viewModelScope) {
            val user = appRepository.userInfo ?: throw ApiException("No signed-in user")
            val list = opportunityRepository.getOpportunities(user.tpaId, user.employerId, user.employeeId)
            val participant = participantProvider.getParticipant()
            val summary = participantProvider.summary(participant.participantId, resetOpportunities, false).summary
            opportunities.clear()
            opportunities.addAll(list)
            _summary.value = summary
            opportunitiesCount.value = summary.count
            list
        }
    }

    /** The opportunity acted on is done (a receipt was added): it is dropped and the list loaded again. */
    fun clearStack() {
        actionState.set(null)
        actionState.handled()
        refresh()
    }

    companion object {
        /** Position of the opportunity among the kinds, as analytics numbers it (1-based). */
        @JvmStatic
        fun positionOf(opportunity: Opportunity): Int = opportunity.type.ordinal + 1
    }

    /** Loads the opportunities again, after a setting they rest on changed. */
    fun reload() = load()

    fun getOptionValue(opportunity: Opportunity): Int = positionOf(opportunity)
}
