package backend

import com.caldavel.fismobile.api.model.ApiAdminOptions
import com.caldavel.fismobile.api.model.ApiContribution
import com.caldavel.fismobile.api.model.ApiIntervalTrackerInfo
import com.caldavel.fismobile.api.model.ApiOnboardingRequest
import com.caldavel.fismobile.api.model.ApiDrug
import com.caldavel.fismobile.api.model.ApiParticipant
import com.caldavel.fismobile.api.model.ApiPharmacy
import com.caldavel.fismobile.api.model.ApiPrescription
import com.caldavel.fismobile.api.model.ApiReceiptImage
import com.caldavel.fismobile.api.model.ApiUserIdValidation
import com.caldavel.fismobile.api.model.StatementsInfoData
import com.caldavel.fismobile.api.model.TaxFormInfoData
import com.caldavel.fismobile.repository.model.account.Account
import com.caldavel.fismobile.repository.model.expense.EligibleExpense
import com.caldavel.fismobile.repository.model.account.Investment
import com.caldavel.fismobile.repository.model.account.InvestSolutionState
import com.caldavel.fismobile.repository.model.account.ViewBeneficiaries
import com.caldavel.fismobile.repository.model.accountactivity.AccountActivityAmounts
import com.caldavel.fismobile.repository.model.accountactivity.AccountActivityItem
import com.caldavel.fismobile.repository.model.accountactivity.AccountActivityItemAccount
import com.caldavel.fismobile.repository.model.accountactivity.AccountActivityItemType
import com.caldavel.fismobile.repository.model.accountactivity.AccountActivityStatus
import com.caldavel.fismobile.repository.model.accountactivity.AccountActivityTransactionDetails
import com.caldavel.fismobile.repository.model.cards.Card
import com.caldavel.fismobile.repository.model.cards.CardDetails
import com.caldavel.fismobile.repository.model.cards.CardStatus
import com.caldavel.fismobile.repository.model.challenge.Question
import com.caldavel.fismobile.repository.model.communications.CommunicationItem
import com.caldavel.fismobile.repository.model.condition.VendorCondition
import com.caldavel.fismobile.repository.model.contribution.ContributionByYear
import com.caldavel.fismobile.repository.model.contactus.EmployeeContact
import com.caldavel.fismobile.repository.model.faq.FaqItem
import com.caldavel.fismobile.repository.model.notification.DeliveryMethod
import com.caldavel.fismobile.repository.model.notification.DeliveryMethodType
import com.caldavel.fismobile.repository.model.notification.MobilePhone
import com.caldavel.fismobile.repository.model.notification.NotificationMethod
import com.caldavel.fismobile.repository.model.opportunity.MaxOutAccountInfo
import com.caldavel.fismobile.repository.model.opportunity.Opportunity
import com.caldavel.fismobile.repository.model.opportunity.OpportunityType
import com.caldavel.fismobile.repository.model.payment.BankAccount
import com.caldavel.fismobile.repository.model.payment.FutureRecurringPayment
import com.caldavel.fismobile.repository.model.payment.RecurringClaimType
import com.caldavel.fismobile.repository.model.payment.ViewBillPayItemStatus
import com.caldavel.fismobile.repository.model.profile.AccountType
import com.caldavel.fismobile.repository.model.profile.DataPartner
import com.caldavel.fismobile.repository.model.profile.Dependent
import com.caldavel.fismobile.repository.model.profile.DependentDetails
import com.caldavel.fismobile.repository.model.profile.EmployeeRelationEnum
import com.caldavel.fismobile.repository.model.profile.GenderEnum
import com.caldavel.fismobile.repository.model.profile.HsaContributionAccount
import com.caldavel.fismobile.repository.model.profile.ProfileUser
import com.caldavel.fismobile.repository.model.receipt.ReceiptImage
import com.caldavel.fismobile.repository.model.reimbursement.ReimbursementMethod
import com.caldavel.fismobile.repository.model.findcare.InsuranceCarrier
import com.caldavel.fismobile.repository.model.signup.Employer
import com.caldavel.fismobile.repository.model.transaction.Transaction
import java.time.LocalDate
import java.time.ZoneOffset
import java.util.Base64
import java.util.Date
import java.util.UUID
import kotlin.random.Random

