/*
 * Answers the app's service calls from an in-memory DemoStore: each Router handler reads path,
 * query, header and body values, reads or changes the caller's records, and returns the reply, or
 * stops through notFound, badRequest or ApiError. Most handlers find the caller with employee(),
 * by the path ids and X-Pan header, then check the session header. Sign-up needs order:
 * employee-search keeps the employee under the RSA header, the code sent must be validated, then
 * registration/users creates the user. A 2FA code request with the right password returns a new
 * token and session as reply headers. Added bank accounts get random test deposits that validation
 * compares.
 */
package backend

import com.caldavel.fismobile.api.interceptor.BaseAuthenticationProvider
import com.caldavel.fismobile.api.model.ApiFeedbackRequest
import com.caldavel.fismobile.api.model.ApiAccountDateBounds
import com.caldavel.fismobile.api.model.ApiAccountValidationRequest
import com.caldavel.fismobile.api.model.ApiAddDependentRequest
import com.caldavel.fismobile.api.model.ApiDirectDepositAccountRequest
import com.caldavel.fismobile.api.model.ApiAddBeneficiaryRequest
import com.caldavel.fismobile.api.model.ApiAutoPaymentRequest
import com.caldavel.fismobile.api.model.ApiAutoReimbursementRequest
import com.caldavel.fismobile.api.model.ApiHSAAccountInfo
import com.caldavel.fismobile.api.model.ReAssociatedAccountsInfoData
import com.caldavel.fismobile.api.model.ApiStatementDelivery
import com.caldavel.fismobile.api.model.ApiTaxFormDelivery
import com.caldavel.fismobile.api.model.StatementsInfoData
import com.caldavel.fismobile.api.model.TaxFormInfoData
import com.caldavel.fismobile.api.model.ApiUpdatedBeneficiariesRequest
import com.caldavel.fismobile.api.model.ApiCardStatusRequest
import com.caldavel.fismobile.api.model.ApiChangePassword2FARequest
import com.caldavel.fismobile.api.model.ApiContribution
import com.caldavel.fismobile.api.model.ApiContributionForSubmit
import com.caldavel.fismobile.api.model.ApiCreateUserParams
import com.caldavel.fismobile.api.model.ApiDependentProfileResponse
import com.caldavel.fismobile.api.model.ApiEmployerNotesResponse
import com.caldavel.fismobile.api.model.ApiExternalBankAccount
import com.caldavel.fismobile.api.model.ApiMarkAsPaidRequest
import com.caldavel.fismobile.api.model.ApiHsaAccountRequest
import com.caldavel.fismobile.api.model.ApiInnovativePartnerUrl
import com.caldavel.fismobile.api.model.ApiNotificationMethodRequest
import com.caldavel.fismobile.api.model.ApiParticipant
import com.caldavel.fismobile.repository.model.condition.DependentCondition
import com.caldavel.fismobile.api.model.ApiParticipantInsurance
import com.caldavel.fismobile.api.model.ApiOnboardingRequest
import com.caldavel.fismobile.api.model.ApiPharmacy
import com.caldavel.fismobile.api.model.ApiPrescription
import com.caldavel.fismobile.api.model.ApiReimbursementMethodRequest
import com.caldavel.fismobile.api.model.ApiRepaymentRequest
import com.caldavel.fismobile.api.model.ApiSendEmailCodeRequest
import com.caldavel.fismobile.api.model.ApiSendSmsCodeRequest
import com.caldavel.fismobile.api.model.ApiTwoFaCodeRequest
import com.caldavel.fismobile.api.model.ApiTwoFaVerifyRequest
import com.caldavel.fismobile.api.model.ApiUnlockUser2FARequest
import com.caldavel.fismobile.api.model.ApiUnlockUserChangePasswordRequest
import com.caldavel.fismobile.api.model.ApiUpdateProfileRequest
import com.caldavel.fismobile.api.model.ApiValidateCodeRequest
import com.caldavel.fismobile.api.util.MOSHI
import com.caldavel.fismobile.repository.model.account.Account
import com.caldavel.fismobile.repository.model.account.AccountDetailsMccFlags
import com.caldavel.fismobile.repository.model.account.AutoPaymentType
import com.caldavel.fismobile.repository.model.account.AutoReimbursementType
import com.caldavel.fismobile.repository.model.account.BeneficiaryTypeCode
import com.caldavel.fismobile.repository.model.account.InternalFlexAcctOptions
import com.caldavel.fismobile.repository.model.account.CoveragePeriodInfo
import com.caldavel.fismobile.repository.model.account.ViewBeneficiaries
import com.caldavel.fismobile.repository.model.cards.CardReissueText
import com.caldavel.fismobile.repository.model.cards.CardStatus
import com.caldavel.fismobile.repository.model.condition.VendorCondition
import com.caldavel.fismobile.repository.model.findcare.CareProvider
import com.caldavel.fismobile.repository.model.findcare.CostEstimate
import com.caldavel.fismobile.repository.model.findcare.ProviderSearchReply
import com.caldavel.fismobile.repository.model.notification.MobilePhone
import com.caldavel.fismobile.repository.model.accountactivity.AccountActivityStatus
import com.caldavel.fismobile.repository.model.payment.ViewBillPayItemStatus
import com.caldavel.fismobile.repository.model.receipt.ReceiptImage
import com.caldavel.fismobile.repository.model.profile.AccountType
import com.caldavel.fismobile.repository.model.profile.Dependent
import com.caldavel.fismobile.repository.model.profile.DependentDetails
import com.caldavel.fismobile.repository.model.profile.EmployeeRelationEnum
import com.caldavel.fismobile.repository.model.profile.HsaContributionAccount
import com.caldavel.fismobile.repository.model.registration.SearchEmployeeParams
import com.caldavel.fismobile.repository.model.reimbursement.ReimbursementMethod
import com.caldavel.fismobile.repository.model.repayment.BalanceAlert
import com.caldavel.fismobile.repository.model.signup.RegUserInfo
import com.caldavel.fismobile.repository.model.signup.RegistrationSendCodeResponse
import com.caldavel.fismobile.repository.model.signup.RegistrationValidationResponse
import com.caldavel.fismobile.repository.model.signup.SearchEmployeeResponse
import com.caldavel.fismobile.repository.model.signup.ValidationCodeStatus
import com.caldavel.fismobile.repository.model.twoFactorAuth.TwoFaResponse
import com.squareup.moshi.Types
import java.net.URLEncoder
import java.time.LocalDate
import java.time.YearMonth
import java.util.Locale
import kotlin.random.Random

/** A blank one-page PDF, the body of every document reply. */
private const val ONE_PAGE_PDF = "%PDF-1.4\n1 0 obj<</Type/Catalog/Pages 2 0 R>>endobj\n2 0 obj<</Type/Pages/Kids[3 0 R]/Count 1>>endobj\n" +
    "3 0 obj<</Type/Page/Parent 2 0 R/MediaBox[0 0 612 792]>>endobj\ntrailer<</Root 1 0 R>>\n%%EOF\n"

