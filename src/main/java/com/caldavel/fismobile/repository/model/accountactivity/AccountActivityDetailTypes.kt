package com.caldavel.fismobile.repository.model.accountactivity

import java.io.Serializable
import java.util.Date

/**
 * The kind of an activity entry. AccountActivityDetails picks the detail layout by position, so the
 * order of the constants is fixed.
 */
enum class AccountActivityItemType {
    CLAIM,
    CARD_TRANSACTION,
    MANUAL_CLAIM,
    EXPENSE,
    E_CLAIM,
    FX_CLAIM,
    DEPOSIT,
    HSA_TRANSACTION,
    HSA_BILLPAY,
    INTEREST,
    FORFEITURE,
    EARNINGS
}

enum class AccountActivityStatus {
    APPROVED,
    APPLIED_TO_UP_FRONT_DEDUCTIBLE,
    CLAIM_ADJUSTED_REVERSED,
    PAID,
    CLAIM_ADJUSTED_OVERPAID,
    PARTIALLY_PAID,
    PAID_OUT_OF_POCKET,
    INELIGIBLE_PURCHASE_RESOLVED,
    MATCHED_TO_CARD_TRANSACTION,
    INELIGIBLE_PURCHASE,
    PARTIALLY_APPROVED,
    NEEDS_RECEIPT,
    ELIGIBLE_FOR_REIMBURSEMENT,
    SUBMITTED_UNDER_REVIEW,
    DENIED,
    NOT_ELIGIBLE_FOR_REIMBURSEMENT,
    UNKNOWN
}

/** The few statuses the list and the details show, see AccountActivityDetails.getViewStatus. */
enum class AccountActivityViewStatus { APPROVED, PAID, DENIED, PENDING, ACTION_REQUIRED, NO_ACTION, UNKNOWN }

/** Status of one line of an e-claim. */
enum class EClaimUIStatus { APPROVED, PENDING, DENIED }

data class AccountActivityAmounts(
    val total: Double = 0.0,
    val balanceDue: Double = 0.0,
    val responsibility: Double = 0.0,
    val billed: Double? = null,
    val allowed: Double? = null,
    val covered: Double? = null,
    val outOfPocket: Double? = null,
    val offset: Double? = null,
    val accountsPaid: Double? = null,
    val remainingResponsibility: Double? = null
) : Serializable

data class AccountActivityReasons(
    val denial: String? = null,
    val excluded: String? = null,
    val pended: String? = null
) : Serializable

/** A benefit account an entry was paid from. */
data class AccountActivityItemAccount(val name: String) : Serializable

data class AdjudicationDetails(
    val pended: Double = 0.0,
    val denied: Double = 0.0,
    val excluded: Double = 0.0,
    val eligible: Double = 0.0,
    val deductible: Double = 0.0,
    val offset: Double = 0.0,
    val onHold: Double = 0.0,
    val lowFunds: Double = 0.0,
    val approved: Double = 0.0
) : Serializable

data class DepositDetails(val appliedAmount: Double?, val forfeitedAmount: Double?) : Serializable

data class AccountActivityTaxData(
    val preTaxAmt: Double = 0.0,
    val postTaxAmt: Double = 0.0,
    val taxYear: String? = null
) : Serializable

data class AccountActivityTransactionDetails(
    val merchantName: String? = null,
    val merchantType: String? = null,
    val approvedAmount: Double = 0.0,
    val postedAmount: Double? = null,
    val ineligibleAmount: Double? = null
) : Serializable

/** One payment made on a claim. */
data class ReimbursementDetails(
    val claimLine: Int = 0,
    val amount: Double? = null,
    val previouslyPaidAmount: Double? = null,
    val paidTo: String? = null,
    val method: String? = null,
    val checkNumber: String? = null,
    val date: Date? = null,
    val checkClearedDate: Date? = null
) : Serializable

/** One line of an explanation of benefits. */
data class ExpenseDetails(
    val claimLine: Int = 0,
    val eClaimUiStatus: EClaimUIStatus? = null,
    val providerChargedAmount: Double = 0.0,
    val allowedAmount: Double = 0.0,
    val coveredAmount: Double = 0.0,
    val totalResponsibilityAmount: Double = 0.0,
    val outOfPocketAmount: Double = 0.0,
    val offsetAmount: Double = 0.0,
    val benefitAmount: Double = 0.0
) : Serializable

/** A titled block of the details screen; rows are keyed by the string resource of their label. */
sealed class DetailsSection(val title: Int)

class SingleDetails(title: Int, val rows: Map<Int, String?>) : DetailsSection(title)

class ListDetails(title: Int, val rows: List<Map<Int, String?>>) : DetailsSection(title)