/** A sign-in account; failures counts wrong passwords in a row, code is the last one sent to the user. */
class User(
    val userId: String,
    var password: String,
    val employee: Employee,
    val email: String?,
    val mobileNumber: String?,
    var questions: List<Question>
) {
    var failures = 0
    var code: String? = null
    /** The code verified last, until the change it allows is made; the session that waits for the second factor. */
    var verifiedCode: String? = null
    var pendingSession: String? = null
    /** The answers to the security questions, by question id. */
    val answers = mutableMapOf<String, String>()
    val locked get() = failures >= MAX_FAILURES
}

/** The plan administrator's settings and texts. */
class Tpa(
    val tpaId: String,
    val adminOptions: ApiAdminOptions,
    val employeeNotes: String,
    val employers: List<Employer>,
    val faq: Map<String, List<FaqItem>>,
    val reissueText: String,
    val aaid: String,
    val utmSource: String
) {
    /** What the plan's accounts may pay for. */
    val eligibleExpenses = listOf(
        EligibleExpense("Prescription drugs", "Pharmacy", true),
        EligibleExpense("Sunscreen SPF 30+", "Pharmacy", true),
        EligibleExpense("Teeth whitening", "Dental", false),
        EligibleExpense("Dental cleaning", "Dental", true)
    )
}

class CardRecord(
    val proxyNumber: String,
    val cardholderName: String,
    val lastFourDigits: String,
    val dependentId: String?,
    val expirationDate: String,
    var status: CardStatus,
    val pin: String?
) {
    fun card() = Card(proxyNumber, cardholderName, lastFourDigits, status)

    fun details() = CardDetails(proxyNumber, dependentId, expirationDate, status)
}

/** A sign-up verification code sent on one channel (sms or email); used once. */
class Verification(val channel: String, val rsaId: String, val code: String, val employee: Employee? = null)