private const val EMPLOYEE = "tpa/{tpaId}/employer/{employerId}/employee/{employeeId}"

/** The small deposits made to a bank account, whose amounts the participant enters to validate it. */
/** The test deposits sent to the account under key to validate it, made when it is first asked for. */
fun Employee.deposits(key: String): List<Double> = validationDeposits.getOrPut(key) {
    List(3) { Random.nextInt(1, 100) / 100.0 }.sorted().also { println("backend: test deposits $it sent to account $key") }
}

/** Every member of the app's service interfaces, one group per service; Router says how to add one. */
fun Router.serviceRoutes(store: DemoStore) {
    fun Call.employee() = store.employee(path("tpaId"), path("employerId"), path("employeeId"), header("X-Pan")).also { store.checkSession(header(BaseAuthenticationProvider.SESSION), it) }
    fun Call.card() = employee().cards.find { it.proxyNumber == path("proxyNumber") } ?: notFound("Card")
    fun Call.smaParticipant() = store.byPan(header("X-Pan")).also { store.checkSession(header(BaseAuthenticationProvider.SESSION), it) }

    // ApiCardService
    get("$EMPLOYEE/cards") { employee().cards.map { it.card() } }
    get("$EMPLOYEE/cards/{proxyNumber}") { card().details() }
    get("$EMPLOYEE/cards/{proxyNumber}/pin") { card().pin }
    get("tpa/{tpaId}/cards/reissue-text") { CardReissueText(store.tpa(path("tpaId")).reissueText) }

    // ApiChallengeService
    get("users/{userId}/challenge") { store.user(path("userId")).questions }
    get("users/{userId}/master-questions") { store.user(path("userId")).let { store.masterQuestions } }

    // ApiDependentService
    get("$EMPLOYEE/dependents") { employee().dependents }
    get("$EMPLOYEE/dependents/{dependentId}") {
        val employee = employee()
        employee.dependentDetails[employee.dependent(path("dependentId")).dependentId] ?: notFound("Dependent details")
    }

    // ApiEmployeeService
    get("$EMPLOYEE/profile") { employee().profile }
    get("$EMPLOYEE/contact") { employee().contact }

    // ApiFaqService
    get("tpa/{tpaId}/faq") { store.tpa(path("tpaId")).faq.let { it[query("lang")] ?: it.getValue("en") } }
    post("$EMPLOYEE/feedback") { employee().feedback.add(body<ApiFeedbackRequest>().message); Unit }
    get("tpa/{tpaId}/eligible-expenses") { store.tpa(path("tpaId")).eligibleExpenses }

    // ApiMessageService
    get("$EMPLOYEE/communications") {
        val employee = employee()
        employee.communications.filter {
            (query("unreadOnly") != "true" || !it.isRead) &&
                (query("includeArchived") == "true" || it.communicationRequestKey !in employee.archived)
        }
    }

    fun Call.communicationIndex(employee: Employee) =
        employee.communications.indexOfFirst { it.communicationRequestKey == path("key") }.takeIf { it >= 0 } ?: notFound("Message")
    get("$EMPLOYEE/communications/{key}") { employee().let { it.communications[communicationIndex(it)] } }
    put("$EMPLOYEE/communications/{key}/read") {
        val employee = employee()
        val index = communicationIndex(employee)
        employee.communications[index] = employee.communications[index].copy(isRead = true)
        Unit
    }

    // ApiNotificationService
    get("$EMPLOYEE/mobile-phones") { employee().mobilePhones }
    get("$EMPLOYEE/notification-methods") { employee().notificationMethods }

    // ApiReceiptService
    get("receipts") {
        val receipt = query("picId")?.toLongOrNull()?.let { store.receipts[it] }
        receipt?.takeIf { it.fileName.orEmpty().contains(query("search").orEmpty(), ignoreCase = true) } ?: notFound("Receipt")
    }

    // ApiRegistrationService
    // A sign-up code is bound to the employee that employee-search found for the same RSA session.
    fun Call.sendCode(channel: String): RegistrationSendCodeResponse {
        val transactionId = store.newToken()
        val verification = Verification(channel, store.newToken(), store.newCode(), store.registrations[header(BaseAuthenticationProvider.RSA)])
        store.verifications[transactionId] = verification
        println("backend: sign-up code ${verification.code} sent by $channel")
        return RegistrationSendCodeResponse(verification.rsaId, transactionId)
    }
    fun validateCode(channel: String, request: ApiValidateCodeRequest): RegistrationValidationResponse {
        val verification = store.verifications[request.transactionId]?.takeIf { it.channel == channel && it.rsaId == request.rsaId }
            ?: notFound("Verification")
        if (verification.code != request.validationCode) return RegistrationValidationResponse("FAIL", "OTP doesn't match", ValidationCodeStatus.STATUS_1)
        store.verifications.remove(request.transactionId)
        verification.employee?.let { store.verified += it }
        return RegistrationValidationResponse(null, null, ValidationCodeStatus.STATUS_0)
    }
    get("registration/tpa/{tpaId}/admin-options") { store.tpa(path("tpaId")).adminOptions }
    post("registration/users") {
        val params = body<ApiCreateUserParams>()
        // The employee is the one this sign-up (its RSA session) found; the registration key is the credentials screen's e-mail.
        val employee = store.registrations[header(BaseAuthenticationProvider.RSA)] ?: notFound("Employee")
        if (employee !in store.verified) throw ApiError(403, "Verify the code sent to the employee first")
        val bounds = store.tpa(employee.tpaId).adminOptions.userIdValidation
        if (params.userId.length !in (bounds?.minUserIdLength ?: 1)..(bounds?.maxUserIdLength ?: 50)) badRequest("The user ID length is not allowed")
        if (params.userId in store.users) throw ApiError(409, "The user ID is taken")
        if (store.users.values.any { it.employee == employee }) throw ApiError(409, "The employee already has a user")
        store.users[params.userId] = User(params.userId, checkPassword(params.password), employee, params.email, params.contact, emptyList())
        Unit
    }
    get("registration/tpa/{tpaId}/employee-notes") { ApiEmployerNotesResponse(store.tpa(path("tpaId")).employeeNotes) }
    get("registration/tpa/{tpaId}/employers") { store.tpa(path("tpaId")).employers }
    post("registration/employee-search") {
        val params = body<SearchEmployeeParams>()
        fun String?.fits(value: String?) = isNullOrBlank() || equals(value, ignoreCase = true)
        if (params.userId.isNullOrBlank() && params.lastName.isNullOrBlank()) badRequest("Enter a user ID or a last name")
        val employee = if (!params.userId.isNullOrBlank()) store.users[params.userId]?.employee?.takeIf { it.tpaId == params.tpaId }
        else store.employees.find {
            it.tpaId == params.tpaId && params.lastName.fits(it.profile.employeeLastName) &&
                params.firstName.fits(it.profile.employeeFirstName) && params.email.fits(it.profile.email) &&
                params.employerId.fits(it.employerId) && params.employeeId.fits(it.employeeId) &&
                params.birthDate.fits(it.profile.employeeBirthDate) && params.zip.fits(it.profile.zip)
        }
        employee?.let { found -> header(BaseAuthenticationProvider.RSA)?.let { store.registrations[it] = found } }
        employee?.profile?.let {
            SearchEmployeeResponse(employee.employeeId, employee.employerId, it.email, it.phone, it.mobileNumber,
                it.email.isNotBlank() || !it.mobileNumber.isNullOrBlank(), false)
        }
    }
    get("registration/users/{userId}") {
        store.user(path("userId")).let { RegUserInfo(it.userId, it.email, it.mobileNumber, it.employee.profile.employeeFirstName, it.employee.profile.employeeLastName) }
    }
    post("registration/verification-code/sms") { body<ApiSendSmsCodeRequest>().let { sendCode("sms") } }
    post("registration/verification-code/email") { body<ApiSendEmailCodeRequest>().let { sendCode("email") } }
    post("registration/verification-code/sms/validate") { validateCode("sms", body()) }
    post("registration/verification-code/email/validate") { validateCode("email", body()) }

    // ApiRetrofitAccountsService (ApiAccountsService)
    get("$EMPLOYEE/accounts") { employee().accounts.map { if (query("light") == "true") it.copy(balance = null) else it } }
    get("$EMPLOYEE/accounts/{flexAccountId}") { employee().account(path("flexAccountId")) }
    // Auto payment is the account's claims-crossover bit; auto reimbursement to the provider its auto-pay-provider bit.
    fun Call.changeAccount(change: (Account) -> Account) {
        val accounts = employee().accounts
        val index = accounts.indexOfFirst { it.flexAccountId == path("flexAccountId") }
        if (index < 0) notFound("Account")
        accounts[index] = change(accounts[index])
    }
    put("$EMPLOYEE/accounts/{flexAccountId}/auto-payment") {
        val optIn = when (body<ApiAutoPaymentRequest>().autoPaymentType) {
            AutoPaymentType.OPT_IN.name -> true
            AutoPaymentType.OPT_OUT.name -> false
            else -> badRequest("Unknown auto payment type")
        }
        val bit = AccountDetailsMccFlags.MccFlagsClaimsCrossover.code
        changeAccount { it.copy(mccFlags = if (optIn) it.mccFlags or bit else it.mccFlags and bit.inv()) }
    }
    put("$EMPLOYEE/accounts/{flexAccountId}/auto-reimbursement") {
        val provider = when (body<ApiAutoReimbursementRequest>().autoReimbursementType) {
            AutoReimbursementType.PROVIDER.name -> true
            AutoReimbursementType.MYSELF.name -> false
            else -> badRequest("Unknown auto reimbursement type")
        }
        val bit = InternalFlexAcctOptions.InternalFlexAcctOptionsAutoPayProvider.code
        changeAccount { it.copy(internalFlexAcctOptions = if (provider) it.internalFlexAcctOptions or bit else it.internalFlexAcctOptions and bit.inv()) }
    }
    get("$EMPLOYEE/accounts/{flexAccountKey}/coverage-period") {
        val account = employee().account(path("flexAccountKey"))
        val year = query("planYear")?.toIntOrNull() ?: badRequest("Give the plan year")
        CoveragePeriodInfo(account.flexKey, year, "$year-01-01", "$year-12-31")
    }
    get("$EMPLOYEE/accounts/{flexAccountId}/interval-trackers") {
        employee().let { it.intervalTrackers[it.account(path("flexAccountId")).flexAccountId].orEmpty() }
    }
    get("$EMPLOYEE/accounts/{flexAccountId}/investments") {
        employee().let { it.investments[it.account(path("flexAccountId")).flexAccountId].orEmpty() }
    }

    // ApiTransactionsService
    get("$EMPLOYEE/claims/{claimId}/lines") {
        val employee = employee()
        if (employee.activity.none { it.claimId == path("claimId") }) notFound("Claim")
        employee.claimLines.filter { it.claimId == path("claimId") }
    }
    get("$EMPLOYEE/recurring-payments") { employee().recurringPayments }
    post("$EMPLOYEE/claims/paid-status") {
        val activity = employee().activity
        val request = body<ApiMarkAsPaidRequest>()
        val (from, to) = if (request.paid) AccountActivityStatus.ELIGIBLE_FOR_REIMBURSEMENT to AccountActivityStatus.PAID_OUT_OF_POCKET
            else AccountActivityStatus.PAID_OUT_OF_POCKET to AccountActivityStatus.ELIGIBLE_FOR_REIMBURSEMENT
        val indexes = request.claimIds.map { id -> activity.indexOfFirst { it.claimId == id }.takeIf { it >= 0 } ?: notFound("Claim") }
        // All or none: a claim that is not markable turns the whole request down.
        if (indexes.any { activity[it].status != from || !activity[it].isMarkAsPaidAvailable }) return@post false
        indexes.forEach { activity[it] = activity[it].copy(status = to, statusDescription = to.label()) }
        true
    }
    delete("$EMPLOYEE/recurring-payments/{paymentId}") {
        val payments = employee().recurringPayments
        val index = payments.indexOfFirst { it.paymentId == path("paymentId") }.takeIf { it >= 0 } ?: notFound("Payment")
        if (payments[index].viewBillPayItemStatus != ViewBillPayItemStatus.SCHEDULED) badRequest("Only a scheduled payment can be cancelled")
        payments[index] = payments[index].copy(viewBillPayItemStatus = ViewBillPayItemStatus.CANCELED)
        Unit
    }

    // ApiUserService
    delete("$EMPLOYEE/user") {
        val employee = employee()
        if (!store.users.values.removeIf { it.employee == employee }) notFound("User")
        store.tokens.values.removeIf { it.employee == employee }
        Unit
    }

    // ApiViewBeneficiariesService
    fun beneficiaryType(text: String) = text.toIntOrNull() ?: BeneficiaryTypeCode.values().find { it.name.equals(text, true) }?.type
    get("$EMPLOYEE/accounts/{flexKey}/beneficiaries/{type}") {
        val employee = employee()
        val account = employee.account(path("flexKey"))
        val type = beneficiaryType(path("type"))
        employee.beneficiaries.filter {
            it.flexAcctId == account.flexAccountId && (BeneficiaryTypeCode.values().none { code -> code.type == type } || it.beneficiaryTypeCde == type)
        }
    }
    get("$EMPLOYEE/beneficiary-dependents") { employee().dependents }
    get("$EMPLOYEE/dependents/{dependentId}/profile") {
        val employee = employee()
        val dependent = employee.dependent(path("dependentId"))
        val details = employee.dependentDetails[dependent.dependentId]
        ApiDependentProfileResponse(dependent.dependentId, dependent.firstName, dependent.lastName, dependent.dependentSSN,
            dependent.birthDate, details?.addressLine1, details?.addressLine2, details?.city, details?.state, details?.zip,
            dependent.relationship?.value)
    }
    post("$EMPLOYEE/beneficiaries") {
        val employee = employee()
        val request = body<ApiAddBeneficiaryRequest>()
        val account = employee.account(request.flexAcctId)
        // Not new: the request changes the beneficiary of that number.
        val edited = if (request.isNew) null else employee.beneficiaries
            .find { it.flexAcctId == account.flexAccountId && it.beneficiaryNumber == request.beneficiaryNumber.toString() } ?: notFound("Beneficiary")
        val shares = employee.beneficiaries
            .filter { it.flexAcctId == account.flexAccountId && it.beneficiaryTypeCde == request.beneficiaryTypeCde && it !== edited }
            .sumOf { it.percentage ?: 0 }
        if (request.percentage !in 0..100 - shares) badRequest("The beneficiaries' shares would pass 100%")
        val number = edited?.beneficiaryNumber?.toInt() ?: ((employee.beneficiaries.mapNotNull { it.beneficiaryNumber?.toIntOrNull() }.maxOrNull() ?: 0) + 1)
        val name = listOf(request.firstName, request.middleName, request.lastName).filter { it.isNotBlank() }
        edited?.let { employee.beneficiaries.remove(it) }
        employee.beneficiaries += ViewBeneficiaries(request.addr1, request.addr2, request.applicantRelation,
            name.joinToString(" "), number.toString(), request.beneficiarySsn, request.beneficiaryTypeCde, request.birthDte, request.city,
            account.flexAccountId, request.isNew, LocalDate.now().toString(), request.percentage, request.state, request.tpaId, request.zip)
        Unit
    }
    put("$EMPLOYEE/accounts/{flexAccountId}/beneficiaries") {
        val employee = employee()
        val account = employee.account(path("flexAccountId"))
        val requests = body<List<ApiUpdatedBeneficiariesRequest>>(Types.newParameterizedType(List::class.java, ApiUpdatedBeneficiariesRequest::class.java))
        val mine = employee.beneficiaries.filter { it.flexAcctId == account.flexAccountId }
        requests.forEach { request ->
            val beneficiary = mine.find { it.beneficiaryNumber == request.beneficiaryNumber.toString() } ?: notFound("Beneficiary")
            beneficiary.percentage = request.percentage
        }
        Unit
    }
    get("$EMPLOYEE/accounts/{flexAccountId}/hsa-info") {
        val account = employee().account(path("flexAccountId"))
        if (!account.isHSA) notFound("HSA")
        ApiHSAAccountInfo(account.flexAccountId, "HSA-" + account.flexKey.toString().padStart(8, '0'))
    }
    delete("$EMPLOYEE/accounts/{flexAccountId}/beneficiaries/{type}/{beneficiaryNumber}") {
        val employee = employee()
        val account = employee.account(path("flexAccountId"))
        val type = beneficiaryType(path("type"))
        val removed = employee.beneficiaries.removeIf {
            it.flexAcctId == account.flexAccountId && it.beneficiaryNumber == path("beneficiaryNumber") && (type == null || it.beneficiaryTypeCde == type)
        }
        if (!removed) notFound("Beneficiary")
        Unit
    }

    // HSAStatementsService, HSATaxFormsService: an HSA carries over last plan year's account, kept under the
    // participant's id; it has two statements and one tax form, each a one-page PDF.
    fun Call.carriedOver(): List<ReAssociatedAccountsInfoData.ReAssociatedAccountsInfo> {
        val employee = employee()
        val account = employee.account(path("flexAccountId"))
        if (!account.isHSA) return emptyList()
        val year = LocalDate.now().year - 1
        return listOf(ReAssociatedAccountsInfoData.ReAssociatedAccountsInfo(account.flexAccountId, employee.tpaId,
            employee.employerId, employee.participant.participantId, "${account.flexAccountId}-$year", "$year-01-01", "$year-12-31"))
    }
    fun Call.carriedOverAccount() = store.participant(path("participantId")).also { store.checkSession(header(BaseAuthenticationProvider.SESSION), it) }.let { employee ->
        val year = LocalDate.now().year - 1
        employee.accounts.find { "${it.flexAccountId}-$year" == path("flexAcctId") && it.isHSA } ?: notFound("Account")
    }
    get("$EMPLOYEE/accounts/{flexAccountId}/statements/re-associated-accounts") { ReAssociatedAccountsInfoData(carriedOver()) }
    // The statements and tax forms of an account, as stored.
    get("$EMPLOYEE/accounts/{flexAccountId}/statements") {
        val employee = employee()
        StatementsInfoData(employee.statements[employee.account(path("flexAccountId")).flexAccountId].orEmpty())
    }
    get("$EMPLOYEE/accounts/{flexAccountId}/statements/delivery") {
        val employee = employee()
        ApiStatementDelivery(employee.statementDelivery[employee.account(path("flexAccountId")).flexAccountId] ?: "ELECTRONIC")
    }
    put("$EMPLOYEE/accounts/{flexAccountId}/statements/delivery") {
        val employee = employee()
        val type = body<ApiStatementDelivery>().deliveryType
        if (type !in setOf("ELECTRONIC", "ELECTRONIC_AND_MAIL")) badRequest("Unknown delivery type")
        employee.statementDelivery[employee.account(path("flexAccountId")).flexAccountId] = type
        Unit
    }
    get("$EMPLOYEE/accounts/{flexAccountId}/tax-forms") {
        val employee = employee()
        TaxFormInfoData(employee.taxForms[employee.account(path("flexAccountId")).flexAccountId].orEmpty())
    }
    get("tpa/{tpaId}/employer/{employerId}/participant/{participantId}/accounts/{flexAcctId}/statements") {
        carriedOverAccount()
        StatementsInfoData(store.participant(path("participantId")).statements[path("flexAcctId")].orEmpty())
    }
    get("$EMPLOYEE/accounts/{flexAccountId}/statements/{statementHistKey}/document") {
        val employee = employee()
        val id = employee.account(path("flexAccountId")).flexAccountId
        val kept = employee.statements.filterKeys { it.startsWith(id) }.values.flatten()
        if (kept.none { it.statementHistKey.toString() == path("statementHistKey") }) notFound("Statement")
        ONE_PAGE_PDF
    }
    get("$EMPLOYEE/accounts/{flexAccountId}/tax-forms/re-associated-accounts") { ReAssociatedAccountsInfoData(carriedOver()) }
    get("$EMPLOYEE/accounts/{flexAccountId}/tax-forms/delivery") {
        val employee = employee()
        ApiTaxFormDelivery(employee.taxFormDelivery[employee.account(path("flexAccountId")).flexAccountId] ?: "EMAIL")
    }
    put("$EMPLOYEE/accounts/{flexAccountId}/tax-forms/delivery") {
        val employee = employee()
        val type = body<ApiTaxFormDelivery>().deliveryType
        if (type !in setOf("EMAIL", "PAPER")) badRequest("Unknown delivery type")
        employee.taxFormDelivery[employee.account(path("flexAccountId")).flexAccountId] = type
        Unit
    }
    get("tpa/{tpaId}/employer/{employerId}/participant/{participantId}/accounts/{flexAcctId}/tax-forms") {
        carriedOverAccount()
        TaxFormInfoData(store.participant(path("participantId")).taxForms[path("flexAcctId")].orEmpty())
    }
    get("$EMPLOYEE/accounts/{flexAccountId}/tax-forms/{formKey}/document") {
        val employee = employee()
        val id = employee.account(path("flexAccountId")).flexAccountId
        val kept = employee.taxForms.filterKeys { it.startsWith(id) }.values.flatten()
        if (kept.none { it.accountHolderFormKey.toString() == path("formKey") && it.formType == query("formType") }) notFound("Tax form")
        ONE_PAGE_PDF
    }

    // ClaimsService
    get("$EMPLOYEE/claims/{claimId}/image") { employee().claimImages[path("claimId")] ?: notFound("Receipt") }
    post("$EMPLOYEE/claims/{claimId}/image") {
        val activity = employee().activity
        val index = activity.indexOfFirst { it.claimId == path("claimId") }.takeIf { it >= 0 } ?: notFound("Claim")
        val receipt = body<ReceiptImage>().let { it.copy(fileFormat = fileFormat(it.fileName)) }
        employee().claimImages[path("claimId")] = receipt
        activity[index] = activity[index].copy(receipts = activity[index].receipts + receipt)
        Unit
    }

    // ContributionsService
    fun Call.contributionAccount() = store.participant(path("participantId")).also { store.checkSession(header(BaseAuthenticationProvider.SESSION), it) }.let { it to it.account(path("accountId")) }
    get("participants/{participantId}/accounts/{accountId}/contributions") {
        val (employee, account) = contributionAccount()
        employee.contributions.filter { it.accountId == account.flexAccountId }
    }
    get("accounts/{accountId}/contribution-date-bounds") {
        store.employees.firstNotNullOfOrNull { e -> e.accounts.find { it.flexAccountId == path("accountId") } }?.let(::dateBounds)
            ?: notFound("Account")
    }

    // EmployeeActivityService
    get("$EMPLOYEE/activity") { employee().activity.filter { query("includeExternalAccounts") == "true" || !it.isExternal } }

    // ParticipantHsaService
    get("$EMPLOYEE/hsa/bank-accounts") { employee().hsaAccounts }
    get("$EMPLOYEE/hsa/data-partners") { employee().dataPartners }
    post("$EMPLOYEE/hsa/contribution-accounts") {
        val employee = employee()
        val request = body<ApiHsaAccountRequest>()
        if (employee.dataPartners.none { it.dataPartnerId == request.productPartnerId }) notFound("Data partner")
        val account = hsaAccount(store, request.account, request.productPartnerId)
        employee.hsaAccounts.removeIf { it.dataPartnerId == request.productPartnerId }
        employee.deposits(account.accountId.toString())
        account.also { employee.hsaAccounts += it }
    }

    // RepaymentService
    fun Call.amount() = query("amount")?.toDoubleOrNull() ?: badRequest("Give the amount")
    get("$EMPLOYEE/repayment/bank-accounts") { employee().repaymentAccounts }
    get("$EMPLOYEE/repayment/balance-alert") {
        val due = employee().balanceDue
        if (due > 0) BalanceAlert(due, "You owe ${money(due)} to your plan.") else BalanceAlert(null, null)
    }
    get("$EMPLOYEE/repayment/auth-text") {
        employee()
        val bankAccount = query("bankAccountName") ?: badRequest("Choose a bank account")
        quoted("I authorize a one-time debit of ${money(amount())} from $bankAccount.")
    }
    get("$EMPLOYEE/repayment/confirmation-text") { employee().let { quoted("Your repayment of ${money(amount())} was submitted.") } }
    get("$EMPLOYEE/repayment/avoid-overpayment-text") { "To avoid overpaying, pay no more than ${money(employee().balanceDue)}." }
    post("$EMPLOYEE/repayment") {
        val employee = employee()
        val request = body<ApiRepaymentRequest>()
        if (employee.repaymentAccounts.none { it.bankAccountKey == request.bankAccountKey }) notFound("Bank account")
        if (request.amount <= 0 || request.amount > employee.balanceDue + 0.005) badRequest("Pay more than 0 and at most the balance due")
        employee.balanceDue -= request.amount
        Unit
    }

    // TwoFaAuthApiService: a right password sends a code and hands out a token (Authorization) and a session;
    // without a password (password recovery) only the code is sent.
    fun Call.sendTwoFaCode(channel: String): TwoFaResponse {
        val request = body<ApiTwoFaCodeRequest>()
        val user = if (request.password.isEmpty()) store.user(request.userName) else store.signIn(request.userName, request.password)
        user.code = store.newCode()
        println("backend: 2FA code ${user.code} sent to ${user.userId} by $channel")
        if (request.password.isEmpty()) return TwoFaResponse.SUCCESS
        val token = store.newToken()
        val session = store.newToken()
        store.tokens[token] = user
        store.sessions[session] = user.employee
        replyHeader(BaseAuthenticationProvider.AUTHORIZATION, "Bearer $token")
        replyHeader(BaseAuthenticationProvider.SESSION, session)
        return TwoFaResponse.SUCCESS
    }
    post("2fa/sms") { sendTwoFaCode("sms") }
    post("2fa/otp") { sendTwoFaCode("email") }
    post("2fa/verify") {
        val request = body<ApiTwoFaVerifyRequest>()
        val user = store.user(request.userName)
        when (user.code) {
            null -> TwoFaResponse.EXPIRED
            request.code -> TwoFaResponse.SUCCESS.also {
                user.verifiedCode = user.code
                user.code = null
                user.pendingSession?.let { store.sessions[it] = user.employee }
                user.pendingSession = null
            }
            else -> TwoFaResponse.ERROR
        }
    }
    post("2fa/unlock") {
        val request = body<ApiUnlockUser2FARequest>()
        val user = store.tokenUser(header("X-2fa-Token"), request.userName)
        if (user.password != request.password) throw ApiError(401, "Invalid user name or password")
        user.failures = 0
        Unit
    }
    post("2fa/unlock/password") {
        val request = body<ApiUnlockUserChangePasswordRequest>()
        val user = store.tokenUser(header("X-2fa-Token"), request.userName)
        user.password = checkPassword(request.password)
        user.failures = 0
        Unit
    }
    post("2fa/password") {
        val request = body<ApiChangePassword2FARequest>()
        val user = store.user(request.username)
        // The code sent last proves the user; without one, the token must.
        if (request.code.isEmpty()) store.tokenUser(header("X-2fa-Token"), user.userId)
        else if (request.code != user.code && request.code != user.verifiedCode) throw ApiError(401, "The verification code is not valid")
        user.password = checkPassword(request.password)
        user.failures = 0
        user.code = null
        user.verifiedCode = null
        Unit
    }

    // ApiCardServiceGateway
    put("gateway/$EMPLOYEE/cards/{proxyNumber}/status") {
        val card = card()
        val request = body<ApiCardStatusRequest>()
        val status = CardStatus.values().find { it.name.equals(request.status, true) } ?: badRequest("Unknown card status ${request.status}")
        if (card.status == CardStatus.LOST_STOLEN && status != CardStatus.LOST_STOLEN) throw ApiError(409, "A lost or stolen card cannot be used again")
        card.status = status
        Unit
    }
    post("gateway/$EMPLOYEE/dependents/{dependentId}/cards") {
        val employee = employee()
        val dependent = employee.dependent(path("dependentId"))
        val id = store.nextId()
        employee.cards += CardRecord("PX-%04d".format(id), "${dependent.firstName} ${dependent.lastName}", "%04d".format(id * 7919 % 10000),
            dependent.dependentId, YearMonth.now().plusYears(3).toString(), CardStatus.INACTIVE, null)
        Unit
    }

    // ApiDependentServiceGateway
    post("gateway/$EMPLOYEE/dependents") {
        val employee = employee()
        val request = body<ApiAddDependentRequest>()
        if (request.firstName.isBlank() || request.lastName.isBlank()) badRequest("Enter the first and last name")
        request.accounts.forEach { employee.account(it) }
        val id = "D-${store.nextId()}"
        val dependent = Dependent(id, employee.dependents.size + 1, employee.tpaId, employee.employerId, employee.employeeId,
            request.firstName, request.middleInitial, request.lastName, request.ssn?.takeLast(4)?.let { "***-**-$it" },
            EmployeeRelationEnum.fromInt(request.relationship), request.birthDate)
        employee.dependents += dependent
        employee.dependentAccounts[id] = request.accounts
        employee.dependentDetails[id] = DependentDetails(id, request.firstName, request.lastName, request.phoneNumber,
            request.addressLine1, request.addressLine2, request.city, request.state, request.zip, "US")
        dependent
    }
    put("gateway/$EMPLOYEE/dependents/{dependentId}") {
        val employee = employee()
        val dependent = employee.dependent(path("dependentId"))
        val details = body<DependentDetails>().copy(dependentId = dependent.dependentId)
        if (details.firstName.isBlank() || details.lastName.isBlank()) badRequest("Enter the first and last name")
        employee.dependentDetails[dependent.dependentId] = details
        employee.dependents[employee.dependents.indexOf(dependent)] = dependent.copy(firstName = details.firstName, lastName = details.lastName)
        details
    }

    // ApiNotificationServiceGateway
    put("gateway/$EMPLOYEE/notification-methods/{name}") {
        val employee = employee()
        val index = employee.notificationMethods.indexOfFirst { it.name == path("name") }.takeIf { it >= 0 } ?: notFound("Notification method")
        val method = employee.notificationMethods[index]
        val chosen = body<ApiNotificationMethodRequest>().deliveryMethod
        val delivery = method.deliveryMethods.find { it.methodType.name == chosen && it.enabled } ?: badRequest("$chosen is not offered for ${method.name}")
        employee.notificationMethods[index] = method.copy(preferredDeliveryMethod = delivery.methodType)
        Unit
    }
    delete("gateway/$EMPLOYEE/mobile-phones/{number}") {
        if (!employee().mobilePhones.removeIf { it.number == path("number") }) notFound("Mobile phone")
        Unit
    }
    post("gateway/$EMPLOYEE/mobile-phones/{number}/verification") {
        val employee = employee()
        val number = path("number")
        val index = employee.mobilePhones.indexOfFirst { it.number == number }.takeIf { it >= 0 } ?: notFound("Mobile phone")
        if (employee.mobileCodes[number] != query("code")) badRequest("The code is not the one sent to $number")
        employee.mobileCodes.remove(number)
        employee.mobilePhones[index] = MobilePhone(number, isVerified = true)
        Unit
    }

    // ContributionsServiceGateway
    post("gateway/participants/{participantId}/accounts/{accountId}/years/{benefitYear}/contributions") {
        val (employee, account) = contributionAccount()
        val contribution = body<ApiContributionForSubmit>()
        val bounds = dateBounds(account)
        val date = runCatching { LocalDate.parse(contribution.date.take(10)).toString() }.getOrNull() ?: badRequest("Give the date as yyyy-MM-dd")
        if (contribution.amount <= 0) badRequest("The amount must be more than 0")
        if (date < bounds.minDate!! || date > bounds.maxDate!!) badRequest("The date must be from ${bounds.minDate} to ${bounds.maxDate}")
        ApiContribution("CN-${store.nextId()}", account.flexAccountId, path("benefitYear"), contribution.amount, date, "PENDING")
            .also { employee.contributions += it }
    }

    // EmployeeApiServiceGateway
    fun Employee.reimbursementMethod(name: String): ReimbursementMethod? {
        val method = ReimbursementMethod.values().find { it.name == name } ?: badRequest("Unknown reimbursement method $name")
        if (method == ReimbursementMethod.UNSPECIFIED) return null
        if (method !in profile.reimbursementMethodList) badRequest("The plan does not offer $name")
        if (method == ReimbursementMethod.DIRECT_DEPOSIT && profile.bankAccountNumber.isBlank()) badRequest("Add a bank account first")
        return method
    }
    put("gateway/$EMPLOYEE/profile") {
        val employee = employee()
        val request = body<ApiUpdateProfileRequest>()
        val shipping = request.isShippingAddressDifferent
        employee.profile = employee.profile.copy(
            reimbursementMethod = employee.reimbursementMethod(request.reimbursementMethod) ?: employee.profile.reimbursementMethod,
            email = request.emailAddress, phone = request.phoneNumber, mobileNumber = request.mobileNumber.ifBlank { null },
            addressLine1 = request.addressLine1, addressLine2 = request.addressLine2, city = request.city,
            state = request.state, zip = request.zip, isShippingAddressSameAsBilling = !shipping,
            shippingAddressLine1 = if (shipping) request.shippingAddressLine1 else request.addressLine1,
            shippingAddressLine2 = if (shipping) request.shippingAddressLine2 else request.addressLine2,
            shippingAddressCity = if (shipping) request.shippingAddressCity else request.city,
            shippingAddressState = if (shipping) request.shippingAddressState else request.state,
            shippingAddressZip = if (shipping) request.shippingAddressZip else request.zip
        )
        val number = request.mobileNumber.filter(Char::isDigit)
        if (request.isMobileNumberChanged && number.isNotEmpty() && employee.mobilePhones.none { it.number == number }) {
            employee.mobilePhones += MobilePhone(number)
            employee.mobileCodes[number] = store.newCode().also { println("backend: code $it sent to $number") }
        }
        true
    }
    post("gateway/$EMPLOYEE/direct-deposit/validation") {
        val employee = employee()
        if (body<ApiAccountValidationRequest>().amounts.sorted() == employee.deposits("direct-deposit")) {
            employee.profile = employee.profile.copy(isBankAccountValidated = true)
            "Validation was successful. Now your direct deposit bank account is active."
        } else {
            "Validation was unsuccessful. The amounts do not match the deposits."
        }
    }
    put("gateway/$EMPLOYEE/reimbursement-method") {
        val employee = employee()
        val method = employee.reimbursementMethod(body<ApiReimbursementMethodRequest>().reimbursementMethod) ?: badRequest("Choose a reimbursement method")
        employee.profile = employee.profile.copy(reimbursementMethod = method)
        true
    }
    put("gateway/$EMPLOYEE/direct-deposit/account") {
        val employee = employee()
        val request = body<ApiDirectDepositAccountRequest>()
        if (!request.routingNumber.matches(Regex("\\d{9}"))) badRequest("The routing number has 9 digits")
        if (!request.accountNumber.matches(Regex("\\d{4,17}"))) badRequest("The account number has 4 to 17 digits")
        val type = AccountType.values().find { it.value == request.accountType && it != AccountType.UNSPECIFIED }
            ?: badRequest("Choose checking or savings")
        employee.profile = employee.profile.copy(bankName = request.bankName, bankRoutingNumber = request.routingNumber,
            bankAccountNumber = request.accountNumber, bankAccountType = type, isBankAccountValidated = false)
        employee.validationDeposits.remove("direct-deposit")
        employee.deposits("direct-deposit")
        true
    }

    // ParticipantHsaServiceGateway
    delete("gateway/$EMPLOYEE/hsa/contribution-accounts/{accountId}") {
        if (!employee().hsaAccounts.removeIf { it.accountId.toString() == path("accountId") }) notFound("Contribution account")
        Unit
    }
    post("gateway/$EMPLOYEE/hsa/contribution-accounts/{accountId}/validation") {
        val employee = employee()
        val index = employee.hsaAccounts.indexOfFirst { it.accountId.toString() == path("accountId") }.takeIf { it >= 0 }
            ?: notFound("Contribution account")
        val account = employee.hsaAccounts[index]
        (body<ApiAccountValidationRequest>().amounts.sorted() == employee.deposits(path("accountId")))
            .also { if (it) employee.hsaAccounts[index] = account.copy(isValidated = true) }
    }
    post("gateway/$EMPLOYEE/external-accounts") {
        val employee = employee()
        employee.hsaAccounts += hsaAccount(store, body(), 0).also { employee.deposits(it.accountId.toString()) }
        Unit
    }

    // ConditionsService
    get("sma/participant/vendor-conditions") { smaParticipant().let { store.vendorConditions } }
    put("sma/participant/conditions") {
        val employee = smaParticipant()
        val conditions = body<List<VendorCondition>>(Types.newParameterizedType(List::class.java, VendorCondition::class.java))
            .map { c -> store.vendorConditions.find { it.uuid == c.uuid } ?: badRequest("Unknown condition ${c.uuid}") }
        val owner = query("dependentId")?.let { employee.dependentConditions.getOrPut(employee.dependent(it).dependentId) { mutableListOf() } }
            ?: employee.conditions
        owner.clear()
        owner += conditions
        Unit
    }
    get("sma/participant/conditions") {
        val employee = smaParticipant()
        employee.conditions.map { DependentCondition(it.uuid, null) } +
            employee.dependentConditions.flatMap { (dependentId, list) -> list.map { DependentCondition(it.uuid, dependentId) } }
    }

    // InsuranceService
    get("sma/insurance/carriers") {
        smaParticipant()
        val maxCarriers = query("maxCarriers")?.toIntOrNull() ?: badRequest("Give maxCarriers")
        val maxPlans = query("maxPlans")?.toIntOrNull() ?: badRequest("Give maxPlans")
        store.insuranceCarriers.groupBy { it.carrierId }.values.take(maxCarriers).flatMap { it.take(maxPlans) }
    }

    // FundingCalculatorService
    get("sma/funding-calculator/contribution-limits") { smaParticipant().let { store.contributionLimits } }
    get("sma/funding-calculator/condition-costs") { smaParticipant().let { store.conditionCosts } }

    // DrugsService
    get("sma/drugs") {
        val name = query("name").orEmpty().trim()
        if (name.length < 2) badRequest("Enter at least 2 letters of the name")
        store.drugs.filter { it.name.contains(name, ignoreCase = true) }
    }

    // FindCareService: the demo area's providers; nothing within the radius widens it to 25 miles.
    val careProviders = listOf(
        CareProvider("DR-A", "Dr. Ana Ruiz", "Family medicine", "200 Oak St, Springfield, IL 62701", 1.2, 5, 120.0),
        CareProvider("DR-B", "Dr. Ben Cole", "Cardiology", "15 Elm Ave, Springfield, IL 62702", 3.4, 4, 310.0),
        CareProvider("DR-C", "Springfield Imaging Center", "Radiology", "9 Lake Dr, Chatham, IL 62629", 12.8, 4, 540.0)
    )
    get("sma/findcare/providers") {
        val zip = query("zip")?.takeIf { it.matches(Regex("\\d{5}(-\\d{4})?")) } ?: badRequest("Enter a 5-digit ZIP code")
        val asked = query("radius")?.toIntOrNull() ?: badRequest("Give the radius")
        val matching = careProviders.filter { p -> query("specialty")?.let { p.specialty.equals(it, ignoreCase = true) } ?: true }
        val radius = if (matching.any { (it.distance ?: 0.0) <= asked }) asked else maxOf(asked, 25)
        val found = matching.filter { (it.distance ?: 0.0) <= radius }
        val estimate = query("procedure")?.let { procedure ->
            val costs = found.mapNotNull { it.cost }.sorted().ifEmpty { notFound("Cost of $procedure") }
            CostEstimate(procedure, costs.first(), costs[costs.size / 2], costs.last())
        }
        ProviderSearchReply(radius, asked, if (radius != asked) "Nothing near $zip" else null, found, estimate)
    }

    // OpportunitiesService
    get("sma/$EMPLOYEE/opportunities") { employee().opportunities() }

    // ParticipantService
    fun pharmacy(id: String) = store.pharmacies.find { it.id == id } ?: notFound("Pharmacy")
    fun prescription(request: ApiPrescription, id: String): ApiPrescription {
        val drug = store.drugs.find { it.id == request.drug?.id } ?: notFound("Drug")
        if (request.days !in 1..365) badRequest("The days supply must be 1 to 365")
        return ApiPrescription(id, drug, request.days, Math.round(store.drugPrices.getValue(drug.id) * request.days / 30 * 100) / 100.0)
    }
    /** The summary headers of the participant's reply. */
    fun Call.summary(employee: Employee): ApiParticipant {
        val opportunities = employee.opportunities()
        val tpa = store.tpa(employee.tpaId)
        replyHeader("X-ParticipantId", employee.participant.participantId)
        replyHeader("X-Score", (100 - 15 * opportunities.size).coerceAtLeast(0).toString())
        replyHeader("X-OpportunityCount", opportunities.size.toString())
        replyHeader("X-TpaAaid", tpa.aaid)
        replyHeader("X-TpaUtmSource", tpa.utmSource)
        return employee.participant
    }
    get("sma/participant") { smaParticipant().participant.let { it.copy(onboardingCompleted = it.participantId in store.onboarding) } }
    put("sma/participant/onboarding") {
        val request = body<ApiOnboardingRequest>()
        store.onboarding[smaParticipant().participant.participantId] = request
        Unit
    }
    put("sma/participant") {
        val employee = smaParticipant()
        val participant = body<ApiParticipant>()
        if (participant.participantId != employee.participant.participantId) throw ApiError(403, "This is another participant")
        if (participant.radius <= 0) badRequest("The radius must be more than 0")
        employee.participant = participant.copy(
            rxCardId = employee.participant.rxCardId,
            prescriptions = participant.prescriptions.orEmpty().map { prescription(it, it.id ?: "RX-${store.nextId()}") },
            pharmacy = participant.pharmacy?.let { pharmacy(it.id) }
        )
        employee.participant
    }
    post("sma/participant/prescriptions") {
        val employee = smaParticipant()
        prescription(body(), "RX-${store.nextId()}").also {
            employee.participant = employee.participant.copy(prescriptions = employee.participant.prescriptions.orEmpty() + it)
        }
    }
    put("sma/participant/prescriptions/{id}") {
        val employee = smaParticipant()
        val prescriptions = employee.participant.prescriptions.orEmpty()
        if (prescriptions.none { it.id == path("id") }) notFound("Prescription")
        prescription(body(), path("id")).also { p ->
            employee.participant = employee.participant.copy(prescriptions = prescriptions.map { if (it.id == p.id) p else it })
        }
    }
    put("sma/participant/pharmacy") {
        val employee = smaParticipant()
        employee.participant = employee.participant.copy(pharmacy = pharmacy(body<ApiPharmacy>().id))
        employee.participant
    }
    put("sma/participant/insurance") {
        val employee = smaParticipant()
        val insurance = body<ApiParticipantInsurance>()
        if (insurance.carrierId.isBlank() || insurance.carrierName.isBlank()) badRequest("Choose an insurance carrier")
        employee.participant = employee.participant.copy(insurance = insurance)
        employee.participant
    }
    get("sma/participants/{participantId}/summary") { summary(store.participant(path("participantId")).also { store.checkSession(header(BaseAuthenticationProvider.SESSION), it) }) }
    get("sma/sessions/{sessionId}/summary") {
        MOSHI.adapter(ApiParticipant::class.java).toJson(summary(store.sessions[path("sessionId")] ?: notFound("Session")))
    }
    get("sma/partners/{partnerName}/url") {
        val employee = smaParticipant()
        val url = store.partnerUrls[path("partnerName")] ?: notFound("Partner")
        val source = URLEncoder.encode(query("source").orEmpty(), Charsets.UTF_8)
        ApiInnovativePartnerUrl("$url?participant=${employee.participant.participantId}&source=$source&embedded=${query("embedded") == "true"}")
    }

    // PharmacyService
    get("sma/pharmacies") {
        if (query("zip")?.matches(Regex("\\d{5}")) != true) badRequest("Enter a 5-digit ZIP code")
        val radius = query("radius")?.toIntOrNull() ?: badRequest("Give the radius")
        store.pharmacies.filter { it.name.contains(query("name").orEmpty(), ignoreCase = true) && (it.distance ?: 0.0) <= radius }
            .take(query("limit")?.toIntOrNull() ?: 20)
    }

    get("sma/pharmacies/near") {
        val latitude = query("latitude")?.toDoubleOrNull() ?: badRequest("Give the latitude")
        val longitude = query("longitude")?.toDoubleOrNull() ?: badRequest("Give the longitude")
        val radius = query("radius")?.toIntOrNull() ?: badRequest("Give the radius")
        store.pharmacies.filter { it.latitude != null && it.longitude != null }
            .map { it.copy(distance = miles(latitude, longitude, it.latitude!!, it.longitude!!)) }
            .filter { it.distance!! <= radius }.sortedBy { it.distance }
    }

    // The claims portal page the app's web view opens, at the claim given as claimId
    get("claims-portal") {
        replyHeader("Content-Type", "text/html; charset=utf-8")
        val claim = query("claimId")?.let { "<p>Claim ${it.replace("&", "&amp;").replace("<", "&lt;")}</p>" } ?: "<p>New expense</p>"
        "<!DOCTYPE html><html><head><title>Claims portal</title></head><body><h1>Claims portal</h1>$claim</body></html>"
    }

    // The investment portal page, with the funds held in the account given as account
    get("investment-portal") {
        replyHeader("Content-Type", "text/html; charset=utf-8")
        val id = query("account").orEmpty()
        val employee = store.employees.find { e -> e.accounts.any { it.flexAccountId == id } } ?: notFound("Account")
        val funds = employee.investments[employee.account(id).flexAccountId].orEmpty()
            .joinToString("") { "<li>${it.fundName}: ${"%.2f".format(it.marketValue ?: 0.0)}</li>" }
        "<!DOCTYPE html><html><head><title>Investment portal</title></head><body><h1>${employee.account(id).displayHeader}</h1><ul>$funds</ul></body></html>"
    }
}

