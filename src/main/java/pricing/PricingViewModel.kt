package pricing

import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModel
import com.caldavel.fismobile.repository.model.drugs.Drug

/** Drug pricing across the savings screens: the drug picked from the results. */
class PricingViewModel : ViewModel() {

    val selectedDrug = ObservableField<Drug>()
}