/** Everything the backend knows of one employee. */
class Employee(
    val tpaId: String,
    val employerId: String,
    val employeeId: String,
    val pan: String,
    var profile: ProfileUser,
    val contact: EmployeeContact,
    var participant: ApiParticipant
) {
    val accounts = mutableListOf<Account>()
    val activity = mutableListOf<AccountActivityItem>()
    val claimLines = mutableListOf<Transaction>()
    val claimImages = mutableMapOf<String, ReceiptImage>()
    val cards = mutableListOf<CardRecord>()
    val dependents = mutableListOf<Dependent>()
    val dependentDetails = mutableMapOf<String, DependentDetails>()
    /** The accounts that cover each dependent, by dependent id. */
    val dependentAccounts = mutableMapOf<String, List<String>>()
    val beneficiaries = mutableListOf<ViewBeneficiaries>()
    val communications = mutableListOf<CommunicationItem>()
    val archived = mutableSetOf<String>()
    val mobilePhones = mutableListOf<MobilePhone>()
    /** The code sent to each mobile number added and not yet verified. */
    val mobileCodes = mutableMapOf<String, String>()
    /** The test deposits sent to each account to validate, by account id ("direct-deposit" for the bank account). */
    val validationDeposits = mutableMapOf<String, List<Double>>()
    val notificationMethods = mutableListOf<NotificationMethod>()
    val recurringPayments = mutableListOf<FutureRecurringPayment>()
    val hsaAccounts = mutableListOf<HsaContributionAccount>()
    val dataPartners = mutableListOf<DataPartner>()
    val repaymentAccounts = mutableListOf<BankAccount>()
    var balanceDue = 0.0
    val contributions = mutableListOf<ApiContribution>()
    /** Sign-in asks this participant for the second factor. */
    var secondFactor = false
    /** The funds held in each account's investments, by account id. */
    val investments = mutableMapOf<String, List<Investment>>()
    /** The interval trackers of each account, by account id. */
    val intervalTrackers = mutableMapOf<String, List<ApiIntervalTrackerInfo>>()
    /** The feedback messages the employee sent. */
    val feedback = mutableListOf<String>()
    val conditions = mutableListOf<VendorCondition>()
    /** The chronic conditions of each dependent, by dependent id. */
    val dependentConditions = mutableMapOf<String, MutableList<VendorCondition>>()
    /** The statements and tax forms of each account, by account id (a carried-over account's too). */
    val statements = mutableMapOf<String, List<StatementsInfoData.ReAssociatedStatementsInfo>>()
    val taxForms = mutableMapOf<String, List<TaxFormInfoData.TaxFormInfo>>()
    /** How each account's statements are delivered, by account id; ELECTRONIC when not set. */
    val statementDelivery = mutableMapOf<String, String>()
    /** How each account's tax forms are delivered, by account id; EMAIL when not set. */
    val taxFormDelivery = mutableMapOf<String, String>()

    fun account(id: String) = accounts.find { it.flexAccountId == id || it.flexKey.toString() == id } ?: notFound("Account")

    fun dependent(id: String) = dependents.find { it.dependentId == id } ?: notFound("Dependent")

    /** What the participant can still do, worked out from the stored state. */
    fun opportunities(): List<Opportunity> = buildList {
        fun offer(type: OpportunityType, title: String, info: MaxOutAccountInfo? = null, accountId: String? = null) =
            add(Opportunity("$type${(info?.flexAccountId ?: accountId)?.let { "-$it" } ?: ""}", type, title, title, info, accountId))
        if (profile.email.isBlank()) offer(OpportunityType.COMPLETE_YOUR_PROFILE_EMAIL, "Add your e-mail address")
        if (profile.mobileNumber.isNullOrBlank()) offer(OpportunityType.COMPLETE_YOUR_PROFILE_PHONE_NUMBER, "Add your mobile number")
        if (profile.reimbursementMethod != ReimbursementMethod.DIRECT_DEPOSIT) offer(OpportunityType.ADD_DIRECT_DEPOSIT, "Get paid by direct deposit")
        if (mobilePhones.none { it.isVerified }) offer(OpportunityType.SIGN_UP_FOR_ALERTS, "Sign up for text alerts")
        if (participant.prescriptions.isNullOrEmpty()) offer(OpportunityType.MEDICINE_CABINET, "Fill your medicine cabinet")
        if (participant.insurance == null) offer(OpportunityType.INSURANCE, "Add your insurance")
        accounts.firstOrNull { (statementDelivery[it.flexAccountId] ?: "ELECTRONIC") != "ELECTRONIC" }
            ?.let { offer(OpportunityType.ELECTRONIC_STATEMENTS, "Get your statements online only", accountId = it.flexAccountId) }
        accounts.firstOrNull { (taxFormDelivery[it.flexAccountId] ?: "EMAIL") != "EMAIL" }
            ?.let { offer(OpportunityType.ELECTRONIC_TAX_FORMS, "Get your tax forms by e-mail", accountId = it.flexAccountId) }
        if (accounts.isNotEmpty() && conditions.isEmpty()) offer(OpportunityType.USE_CALCULATOR, "Plan your funding with the calculator")
        if (participant.insurance != null) offer(OpportunityType.SCHEDULE_AN_APPOINTMENT, "Find care and schedule an appointment")
        if (!participant.prescriptions.isNullOrEmpty() && participant.pharmacy == null)
            offer(OpportunityType.RX_SAVINGS_ENABLEMENT, "Save on your prescriptions")
        val year = LocalDate.now().year.toString()
        accounts.filter { it.isHSA }.forEach { account ->
            val contributed = contributions.filter { it.accountId == account.flexAccountId && it.benefitYear == year }.sumOf { it.amount }
            if (contributed < HSA_LIMIT) offer(OpportunityType.MAX_OUT_ACCOUNT, "Max out your HSA", MaxOutAccountInfo(account.flexAccountId, true))
        }
    }
}

