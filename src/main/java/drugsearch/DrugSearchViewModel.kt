package drugsearch

import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModel
import app.common.FieldBindingHelper
import app.provider.ParticipantProvider
import app.viewmodels.RepositoryFlow
import com.caldavel.fismobile.repository.model.drugs.Drug
import com.caldavel.fismobile.repository.model.drugs.DrugParticipant
import com.caldavel.fismobile.repository.model.drugs.Prescription
import viewmodel.RequestField

/** The drug price search, shared by its screens: the drug asked for, for whom, and the drugs found. */
class DrugSearchViewModel(val participantProvider: ParticipantProvider) : ViewModel() {

    val drugName = ObservableField<Drug>()

    /** The prescription the search started from, if any. */
    val prescription = ObservableField<Prescription>()

    /** The drug's number (NDC), as typed. */
    val drugNumber = FieldBindingHelper<String>(emptyList(), "")

    val drugTypeTitle = ObservableField<String>()

    val drugTypePrompt = ObservableField<String>()

    /** Opens the drug type choice; the screen showing the form sets it. */
    var onNavigateToTypeSearch: (() -> Unit)? = null

    val participant = ObservableField<DrugParticipant>()

    val participantResult = RepositoryFlow<DrugParticipant>(null)

    /** The drugs found on the drug type screen, kept until the form it returns to shows them. */
    val drugSearch = RequestField<List<Drug>>()

    val searchResults = ObservableField<List<Drug>>()
}
