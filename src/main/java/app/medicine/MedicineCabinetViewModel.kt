package app.medicine

import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.provider.ParticipantProvider
import app.viewmodels.RepositoryFlow
import com.caldavel.fismobile.repository.model.drugs.DrugParticipant
import com.caldavel.fismobile.repository.model.drugs.Prescription
import com.caldavel.fismobile.repository.model.pharmacy.Pharmacy
import viewmodel.RequestField

/** The medicine cabinet: the participant with their prescriptions, and the prescription form. */
class MedicineCabinetViewModel(private val participantProvider: ParticipantProvider) : ViewModel() {

    val participant = ObservableField<DrugParticipant>()

    /** The participant as the last reply gave it. */
    val selectedParticipant: ObservableField<DrugParticipant> get() = participant

    /** Search radius in miles chosen for the pharmacy prices. */
    val selectedRadius = ObservableField<String>()

    val participantResult = RequestField<DrugParticipant>()

    val addPrescriptionResult = RequestField<DrugParticipant>()

    val prescriptionForm = PrescriptionForm()

    /** The prescription opened from the cabinet. */
    val selectedPrescription = ObservableField<Prescription>()

    val removeResult = RequestField<DrugParticipant>()

    /** The prescription delete, as the details screen's delete click launches it. */
    @JvmField
    val deleteRequest = removeResult

    fun load() {
        participantResult.request(viewModelScope) {
            participantProvider.getParticipant().also { participant.set(it) }
        }
    }

    /** Adds the prescription; the result is the participant with it in the cabinet. */
    fun addPrescription(prescription: Prescription) {
        addPrescriptionResult.request(viewModelScope) {
            participantProvider.addPrescription(prescription)
            participantProvider.getParticipant()
        }
    }

    val resetResult = RepositoryFlow<DrugParticipant>(null)

    /** Empties the participant's cabinet: they keep no prescriptions in it. */
    fun reset() {
        resetResult.request(viewModelScope) {
            participantProvider.updateParticipant(participantProvider.getParticipant().copy(prescriptions = emptyList()))
                .also { participant.set(it) }
        }
    }

    /** Changes the prescription the form edits; the result is the participant with it changed. */
    fun updatePrescription(prescription: Prescription) {
        val id = prescription.id ?: return
        addPrescriptionResult.request(viewModelScope) {
            participantProvider.updatePrescription(id, prescription)
            participantProvider.getParticipant()
        }
    }

    val form: PrescriptionForm get() = prescriptionForm

    /** The prescription the details screen shows. */
    val prescription: Prescription? get() = selectedPrescription.get()

    /** The pharmacy picked in the pharmacy search. */
    val selectedPharmacy = ObservableField<Pharmacy>()

    /** Stores the participant as changed (a new pharmacy radius), and shows it as the server keeps it. */
    fun updateParticipant(scope: kotlinx.coroutines.CoroutineScope, changed: DrugParticipant) {
        participantResult.request(scope) {
            participantProvider.updateParticipant(changed).also { participant.set(it) }
        }
    }
}
