/*
 * Holds one activity entry: the flat fields the list shows, groups for amounts, reasons and
 * accounts that default to empty values, and detail blocks that default to null, among them HSA
 * transaction and bill-pay data, reimbursements, expense lines and receipt images. The class is a
 * SerializedParcelable with a CREATOR built by serializedCreator, so a whole entry, receipts
 * included, can be put in a Parcel. hasExpenseDetails is its only derived value.
 */
package com.caldavel.fismobile.repository.model.accountactivity

import com.caldavel.fismobile.repository.model.SerializedParcelable
import com.caldavel.fismobile.repository.model.receipt.ReceiptImage
import com.caldavel.fismobile.repository.model.serializedCreator
import com.caldavel.fismobile.repository.model.transaction.HsaBillPayInfo
import com.caldavel.fismobile.repository.model.transaction.HsaTransactionDetail
import java.util.Date

/** One entry of the account activity list: a claim, payment, deposit or card transaction. */
data class AccountActivityItem(
    val claimId: String,
    val flexAccountId: String?,
    val description: String?,
    val customDescription: String?,
    val typeDesc: String?,
    val statusDescription: String?,
    val providerName: String?,
    val renderingProvider: String?,
    val claimant: String?,
    val transactionDate: Date?,
    val serviceStartDate: Date?,
    val serviceEndDate: Date?,
    val settlementDate: Date?,
    val trackingNum: String?,
    val checkNumber: String?,
    val serviceCode: String?,
    val serviceCodeDescription: String?,
    val patientAccountNum: String?,
    val isExternal: Boolean = false,
    val isMarkAsPaidAvailable: Boolean = false,
    val canBeReimbursedWithClaim: Boolean = false,
    val attachReceiptAvailable: Boolean = false,
    val type: AccountActivityItemType = AccountActivityItemType.CLAIM,
    val status: AccountActivityStatus = AccountActivityStatus.UNKNOWN,
    val amounts: AccountActivityAmounts = AccountActivityAmounts(),
    val reasons: AccountActivityReasons = AccountActivityReasons(),
    val accounts: List<AccountActivityItemAccount> = emptyList(),
    val adjudicationDetails: AdjudicationDetails? = null,
    val depositDetails: DepositDetails? = null,
    val taxData: AccountActivityTaxData? = null,
    val transactionDetails: AccountActivityTransactionDetails? = null,
    val hsaTransactionDetail: HsaTransactionDetail? = null,
    val hsaBillPayInfo: HsaBillPayInfo? = null,
    val reimbursementDetails: List<ReimbursementDetails>? = null,
    val expenseDetails: List<ExpenseDetails>? = null,
    val receipts: List<ReceiptImage> = emptyList()
) : SerializedParcelable {
    // Null and an empty list both give false, so callers check one flag instead of both cases; an
    // entry with one expense line gives true.
    val hasExpenseDetails: Boolean get() = !expenseDetails.isNullOrEmpty()

    companion object {
        // @JvmField makes CREATOR a static field on the class itself, which is where the Android
        // framework looks for a Parcelable's creator; without it Kotlin would keep it only inside
        // the companion.
        @JvmField
        val CREATOR = serializedCreator<AccountActivityItem>()
    }
}
