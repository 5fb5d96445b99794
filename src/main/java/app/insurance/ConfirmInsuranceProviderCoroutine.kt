/*
 * Sets the participant's insurance from the carrier chosen in the carrier search. invoke builds a
 * ParticipantInsurance from the chosen plan's carrier id and name and returns the participant as
 * the provider gives it back. The provider is injected through Koin.
 */
package app.insurance

import app.provider.ParticipantProvider
import com.caldavel.fismobile.repository.model.drugs.DrugParticipant
import com.caldavel.fismobile.repository.model.findcare.ParticipantInsurance
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import viewmodel.CarrierSearchViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** The chosen plan's carrier becomes the participant's insurance; the result is the participant with it. */
class ConfirmInsuranceProviderCoroutine(
    private val viewModel: CarrierSearchViewModel,
    completion: Continuation<*>? = null
) : suspend CoroutineScope.() -> DrugParticipant, KoinComponent {

    private val participantProvider: ParticipantProvider by inject()

    override suspend fun invoke(scope: CoroutineScope): DrugParticipant {
        // With no plan chosen, the call ends with IllegalStateException before the provider is
        // reached.
        val plan = viewModel.carrier.get() ?: throw IllegalStateException("No insurance plan chosen")
        return participantProvider.setInsurance(ParticipantInsurance(plan.carrierId, plan.carrierName, null))
    }
}
