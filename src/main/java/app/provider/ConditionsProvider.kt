/*
 * Forwards condition calls to ConditionsService: the vendor's list of conditions, saving a chosen
 * list, and reading saved conditions.
 */
package app.provider

import com.caldavel.fismobile.api.sma_service.ConditionsService
import com.caldavel.fismobile.repository.model.condition.DependentCondition
import com.caldavel.fismobile.repository.model.condition.VendorCondition

class ConditionsProvider(private val service: ConditionsService) {
    suspend fun getVendorConditions(): List<VendorCondition> = service.vendorConditions()

    /**
     * dependentId defaults to null and is passed on as null when omitted.
     */
    suspend fun updateConditions(conditions: List<VendorCondition>, dependentId: String? = null) =
        service.updateConditions(conditions, dependentId)

    suspend fun getConditions(): List<DependentCondition> = service.conditions()
}