const val MAX_FAILURES = 3
const val HSA_LIMIT = 4150.0

/** The backend's data, in memory: seeded with one demo participant, then read and changed by the handlers. */
class DemoStore {
    val users = mutableMapOf<String, User>()
    val employees = mutableListOf<Employee>()
    val tpas = mutableMapOf<String, Tpa>()
    /** 2FA tokens handed out, and sessions, each to its holder. */
    val tokens = mutableMapOf<String, User>()
    val sessions = mutableMapOf<String, Employee>()
    val verifications = mutableMapOf<String, Verification>()
    /** The employee each sign-up (its RSA value) found, and the employees whose sign-up code was verified. */
    val registrations = mutableMapOf<String, Employee>()
    val verified = mutableSetOf<Employee>()
    val receipts = mutableMapOf<Long, ApiReceiptImage>()
    /** The onboarding each participant went through, by participant id. */
    val onboarding = mutableMapOf<String, ApiOnboardingRequest>()
    val masterQuestions = listOf(
        Question("Q1", "What was the name of your first pet?"),
        Question("Q2", "In what city were you born?"),
        Question("Q3", "What was your first car?"),
        Question("Q4", "What is your favorite book?"),
        Question("Q5", "What was the name of your elementary school?")
    )
    val drugs = listOf(
        ApiDrug("DR-1", "00071-0155-23", "Atorvastatin 20 mg", "Generic"),
        ApiDrug("DR-2", "00093-7146-56", "Lisinopril 10 mg", "Generic"),
        ApiDrug("DR-3", "00006-0277-31", "Sitagliptin 100 mg", "Brand"),
        ApiDrug("DR-4", "00378-0208-01", "Metformin 500 mg", "Generic")
    )
    /** Price of 30 days of each drug. */
    val drugPrices = mapOf("DR-1" to 12.50, "DR-2" to 8.20, "DR-3" to 410.00, "DR-4" to 6.75)
    val pharmacies = listOf(
        ApiPharmacy("PH-1", "Main Street Pharmacy", "120 Main St, Springfield, IL 62701", "217-555-0140", 39.8017, -89.6436, 0.4),
        ApiPharmacy("PH-2", "Lakeside Drugs", "8 Lake Ave, Springfield, IL 62702", "217-555-0175", 39.8120, -89.6620, 2.1),
        ApiPharmacy("PH-3", "County Care Pharmacy", "400 Route 4, Chatham, IL 62629", "217-555-0190", 39.6761, -89.7043, 9.6)
    )
    val vendorConditions = listOf(
        VendorCondition("C-ASTHMA", "Asthma"),
        VendorCondition("C-DIABETES", "Diabetes"),
        VendorCondition("C-HYPERTENSION", "High blood pressure"),
        VendorCondition("C-CHOLESTEROL", "High cholesterol")
    )
    /** Expected yearly cost of care for each condition, by uuid. */
    val conditionCosts = mapOf("C-ASTHMA" to 1200.0, "C-DIABETES" to 3600.0, "C-HYPERTENSION" to 900.0, "C-CHOLESTEROL" to 700.0)
    val contributionLimits = listOf(ContributionByYear(2024, 4150.0, 8300.0), ContributionByYear(2025, 4300.0, 8550.0))
    val insuranceCarriers = listOf(
        InsuranceCarrier("IC-1", "Blue Meadow Health", "Bronze PPO"),
        InsuranceCarrier("IC-1", "Blue Meadow Health", "Gold HMO"),
        InsuranceCarrier("IC-2", "Prairie Mutual", ""),
        InsuranceCarrier("IC-3", "Summit Care", "Silver EPO")
    )
    val partnerUrls = mapOf("fsastore" to "https://partners.example.com/fsastore", "hsastore" to "https://partners.example.com/hsastore")
    private val random = Random(System.nanoTime())
    private var lastId = 1000

