/*
 * Request and response bodies for account calls: external and direct-deposit bank accounts,
 * repayments, card status, date bounds, contributions, receipts, dependents, beneficiaries and
 * profile updates. They are immutable data classes with no logic. With a reflective JSON mapper,
 * property names are the JSON keys, so renaming a property changes what is sent or read. Nullable
 * fields mark values the other side may leave out.
 */
package com.caldavel.fismobile.api.model

import java.util.Date

/**
 * Used alone and nested in ApiHsaAccountRequest; nickname is its only optional field, and
 * accountType is a bare int.
 */
data class ApiExternalBankAccount(
    val nickname: String?,
    val bankName: String,
    val accountNumber: String,
    val routingNumber: String,
    val accountType: Int
)

/**
 * The target account is given both by key and by name; the amount carries no currency field.
 */
data class ApiRepaymentRequest(val amount: Double, val bankAccountKey: String, val bankAccountName: String)

data class ApiCardStatusRequest(val status: String)

/**
 * The bounds are strings, not Date, and either may be null; the transfer delay is zero days unless
 * given.
 */
data class ApiAccountDateBounds(
    val accountId: String,
    val minDate: String?,
    val maxDate: String?,
    val externalAccountTransferDaysToDelay: Int = 0
)

/**
 * benefitYear and date stay strings, so any date handling happens in the code that reads them.
 */
data class ApiContribution(
    val contributionId: String,
    val accountId: String,
    val benefitYear: String,
    val amount: Double,
    val date: String?,
    val status: String?
)

data class ApiContributionForSubmit(val amount: Double, val date: String)

/**
 * Every field is nullable, so a receipt with no image data still builds.
 */
data class ApiReceiptImage(val fileFormat: Int?, val fileName: String?, val base64: String?, val contentLength: Long?)

/** A dependent's profile as the beneficiary form reads it. */
data class ApiDependentProfileResponse(
    val dependentId: String,
    val firstName: String?,
    val lastName: String?,
    val dependentSSN: String?,
    val birthDate: String?,
    val addressLine1: String?,
    val addressLine2: String?,
    val city: String?,
    val state: String?,
    val zip: String?,
    val relationship: Int? = null
)

/**
 * Unlike the other requests here, lastUpdateDte is a java.util.Date, so its JSON form depends on
 * the mapper's Date handling; percentage is a whole number.
 */
data class ApiAddBeneficiaryRequest(
    val firstName: String,
    val middleName: String,
    val applicantRelation: String,
    val lastName: String,
    val beneficiaryNumber: Int,
    val beneficiarySsn: String,
    val beneficiaryTypeCde: Int,
    val birthDte: String?,
    val phone: String,
    val flexAcctId: String,
    val isNew: Boolean,
    val lastUpdateDte: Date?,
    val percentage: Int,
    val state: String,
    val tpaId: String,
    val zip: String,
    val addr1: String,
    val addr2: String,
    val city: String
)

/**
 * Both the home and shipping addresses are sent in full each time, with the two flags alongside
 * them.
 */
data class ApiUpdateProfileRequest(
    val reimbursementMethod: String,
    val emailAddress: String,
    val phoneNumber: String,
    val mobileNumber: String,
    val addressLine1: String,
    val addressLine2: String,
    val city: String,
    val state: String,
    val zip: String,
    val shippingAddressLine1: String,
    val shippingAddressLine2: String,
    val shippingAddressCity: String,
    val shippingAddressState: String,
    val shippingAddressZip: String,
    val isShippingAddressDifferent: Boolean,
    val isMobileNumberChanged: Boolean
)

data class ApiReimbursementMethodRequest(val reimbursementMethod: String, val isMobileNumberChanged: Boolean)

/** A new dependent with the accounts that cover them. */
data class ApiAddDependentRequest(
    val firstName: String,
    val middleInitial: String?,
    val lastName: String,
    val ssn: String?,
    val relationship: Int,
    val gender: String,
    val birthDate: String?,
    val phoneNumber: String?,
    val addressLine1: String,
    val addressLine2: String?,
    val city: String,
    val state: String,
    val zip: String,
    val accounts: List<String>
)

/** The delivery method chosen for a kind of notification. */
data class ApiNotificationMethodRequest(val deliveryMethod: String)

/** The amounts of the small deposits made to check a bank account. */
data class ApiAccountValidationRequest(val amounts: List<Double>)

/**
 * Nests a full ApiExternalBankAccount as an object next to the partner id.
 */
data class ApiHsaAccountRequest(val productPartnerId: Int, val account: ApiExternalBankAccount)

/** The direct-deposit bank account put on the profile; the type is AccountType's value. */
data class ApiDirectDepositAccountRequest(
    val accountHolder: String,
    val bankName: String,
    val routingNumber: String,
    val accountNumber: String,
    val accountType: Int
)
