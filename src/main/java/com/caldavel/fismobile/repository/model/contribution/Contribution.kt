/*
 * A contribution to an account for a benefit year, as ApiContribution.toContribution builds it.
 */
package com.caldavel.fismobile.repository.model.contribution

import java.io.Serializable

data class Contribution(
    val contributionId: String,
    val accountId: String,
    val benefitYear: String,
    val amount: Double,
    val date: String?,
    val status: String?
) : Serializable
