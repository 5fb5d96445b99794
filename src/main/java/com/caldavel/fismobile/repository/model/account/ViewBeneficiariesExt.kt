package com.caldavel.fismobile.repository.model.account

import com.caldavel.fismobile.api.model.ApiUpdatedBeneficiariesRequest
import java.io.Serializable

/** A beneficiary's share as it was loaded, the baseline that edited percentages are compared to. */
data class OldViewBeneficiaries(
    val beneficiaryNumber: String?,
    val beneficiaryTypeCde: Int?,
    val percentage: Int?
) : Serializable

fun ViewBeneficiaries.toOldViewBeneficiaries() = OldViewBeneficiaries(beneficiaryNumber, beneficiaryTypeCde, percentage)

/** The beneficiary's present share, as the update of percentages sends it. */
fun ViewBeneficiaries.toUpdateViewBeneficiaries() =
    ApiUpdatedBeneficiariesRequest(beneficiaryNumber?.toIntOrNull() ?: 0, beneficiaryTypeCde ?: 0, percentage ?: 0)
