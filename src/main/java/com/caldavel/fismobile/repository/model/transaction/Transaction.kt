package com.caldavel.fismobile.repository.model.transaction

import java.io.Serializable

/** One line of a claim, as listed under the claim's transaction. */
data class Transaction(
    val claimId: String,
    val lineNumber: Int,
    val description: String?,
    val serviceDate: String?,
    val amount: Double?,
    val status: String?
) : Serializable