/** Rules of a new password: 8 characters or more, with a letter and a digit. */
private fun checkPassword(password: String): String {
    if (password.length < 8 || password.none(Char::isLetter) || password.none(Char::isDigit)) {
        badRequest("The password needs 8 characters or more, with a letter and a digit")
    }
    return password
}

/** Contributions to an HSA may be dated until the tax deadline of the next year, to others within the year. */
/** The great-circle distance between two positions, in miles. */
private fun miles(lat1: Double, lon1: Double, lat2: Double, lon2: Double): Double {
    val dLat = Math.toRadians(lat2 - lat1)
    val dLon = Math.toRadians(lon2 - lon1)
    val a = Math.sin(dLat / 2).let { it * it } +
        Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLon / 2).let { it * it }
    return 3958.8 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a))
}

private fun dateBounds(account: Account): ApiAccountDateBounds {
    val year = LocalDate.now().year
    // A transfer from an outside bank into an HSA takes three days.
    return ApiAccountDateBounds(account.flexAccountId, "$year-01-01", if (account.isHSA) "${year + 1}-04-15" else "$year-12-31",
        if (account.isHSA) 3 else 0)
}

private fun hsaAccount(store: DemoStore, account: ApiExternalBankAccount, dataPartnerId: Int): HsaContributionAccount {
    if (!account.routingNumber.matches(Regex("\\d{9}"))) badRequest("The routing number has 9 digits")
    if (!account.accountNumber.matches(Regex("\\d{4,17}"))) badRequest("The account number has 4 to 17 digits")
    val type = AccountType.values().find { it.value == account.accountType && it != AccountType.UNSPECIFIED }
        ?: badRequest("Choose checking or savings")
    return HsaContributionAccount(store.nextId(), dataPartnerId, account.nickname, account.bankName,
        "****" + account.accountNumber.takeLast(4), account.routingNumber, type)
}

private fun money(amount: Double) = "$%.2f".format(Locale.US, amount)

/** A text as a JSON string, quotes included, for the replies the app unquotes. */
private fun quoted(text: String): String = MOSHI.adapter(String::class.java).toJson(text)

/** The status text the activity list shows. */
private fun AccountActivityStatus.label() = name.lowercase().replace('_', ' ').replaceFirstChar { it.uppercase() }
