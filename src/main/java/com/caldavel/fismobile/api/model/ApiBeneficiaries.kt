package com.caldavel.fismobile.api.model

/** The HSA behind an account as the beneficiaries page shows it: its number at the custodian. */
data class ApiHSAAccountInfo(val flexAccountId: String?, val externalAcctId: String?)

/** A new share for one beneficiary of an account. */
data class ApiUpdatedBeneficiariesRequest(val beneficiaryNumber: Int, val beneficiaryTypeCde: Int, val percentage: Int)

/** An account's auto payment choice: OPT_IN or OPT_OUT. */
data class ApiAutoPaymentRequest(val autoPaymentType: String)

/** Whom an account's auto reimbursement pays: MYSELF or PROVIDER. */
data class ApiAutoReimbursementRequest(val autoReimbursementType: String)
