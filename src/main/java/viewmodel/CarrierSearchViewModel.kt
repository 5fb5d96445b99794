package viewmodel

import androidx.annotation.IdRes
import androidx.annotation.StringRes
import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.provider.ParticipantProvider
import com.caldavel.fismobile.api.sma_service.InsuranceService
import com.caldavel.fismobile.repository.model.drugs.DrugParticipant
import com.caldavel.fismobile.repository.model.findcare.InsuranceCarrier
import com.caldavel.fismobile.repository.model.findcare.ParticipantInsurance

/** The insurance carrier screens' shared state. */
class CarrierSearchViewModel(
    private val insuranceService: InsuranceService,
    private val participantProvider: ParticipantProvider
) : ViewModel() {

    /** Where the success page leads back to, and what its button says; none when entered from the opportunities. */
    class ReturnState(@StringRes val buttonTitle: Int, @IdRes val returnDirection: Int)

    /** What the search box looks through: the carriers, or the plans of the chosen carrier. */
    enum class SearchType { SEARCH_CARRIER_NAME, SEARCH_PLAN_NAME }

    var state: ReturnState? = null

    var activeSearchIndex = SearchType.SEARCH_CARRIER_NAME

    /** The carriers' plans, grouped by carrier name. */
    val carriers = RequestField<Map<String, List<InsuranceCarrier>>>()

    /** The name of the carrier whose plans are listed. */
    val selectedCarrier = ObservableField<String>()

    val selectedCarrierName: ObservableField<String> get() = selectedCarrier

    /** The plan to attach. */
    val carrier = ObservableField<InsuranceCarrier>()

    val isSearchInProgress = ObservableField<Boolean>()

    val result = RequestField<DrugParticipant>()

    /** The confirmation of the chosen carrier, as the confirm click launches it. */
    @JvmField
    val confirmRequest = result

    /** The limits of the carrier search, plans per carrier first, then carriers; setting them runs the search. */
    var lastSearch: Pair<Int, Int>? = null
        set(value) {
            field = value
            value?.let { (maxPlans, maxCarriers) ->
                carriers.request(viewModelScope) {
                    isSearchInProgress.set(true)
                    try {
                        insuranceService.carriers(maxCarriers, maxPlans).groupBy { it.carrierName }
                    } finally {
                        isSearchInProgress.set(false)
                    }
                }
            }
        }

    /** Lists the plans of the chosen carrier. */
    fun selectCarrier(carrierName: String) {
        selectedCarrier.set(carrierName)
        activeSearchIndex = SearchType.SEARCH_PLAN_NAME
    }

    /** Attaches the chosen plan's carrier to the participant's insurance. */
    fun attachInsuranceCarrier() {
        val plan = carrier.get() ?: return
        result.request(viewModelScope) {
            participantProvider.setInsurance(ParticipantInsurance(plan.carrierId, plan.carrierName, null))
        }
    }
}
