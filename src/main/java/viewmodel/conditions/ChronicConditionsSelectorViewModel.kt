/*
 * Sends the answer that the participant has no chronic conditions, and exposes its outcome through
 * submitResult for the screen to watch.
 */
package viewmodel.conditions

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.provider.ConditionsProvider
import viewmodel.RequestField

/** Onboarding's chronic-conditions question; answering no clears the participant's conditions. */
class ChronicConditionsSelectorViewModel(val conditionsProvider: ConditionsProvider) : ViewModel() {

    val submitResult = RequestField<Unit>()

    fun submitNoConditions() {
        submitResult.request(viewModelScope) { submitNoConditionsRequest() }
    }
}
