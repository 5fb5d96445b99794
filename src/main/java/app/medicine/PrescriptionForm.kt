package app.medicine

import androidx.databinding.ObservableField
import com.caldavel.fismobile.repository.model.drugs.Drug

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
}
