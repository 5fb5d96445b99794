package com.caldavel.fismobile.repository.model.accountactivity

import com.caldavel.fismobile.repository.model.SerializedParcelable
import com.caldavel.fismobile.repository.model.serializedCreator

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
    val transactionDate: String?,
    val serviceStartDate: String?,
    val serviceEndDate: String?,
    val settlementDate: String?,
    val trackingNum: String?,
    val checkNumber: String?,
    val serviceCode: String?,
    val serviceCodeDescription: String?,
    val patientAccountNum: String?,
    val isExternal: Boolean = false,
    val isMarkAsPaidAvailable: Boolean = false,
    val canBeReimbursedWithClaim: Boolean = false,
    val attachReceiptAvailable: Boolean = false
) : SerializedParcelable {
    companion object {
        @JvmField
        val CREATOR = serializedCreator<AccountActivityItem>()
    }
}
