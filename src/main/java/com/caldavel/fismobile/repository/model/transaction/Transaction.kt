/*
 * Models the lines of a claim and the extra data an HSA transaction or HSA bill payment carries;
 * the last two appear inside AccountActivityItem.
 */
package com.caldavel.fismobile.repository.model.transaction

import java.io.Serializable
import java.util.Date

/** One line of a claim, as listed under the claim's transaction. */
data class Transaction(
    val claimId: String,
    val lineNumber: Int,
    val description: String?,
    val serviceDate: String?,
    val amount: Double?,
    val status: String?,
    val transactionType: TransactionType? = null
) : Serializable

/**
 * A Transaction's transactionType defaults to null when no type is given.
 */
enum class TransactionType { PURCHASE, REFUND, PAYMENT }

data class HsaTransactionDetail(val hsaTransactionType: String?, val transactionType: String?) : Serializable

data class HsaBillPayInfo(
    val hsaBillPayTransactionType: String?,
    val nextPaymentDate: Date?,
    val errorDescription: String?
) : Serializable