    fun nextId() = ++lastId

    fun newCode() = "%06d".format(random.nextInt(1_000_000))

    fun newToken() = UUID.randomUUID().toString()

    fun tpa(tpaId: String) = tpas[tpaId] ?: notFound("Administrator")

    fun user(userId: String) = users[userId] ?: notFound("User")

    /** The employee the path names; a PAN sent with the request (X-Pan) must be the employee's. */
    fun employee(tpaId: String, employerId: String, employeeId: String, pan: String?): Employee {
        val employee = employees.find { it.tpaId == tpaId && it.employerId == employerId && it.employeeId == employeeId }
            ?: notFound("Employee")
        if (pan != null && pan != employee.pan) throw ApiError(403, "The PAN does not match the employee")
        return employee
    }

    fun participant(participantId: String) =
        employees.find { it.participant.participantId == participantId } ?: notFound("Participant")

    fun byPan(pan: String?) = employees.find { it.pan == pan } ?: throw ApiError(401, "The participant is not identified")

    /** A participant's data is served only in a session that sign-in issued to the participant. */
    fun checkSession(session: String?, employee: Employee) {
        if (sessions[session] != employee) throw ApiError(401, "The session is not valid")
    }

    /** The user whose password this is; wrong passwords count towards locking the user out. */
    fun signIn(userName: String, password: String): User {
        val user = users[userName] ?: throw ApiError(401, "Invalid user name or password")
        if (user.password != password) {
            user.failures++
            throw ApiError(if (user.locked) 403 else 401, if (user.locked) "The user is locked" else "Invalid user name or password")
        }
        if (!user.locked) user.failures = 0
        return user
    }

    /** The holder of a 2FA token, who must be userName. */
    fun tokenUser(token: String?, userName: String): User {
        val user = tokens[token?.removePrefix("Bearer ")]
        if (user == null || user.userId != userName) throw ApiError(401, "The verification token is not valid")
        return user
    }

