package viewmodel.conditions

/**
 * An empty list is sent, so no conditions are submitted.
 */
private suspend fun ChronicConditionsSelectorViewModel.submitNoConditions() {
    conditionsProvider.updateConditions(emptyList())
}
