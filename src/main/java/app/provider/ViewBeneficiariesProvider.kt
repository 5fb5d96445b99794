/*
 * Lists an account's beneficiaries, chosen by type and flexKey, and the employee's dependents,
 * both through ApiViewBeneficiariesService.
 */
package app.provider

import com.caldavel.fismobile.api.service.ApiViewBeneficiariesService
import com.caldavel.fismobile.repository.model.account.ViewBeneficiaries
import com.caldavel.fismobile.repository.model.profile.Dependent

/** Beneficiaries of an account; adding, deleting and dependent details go straight to service. */
class ViewBeneficiariesProvider(val service: ApiViewBeneficiariesService) {
    /**
     * type and flexKey are passed on unchanged; no checks or mapping happen here.
     */
    suspend fun getBeneficiaries(
        tpaId: String,
        employerId: String,
        employeeId: String,
        type: Int,
        flexKey: String
    ): List<ViewBeneficiaries> = service.beneficiaries(tpaId, employerId, employeeId, type, flexKey)

    suspend fun getDependents(tpaId: String, employerId: String, employeeId: String): List<Dependent> =
        service.dependents(tpaId, employerId, employeeId)
}
