/*
 * Removes one prescription from the participant's cabinet. It reads the participant, saves a copy
 * without that prescription, and puts the saved participant on the view model.
 */
package app.medicinecabinet

import app.medicine.MedicineCabinetViewModel
import app.provider.ParticipantProvider
import com.caldavel.fismobile.repository.model.drugs.DrugParticipant
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Takes the prescription with this id out of the participant's cabinet; the result is the participant without it. */
class DeletePrescriptionCoroutine(
    private val viewModel: MedicineCabinetViewModel,
    private val id: String,
    completion: Continuation<*>? = null
) : suspend CoroutineScope.() -> DrugParticipant, KoinComponent {

    private val participantProvider: ParticipantProvider by inject()

    override suspend fun invoke(scope: CoroutineScope): DrugParticipant {
        val current = participantProvider.getParticipant()
        // Every prescription with this id is dropped, and if none matches the participant is saved
        // unchanged. The view model gets the participant as updateParticipant returned it, not the
        // local copy.
        return participantProvider.updateParticipant(current.copy(prescriptions = current.prescriptions.filter { it.id != id }))
            .also { viewModel.participant.set(it) }
    }
}
