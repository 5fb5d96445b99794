package com.caldavel.fismobile.repository.model.account

import com.caldavel.fismobile.R
import com.caldavel.fismobile.repository.model.SerializedParcelable
import com.caldavel.fismobile.repository.model.serializedCreator
import java.io.Serializable

/** One benefit account of the employee; mccFlags and internalFlexAcctOptions are bit sets. */
data class Account(
    val flexAccountId: String,
    val flexKey: Long,
    val displayHeader: String,
    val accountTypeCode: Long = 0L,
    val priority: Int = 0,
    val productPartnerId: Int = 0,
    val productPartnerAcctStatus: Int = 0,
    val balance: Double? = null,
    val isHSA: Boolean = false,
    val isInvestmentAvailable: Boolean = false,
    val investmentSolutionState: InvestSolutionState? = null,
    val highYieldEligibility: Boolean = false,
    val highYieldOptIn: Boolean = false,
    val mccFlags: Long = 0L,
    val internalFlexAcctOptions: Long = 0L,
    val reassociationAcct: String? = null,
    val isAutoPayEnabled: Boolean = false,
    val isAutoReimbursementEnabled: Boolean = false,
    val isHSAAdvanceEligible: Boolean = false,
    val isVEBA: Boolean = false,
    val planStartDate: String? = null,
    val planEndDate: String? = null
) : SerializedParcelable {
    companion object {
        @JvmField
        val CREATOR = serializedCreator<Account>()
    }
}

enum class InvestSolutionState { NONE, DEVENIR, DRIVE }

/** Bits of Account.mccFlags. */
enum class AccountDetailsMccFlags(val code: Long) {
    /** Claims are paid from the account automatically (auto payment). */
    MccFlagsClaimsCrossover(1L)
}

/** Bits of Account.internalFlexAcctOptions. */
enum class InternalFlexAcctOptions(val code: Long) {
    /** Reimbursements go to the provider rather than to the participant. */
    InternalFlexAcctOptionsAutoPayProvider(1L)
}

enum class AutoPaymentType { OPT_IN, OPT_OUT }

/** Who auto reimbursement pays: the participant or the provider. */
enum class AutoReimbursementType { MYSELF, PROVIDER }

/** Which of the participant's accounts a list shows; [resId] is its tab's title. */
enum class AccountsFilterType(val resId: Int) {
    ALL(R.string.accounts_filter_all),
    HSA(R.string.accounts_filter_hsa),
    SPENDING(R.string.accounts_filter_spending);

    fun matches(account: Account): Boolean = when (this) {
        ALL -> true
        HSA -> account.isHSA
        SPENDING -> !account.isHSA
    }
}

/** Start and end of the coverage period of one account's plan year. */
data class CoveragePeriodInfo(
    val flexAccountKey: Long,
    val planYear: Int,
    val coveragePeriodStart: String?,
    val coveragePeriodEnd: String?
) : Serializable

data class ViewBeneficiaries(
    val addr1: String? = null,
    val addr2: String? = null,
    val applicantRelation: String? = null,
    val beneficiaryName: String? = null,
    val beneficiaryNumber: String? = null,
    val beneficiarySsn: String? = null,
    val beneficiaryTypeCde: Int? = null,
    val birthDte: String? = null,
    val city: String? = null,
    val flexAcctId: String? = null,
    val isNew: Boolean? = null,
    val lastUpdateDte: String? = null,
    var percentage: Int? = null,
    val state: String? = null,
    val tpaId: String? = null,
    val zip: String? = null
) : Serializable

enum class BeneficiaryTypeCode(val type: Int) { PRIMARY(1), CONTIGENT(2) }
