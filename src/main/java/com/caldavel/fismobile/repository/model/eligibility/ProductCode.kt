package com.caldavel.fismobile.repository.model.eligibility

/** How a scanned product stands with the benefit accounts. */
enum class ProductCode {
    UNKNOWN,
    ELIGIBLE,
    PRIVATE_LABEL_ITEM,
    ELIGIBLE_OCT_DRUG,
    DUAL_ELIGIBLE,
    FOUND_NOT_ELIGIBLE,
    NOT_FOUND_NOT_ELIGIBLE
}

/** The answer for one scanned barcode: its standing, with the title and text the scan screen shows. */
data class EligibilityResult(
    val code: ProductCode,
    val title: String?,
    val description: String?
)
