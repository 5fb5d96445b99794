package app.medicine

import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.provider.ParticipantProvider
import com.caldavel.fismobile.repository.model.drugs.DrugParticipant
import com.caldavel.fismobile.repository.model.drugs.Prescription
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

    fun load() {
        participantResult.launch(viewModelScope) {
            participantProvider.getParticipant().also { participant.set(it) }
        }
    }

    /** Adds the prescription; the result is the participant with it in the cabinet. */
    fun addPrescription(prescription: Prescription) {
        addPrescriptionResult.launch(viewModelScope) {
            participantProvider.addPrescription(prescription)
            participantProvider.getParticipant()
        }
    }
}
