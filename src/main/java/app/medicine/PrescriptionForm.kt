package app.medicine

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.caldavel.fismobile.fragment.medicinecabinet.CreationMode
import com.caldavel.fismobile.repository.model.drugs.Drug
import com.caldavel.fismobile.repository.model.drugs.Prescription

/** The prescription being added: its drug and when it runs out. */
class PrescriptionForm {

    /** Picks the expiration date. */
    val session = DatePickerSession()

    /** The prescription the form edits; no identifier for a new one. */
    val details = Details()

    val drug = ObservableField<Drug>()

    val expirationDate = ObservableField<String>()

    class Details {
        var identifier: String? = null
    }

    var mode = CreationMode.ADD
    val days = ObservableField<String>()
    val price = ObservableField<Double>()
    val generic = ObservableBoolean()
    var prescriptionId: String? = null

    /** The prescription as filled in; none without a drug or a whole number of days. */
    fun buildPrescription(): Prescription? {
        val drug = drug.get() ?: return null
        val days = days.get()?.trim()?.toIntOrNull() ?: return null
        return Prescription(prescriptionId, drug, days, price.get())
    }
}
