package app.dependents

import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavDirections
import app.provider.ConditionsProvider
import com.caldavel.fismobile.repository.model.condition.VendorCondition
import com.caldavel.fismobile.repository.model.profile.Dependent
import viewmodel.RequestField

/**
 * The chronic conditions form of the participant, or of a dependent when one is given: the
 * conditions checked, and their saving.
 */
class DependentFormViewModel(
    private val conditionsProvider: ConditionsProvider,
    val dependent: Dependent?,
    val dependentName: String?,
    val hasConditions: Boolean
) : ViewModel() {

    @JvmField
    val selectedConditions = ObservableField<MutableSet<VendorCondition>>(mutableSetOf())

    /** The saving of the checked conditions. */
    val p = RequestField<List<VendorCondition>>()

    /** Where the form leads next. */
    val q = RequestField<NavDirections>()

    fun toggle(condition: VendorCondition, checked: Boolean) {
        val set = selectedConditions.get() ?: mutableSetOf<VendorCondition>().also { selectedConditions.set(it) }
        if (checked) set.add(condition) else set.remove(condition)
    }

    fun save() {
        val conditions = selectedConditions.get().orEmpty().toList()
        p.request(viewModelScope) {
            conditionsProvider.updateConditions(conditions, dependent?.dependentId)
            conditions
        }
    }
}
