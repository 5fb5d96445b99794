/*
 * Models bank accounts that repayments draw from, a repayment request with its API mapper, and
 * scheduled recurring payments with their kind and status.
 */
package com.caldavel.fismobile.repository.model.payment

import com.caldavel.fismobile.api.model.ApiRepaymentRequest
import core.Identifiable
import java.io.Serializable

/** A bank account that repayments can be drawn from. */
data class BankAccount(
    val bankAccountKey: String,
    val bankAccountName: String,
    val bankAccountNumber: String
) : Serializable

data class RepaymentRequest(
    val amount: Double,
    val bankAccountKey: String,
    val bankAccountName: String
)

/**
 * Copies the amount and the chosen bank account's key and name into the API request.
 */
fun RepaymentRequest.toApiRepaymentRequest() = ApiRepaymentRequest(amount, bankAccountKey, bankAccountName)

/**
 * Status defaults to SCHEDULED and type to null when the caller gives neither.
 */
data class FutureRecurringPayment(
    val paymentId: String,
    val payeeName: String?,
    val amount: Double?,
    val nextPaymentDate: String?,
    val frequency: String?,
    val type: RecurringClaimType? = null,
    val viewBillPayItemStatus: ViewBillPayItemStatus = ViewBillPayItemStatus.SCHEDULED
) : Serializable, Identifiable<String> {
    /**
     * The payment's identity is its paymentId.
     */
    override fun getId(): String = paymentId
}

/** The kind of expense a scheduled payment pays. */
enum class RecurringClaimType { NONE, MEDICAL, DENTAL, VISION, DEPENDENT_CARE }

enum class ViewBillPayItemStatus { SCHEDULED, PROCESSED, CANCELED }
