/*
 * Sends the conditions provider an empty list as the updated conditions.
 */
package viewmodel.conditions

internal suspend fun ChronicConditionsSelectorViewModel.submitNoConditionsRequest() {
    conditionsProvider.updateConditions(emptyList())
}