    init {
        tpas["1"] = Tpa(
            "1", ApiAdminOptions(1L, ApiUserIdValidation(4, 20)),
            "Your employee ID is on your pay stub, or ask your HR department.",
            listOf(Employer("ACME", "Acme Corporation"), Employer("GLOBEX", "Globex Inc.")),
            mapOf(
                "en" to listOf(
                    FaqItem("What is an HSA?", "A health savings account holds pre-tax money for medical expenses."),
                    FaqItem("How do I submit a claim?", "Open Accounts, choose the account and tap Submit claim."),
                    FaqItem("When do FSA funds expire?", "Unused FSA funds expire at the end of the plan year.")
                ),
                "es" to listOf(FaqItem("¿Qué es una HSA?", "Una cuenta de ahorros para gastos médicos antes de impuestos."))
            ),
            "A replacement card arrives in 7 to 10 business days; the old card stops working at once.",
            "aaid-1", "mobile-app"
        )
        receipts[1L] = ApiReceiptImage(fileFormat("pharmacy-receipt.png"), "pharmacy-receipt.png", PIXEL_PNG, Base64.getDecoder().decode(PIXEL_PNG).size.toLong())
        val demo = Employee(
            "1", "ACME", "E1001", "900100100",
            ProfileUser(
                employeeFirstName = "Jordan", employeeLastName = "Demo", employeeBirthDate = "1985-04-12",
                employeeGender = GenderEnum.FEMALE, email = "jordan.demo@example.com", phone = "217-555-0100",
                mobileNumber = "217-555-0101", reimbursementMethod = ReimbursementMethod.DIRECT_DEPOSIT,
                reimbursementMethodList = listOf(ReimbursementMethod.CARD, ReimbursementMethod.DIRECT_DEPOSIT),
                addressLine1 = "100 Main St", city = "Springfield", state = "IL", zip = "62701",
                bankAccountType = AccountType.CHECKING, bankName = "First Demo Bank",
                bankAccountNumber = "****6789", bankRoutingNumber = "011000015"
            ),
            EmployeeContact("1-800-555-0199", "https://benefits.example.com/contact", "Monday to Friday, 8 am to 8 pm CT"),
            ApiParticipant("P-1001", 700100L, 10, listOf(ApiPrescription("RX-1", drugs[0], 30, 12.50)), null, null)
        ).apply {
            accounts += Account("HSA-2024", 101L, "Health Savings Account", accountTypeCode = 1L, priority = 1,
                productPartnerId = 7, productPartnerAcctStatus = 1, balance = 2450.75, isHSA = true, isInvestmentAvailable = true,
                investmentSolutionState = InvestSolutionState.DEVENIR, isAutoPayEnabled = true, planStartDate = "2024-01-01", planEndDate = "2024-12-31",
                reassociationAcct = "HSA-2023")
            accounts += Account("FSA-2024", 102L, "Health Care FSA", accountTypeCode = 2L, priority = 2, balance = 830.00)
            statementDelivery["FSA-2024"] = "ELECTRONIC_AND_MAIL"
            taxFormDelivery["FSA-2024"] = "PAPER"
            activity += AccountActivityItem("C-5001", "FSA-2024", "Pharmacy purchase", null, "Card transaction", "Paid",
                "Main Street Pharmacy", null, "Jordan Demo", day("2024-03-02"), day("2024-03-02"), day("2024-03-02"),
                day("2024-03-04"), "TRK-5001", null, "RX", "Prescription", null,
                type = AccountActivityItemType.CARD_TRANSACTION, status = AccountActivityStatus.PAID,
                amounts = AccountActivityAmounts(total = 30.75, responsibility = 30.75),
                accounts = listOf(AccountActivityItemAccount("Health Care FSA")),
                transactionDetails = AccountActivityTransactionDetails("Main Street Pharmacy", "Pharmacy", 30.75, 30.75))
            activity += AccountActivityItem("C-5002", "HSA-2024", "Office visit", null, "Claim", "Pending",
                "Springfield Family Clinic", "Dr. Lee", "Casey Demo", day("2024-04-10"), day("2024-04-08"), day("2024-04-08"),
                null, "TRK-5002", null, "99213", "Office visit, established patient", "PA-77", attachReceiptAvailable = true,
                type = AccountActivityItemType.CLAIM, status = AccountActivityStatus.SUBMITTED_UNDER_REVIEW,
                amounts = AccountActivityAmounts(total = 145.00, balanceDue = 145.00, responsibility = 145.00, billed = 145.00),
                accounts = listOf(AccountActivityItemAccount("Health Savings Account")))
            activity += AccountActivityItem("D-5003", "HSA-2024", "Payroll contribution", null, "Deposit", "Settled",
                null, null, null, day("2024-04-15"), null, null, day("2024-04-15"), null, null, null, null, null,
                type = AccountActivityItemType.DEPOSIT, status = AccountActivityStatus.PAID,
                amounts = AccountActivityAmounts(total = 250.00, responsibility = 250.00),
                accounts = listOf(AccountActivityItemAccount("Health Savings Account")))
            activity += AccountActivityItem("X-5004", null, "Dental cleaning", null, "External claim", "Eligible for reimbursement",
                "Bright Smile Dental", null, "Jordan Demo", day("2024-02-20"), day("2023-12-20"), day("2023-12-20"), null, null,
                "1042", null, null, null, isExternal = true, isMarkAsPaidAvailable = true,
                type = AccountActivityItemType.EXPENSE, status = AccountActivityStatus.ELIGIBLE_FOR_REIMBURSEMENT,
                amounts = AccountActivityAmounts(total = 95.00, balanceDue = 95.00, responsibility = 95.00),
                accounts = listOf(AccountActivityItemAccount("Health Care FSA")))
            claimLines += Transaction("C-5001", 1, "Atorvastatin 20 mg", "2024-03-02", 12.50, "Paid")
            claimLines += Transaction("C-5001", 2, "Allergy relief", "2024-03-02", 18.25, "Paid")
            claimLines += Transaction("C-5002", 1, "Office visit", "2024-04-08", 145.00, "Pending")
            claimImages["C-5001"] = ReceiptImage(fileFormat("pharmacy-receipt.png"), "pharmacy-receipt.png", PIXEL_PNG, Base64.getDecoder().decode(PIXEL_PNG).size.toLong())
            activity[0] = activity[0].copy(receipts = listOf(claimImages.getValue("C-5001")))
            dependents += Dependent("D-1", 1, "1", "ACME", "E1001", "Casey", null, "Demo", "***-**-4321",
                EmployeeRelationEnum.SPOUSE_OR_COMMON_LAW_SPOUSE, "1986-09-30")
            dependents += Dependent("D-2", 2, "1", "ACME", "E1001", "Riley", "J", "Demo", "***-**-8765",
                EmployeeRelationEnum.CHILD, "2015-06-18")
            dependentDetails["D-1"] = DependentDetails("D-1", "Casey", "Demo", "217-555-0102", "100 Main St", null, "Springfield", "IL", "62701", "US")
            dependentDetails["D-2"] = DependentDetails("D-2", "Riley", "Demo", null, "100 Main St", null, "Springfield", "IL", "62701", "US")
            cards += CardRecord("PX-0001", "Jordan Demo", "4242", null, "2027-08", CardStatus.ACTIVE, "1234")
            cards += CardRecord("PX-0002", "Casey Demo", "5151", "D-1", "2027-08", CardStatus.ACTIVE, null)
            beneficiaries += ViewBeneficiaries("100 Main St", null, "Spouse or common-law spouse", "Casey Demo", "1",
                "***-**-4321", 1, "1986-09-30", "Springfield", "HSA-2024", false, "2024-01-05", 100, "IL", "1", "62701")
            communications += CommunicationItem("M-1", "Welcome", "Your benefit accounts are ready to use.", "2024-01-02", isRead = true)
            communications += CommunicationItem("M-2", "Statement ready", "Your March statement is ready to view.", "2024-04-01")
            communications += CommunicationItem("M-3", "Plan year ended", "Your 2023 plan year has ended.", "2023-12-31", isRead = true)
            archived += "M-3"
            mobilePhones += MobilePhone("2175550101", isVerified = true)
            notificationMethods += NotificationMethod("CLAIMS", "When a claim is paid or denied",
                listOf(DeliveryMethod(DeliveryMethodType.EMAIL), DeliveryMethod(DeliveryMethodType.MOBILE)), DeliveryMethodType.EMAIL)
            notificationMethods += NotificationMethod("STATEMENTS", "When a statement is ready",
                listOf(DeliveryMethod(DeliveryMethodType.EMAIL), DeliveryMethod(DeliveryMethodType.MOBILE, enabled = false),
                    DeliveryMethod(DeliveryMethodType.NONE)), DeliveryMethodType.NONE)
            recurringPayments += FutureRecurringPayment("RP-1", "Springfield Orthodontics", 150.00, "2024-05-01", "Monthly",
                RecurringClaimType.DENTAL, ViewBillPayItemStatus.SCHEDULED)
            recurringPayments += FutureRecurringPayment("RP-2", "Lakeside Physical Therapy", 80.00, "2024-04-20", "Weekly",
                RecurringClaimType.MEDICAL, ViewBillPayItemStatus.PROCESSED)
            dataPartners += DataPartner(7, "Demo HSA Bank")
            dataPartners += DataPartner(8, "Demo Investments")
            hsaAccounts += HsaContributionAccount(1, 7, "Everyday checking", "First Demo Bank", "****6789", "011000015", AccountType.CHECKING)
            repaymentAccounts += BankAccount("BA-1", "First Demo Bank", "****6789")
            balanceDue = 45.00
            val year = LocalDate.now().year.toString()
            contributions += ApiContribution("CN-1", "HSA-2024", year, 250.00, "$year-01-15", "POSTED")
            contributions += ApiContribution("CN-2", "HSA-2024", year, 250.00, "$year-02-15", "POSTED")
            investments["HSA-2024"] = listOf(Investment("Total Market Index", "TMIX", 12.5, 1210.40),
                Investment("Bond Income", "BNDI", 30.0, 640.25))
            val last = LocalDate.now().year - 1
            statements["HSA-2024"] = listOf(StatementsInfoData.ReAssociatedStatementsInfo(2, 0, "Quarterly statement Q3 $year", "$year-09-30"),
                StatementsInfoData.ReAssociatedStatementsInfo(1, 0, "Quarterly statement Q2 $year", "$year-06-30"))
            statements["HSA-2024-$last"] = listOf(StatementsInfoData.ReAssociatedStatementsInfo(1, 0, "Annual statement $last", "$last-12-31"),
                StatementsInfoData.ReAssociatedStatementsInfo(2, 0, "Quarterly statement Q3 $last", "$last-09-30"))
            taxForms["HSA-2024"] = listOf(TaxFormInfoData.TaxFormInfo(31, "5498-SA", year, "Form 5498-SA $year"))
            taxForms["FSA-2024"] = listOf(TaxFormInfoData.TaxFormInfo(41, "FSA-SUMMARY", year, "FSA summary $year"))
            taxForms["HSA-2024-$last"] = listOf(TaxFormInfoData.TaxFormInfo(31, "5498-SA", "$last", "Form 5498-SA $last"))
            intervalTrackers["FSA-2024"] = listOf(ApiIntervalTrackerInfo("First half", "$year-01-01", "$year-06-30", 420.00, 1500.00),
                ApiIntervalTrackerInfo("Second half", "$year-07-01", "$year-12-31", 0.0, 1500.00))
        }
        employees += demo
        users["demo"] = User("demo", "Demo1234!", demo, "jordan.demo@example.com", "2175550101", masterQuestions.take(2))
        users.getValue("demo").answers += mapOf("Q1" to "Rex", "Q2" to "Springfield")
        onboarding["P-1001"] = ApiOnboardingRequest(emptyList(), emptyList())
    }

