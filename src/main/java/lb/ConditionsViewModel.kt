package lb

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.provider.ConditionsProvider
import com.caldavel.fismobile.repository.model.condition.DependentCondition
import com.caldavel.fismobile.repository.model.condition.VendorCondition
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import viewmodel.RequestField

/**
 * The chronic conditions shared by the screens of a graph: the ones the vendor offers and the ones
 * the participant and the dependents have.
 */
class ConditionsViewModel : ViewModel(), KoinComponent {

    class State(
        val dependentName: String?,
        val vendorConditions: List<VendorCondition>,
        val dependentConditions: List<DependentCondition>
    )

    private val conditionsProvider: ConditionsProvider by inject()

    val resultState = RequestField<State>()

    init {
        load()
    }

    fun currentState(): State? = resultState.get()

    fun load() {
        resultState.request(viewModelScope) {
            State(currentState()?.dependentName, conditionsProvider.getVendorConditions(), conditionsProvider.getConditions())
        }
    }

    /** Takes the saved conditions in again, so the graph's screens show them. */
    fun saveConditions() = load()
}