    /** Three more employees: Sam has not been through the onboarding; Casey's sign-in asks for the second factor; Alex has no user yet (sign-up). */
    fun addNewcomers() = apply {
        val demo = employees.first()
        fun employee(id: String, first: String, last: String, mobile: String) = Employee("1", "ACME", id, "9001${id.drop(1)}0",
            ProfileUser(first, last, "1990-02-03", email = "${first.lowercase()}@example.com", mobileNumber = mobile, zip = "62701"),
            demo.contact, ApiParticipant("P-${id.drop(1)}", 700000L + id.drop(1).toLong(), 10, null, null, null)).also { employees += it }
        users["sam"] = User("sam", "Sam12345!", employee("E1002", "Sam", "Rivera", "217-555-0202"), "sam@example.com", null, emptyList())
        users["casey"] = User("casey", "Casey123!", employee("E1003", "Casey", "Park", "217-555-0303"), "casey@example.com", "2175550303", emptyList())
            .also { it.employee.secondFactor = true; onboarding["P-1003"] = ApiOnboardingRequest(emptyList(), emptyList()) }
        employee("E1004", "Alex", "Kim", "217-555-0404")
    }
}

/** A calendar day (yyyy-MM-dd) at midnight UTC. */
private fun day(text: String): Date = Date.from(LocalDate.parse(text).atStartOfDay(ZoneOffset.UTC).toInstant())

/** The format code of a receipt file, told from its name: the pictures the app shows itself, else 1 (a document). */
fun fileFormat(name: String) = when (name.substringAfterLast('.').lowercase()) {
    "jpg", "jpeg" -> 64
    "png" -> 128
    "gif" -> 256
    "bmp" -> 4096
    else -> 1
}

/** A 1x1 PNG, the picture of the seeded receipts. */
private const val PIXEL_PNG = "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNkYPhfDwAChwGA60e6kgAAAABJRU5ErkJggg=="
