/*
 * Builds the app's Koin graph: API URLs and messages, two authentication providers, the ApiModule
 * that makes the service clients, and the providers, repositories and view models built on them.
 * Most definitions take their constructor arguments with get(), which Koin resolves by type, so
 * each argument needs a matching definition in a loaded module. Singles are shared across the app,
 * while viewModel entries give one instance per view-model owner. Some view models also take
 * parameters that the caller must pass when it asks for them.
 */
package com.caldavel.fismobile

import analytics.AnalyticsTracker
import app.accountactivity4.ActionRequiredViewModel
import app.accountactivity4.AllActivityViewModel
import app.accountactivity4.TransactionsViewModel
import app.beneficiaries.viewmodel.AccountFilterViewModel
import app.beneficiaries.viewmodel.ViewBeneficiariesViewModel
import app.cards.CardsViewModel
import app.cards.ReportLostStolenCardViewModel
import app.claim.BillingViewModel
import app.common.ApiAuthenticationProvider
import app.common.AuthenticationProvider
import app.home.HomeViewModel
import app.medicine.MedicineCabinetViewModel
import app.norvelio.NorveLioViewModel
import app.profile.AccountsViewModel
import app.profile.DependentDetailsViewModel
import app.profile.DependentEditorViewModel
import app.profile.DependentsViewModel
import app.profile.TwoFaViewModel
import findcare.FindCareViewModel
import search.SearchViewModel
import viewmodel.CarrierSearchViewModel
import viewmodel.conditions.ChronicConditionsSelectorViewModel
import app.profile.EditProfileViewModel
import app.profile.HsaContributionsAccountFormViewModel
import app.profile.NotificationMethodViewModel
import app.profile.ParticipantHsaViewModel
import app.profile.ProfileSummaryViewModel
import app.provider.CardsProvider
import app.provider.CommunicationsProvider
import app.provider.ConditionsProvider
import app.provider.ContributionsProvider
import app.provider.DependentsProvider
import app.provider.DrugsProvider
import app.provider.EmployeeService
import app.provider.FaqProvider
import app.provider.HandshakeServiceHolder
import app.provider.HsaProvider
import app.provider.HsaStatementsHolder
import app.provider.HsaTaxFormsHolder
import app.provider.LoginProvider
import app.provider.MfaAuthProvider
import app.provider.NotificationProvider
import app.provider.ParticipantProvider
import app.provider.PharmacyProvider
import app.provider.ProductServiceHolder
import app.provider.ReceiptImageProvider
import app.provider.RegistrationApi
import app.provider.RepaymentProvider
import app.provider.SendGridServiceHolder
import app.provider.TransactionsProvider
import app.provider.ViewBeneficiariesProvider
import app.repository.continuations.AccountActivityRepository
import app.repository.continuations.AccountsRepository
import app.repository.continuations.OpportunityRepository
import app.screens.AccountDetailViewModel
import app.viewmodel.contactus.ContactUsViewModel
import app.viewmodels.EmployeeViewModel
import app.viewmodels.EmptyStateViewModel
import app.viewmodels.EmptyViewModel
import app.viewmodels.FaqViewModel
import app.viewmodels.ParticipantViewModel
import com.caldavel.fismobile.api.ApiModule
import com.caldavel.fismobile.api.interceptor.BaseAuthenticationProvider
import com.caldavel.fismobile.api.interceptor.UserInfoProvider
import com.caldavel.fismobile.repository.model.account.AccountsFilterType
import contribution.ContributionDateViewModel
import features.FeatureFlag
import features.FeatureFlags
import okhttp3.HttpUrl.Companion.toHttpUrl
import org.koin.android.ext.koin.androidApplication
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.qualifier.named
import org.koin.dsl.module
import repository.AppRepository
import repository.AuthRepository
import settings.SettingsViewModel
import onboarding.OnboardingViewModel
import app.signup.coroutines.EmployerSearchViewModel
import app.signup.coroutines.SecurityQuestionsViewModel
import app.signup.coroutines.SignupViewModel
import repository.ChallengeRepository
import statements.StatementViewModel
import viewmodel.ApplicationDataViewModel
import viewmodel.BillPayListViewModel
import viewmodel.NavigationController
import viewmodel.TaxFormsViewModel
import viewmodel.signin.AuthViewModel
import viewmodel.signin.ChallengeViewModel
import viewmodels.FutureRecurringPaymentViewModel

/** Qualifiers of the two authentication providers given to ApiModule.initRetrofit. */
const val AUTH_PROVIDER = "authProvider"
const val TWO_FA_AUTH_PROVIDER = "twoFaAuthProvider"

/**
 * All five API clients hang off the one base URL: the main and 2FA clients use it as it is, the
 * others the paths sma/, gateway/ and sendgrid/ under it.
 */
fun apiUrls(baseUrl: String): ApiModule.ApiUrls {
    // toHttpUrl throws on a string that is not an http or https URL, so a bad base URL fails when
    // this single is first resolved.
    val url = baseUrl.toHttpUrl()
    // HttpUrl gives http and https their default ports, and any port of 80 or 443 is dropped from
    // host whatever the scheme. For a base with host h, port 8080 and path /v1/, host is h:8080
    // and smaUrl ends in /v1/sma/. resolve replaces the last path segment when the base has no
    // trailing slash, so path /v1 would give /sma/ instead.
    return ApiModule.ApiUrls(
        host = if (url.port == 80 || url.port == 443) url.host else "${url.host}:${url.port}",
        baseUrl = url.toString(),
        smaUrl = url.resolve("sma/").toString(),
        gatewayUrl = url.resolve("gateway/").toString(),
        sendGridUrl = url.resolve("sendgrid/").toString()
    )
}

/** The app's own Koin module: every view model, provider and service that the code resolves. */
val appModule = module {
    // The base URL comes from a string resource, so changing that resource moves every client at
    // once.
    single { apiUrls(androidContext().getString(R.string.api_base_url)) }
    single {
        val context = androidContext()
        // The four messages are passed by position, so their order must match ApiMessages'
        // constructor.
        ApiModule.ApiMessages(
            context.getString(R.string.api_message_socket_timeout),
            context.getString(R.string.api_message_ssl_handshake),
            context.getString(R.string.api_message_json_error),
            context.getString(R.string.api_message_connection)
        )
    }
    // Both providers share the type BaseAuthenticationProvider, so every lookup of them names its
    // qualifier. The main one is an AuthenticationProvider and the 2FA one an
    // ApiAuthenticationProvider.
    single<BaseAuthenticationProvider>(named(AUTH_PROVIDER)) { AuthenticationProvider() }
    single<BaseAuthenticationProvider>(named(TWO_FA_AUTH_PROVIDER)) { ApiAuthenticationProvider() }
    // AppRepository gets the main provider, not the 2FA one.
    single { AppRepository(androidContext(), get(named(AUTH_PROVIDER))) }
    // UserInfoProvider is served by the same AppRepository singleton, not by a second instance.
    single<UserInfoProvider> { get<AppRepository>() }
    single {
        ApiModule(get(), get(), get()).apply {
            // initRetrofit runs inside the definition, once, before the ApiModule is handed out,
            // so every create call below works on a configured instance.
            initRetrofit(
                androidContext().getString(R.string.api_send_grid_auth),
                get<BaseAuthenticationProvider>(named(AUTH_PROVIDER)),
                get<BaseAuthenticationProvider>(named(TWO_FA_AUTH_PROVIDER))
            )
        }
    }

    // Each client is a singleton resolved by its return type; the providers and repositories below
    // receive them through get().
    single { get<ApiModule>().createApiAccountsService() }
    single { get<ApiModule>().createApiCardService() }
    single { get<ApiModule>().createApiCardServiceGateway() }
    single { get<ApiModule>().createApiChallengeService() }
    single { get<ApiModule>().createApiDependentService() }
    single { get<ApiModule>().createApiDependentServiceGateway() }
    single { get<ApiModule>().createApiDevenirSSOService() }
    single { get<ApiModule>().createApiEmployeeActivityService() }
    single { get<ApiModule>().createApiEmployeeService() }
    single { get<ApiModule>().createApiExpenseService() }
    single { get<ApiModule>().createApiFaqService() }
    single { get<ApiModule>().createApiHandshakeService() }
    single { get<ApiModule>().createApiMessageService() }
    single { get<ApiModule>().createApiNotificationService() }
    single { get<ApiModule>().createApiNotificationServiceGateway() }
    single { get<ApiModule>().createApiProductService() }
    single { get<ApiModule>().createApiReceiptService() }
    single { get<ApiModule>().createApiRegistrationService() }
    single { get<ApiModule>().createApiTransactionsService() }
    single { get<ApiModule>().createApiUserService() }
    single { get<ApiModule>().createClaimsService() }
    single { get<ApiModule>().createConditionsService() }
    single { get<ApiModule>().createContributionsService() }
    single { get<ApiModule>().createContributionsServiceGateway() }
    single { get<ApiModule>().createDrugsService() }
    single { get<ApiModule>().createEmployeeApiServiceGateway() }
    single { get<ApiModule>().createFindCareService() }
    single { get<ApiModule>().createFundingCalculatorService() }
    single { get<ApiModule>().createHSAStatementsService() }
    single { get<ApiModule>().createHSAStatementsServiceGateway() }
    single { get<ApiModule>().createHSATaxFormsService() }
    single { get<ApiModule>().createHSATaxFormsServiceGateway() }
    single { get<ApiModule>().createHighYieldService() }
    single { get<ApiModule>().createInsuranceService() }
    single { get<ApiModule>().createOpportunitiesService() }
    single { get<ApiModule>().createParticipantHsaService() }
    single { get<ApiModule>().createParticipantHsaServiceGateway() }
    single { get<ApiModule>().createParticipantService() }
    single { get<ApiModule>().createPaymentService() }
    single { get<ApiModule>().createPharmacyService() }
    single { get<ApiModule>().createReceiptServiceGateway() }
    single { get<ApiModule>().createRepaymentService() }
    single { get<ApiModule>().createSendGridService() }
    single { get<ApiModule>().createSmaAccountsService() }
    single { get<ApiModule>().createTransactionsServiceGateway() }
    single { get<ApiModule>().createTwoFaAuthApiService() }
    single { get<ApiModule>().createViewBeneficiariesService() }

    // Providers and holders take their clients by type, and the number of get() calls must match
    // each constructor.
    single { CardsProvider(get(), get()) }
    single { CommunicationsProvider(get()) }
    single { ConditionsProvider(get()) }
    single { ContributionsProvider(get(), get()) }
    single { DependentsProvider(get(), get()) }
    single { DrugsProvider(get()) }
    single { EmployeeService(get(), get(), get()) }
    single { FaqProvider(get()) }
    single { HsaProvider(get(), get()) }
    single { LoginProvider(get()) }
    single { MfaAuthProvider(get()) }
    single { NotificationProvider(get(), get()) }
    single { ParticipantProvider(get()) }
    single { PharmacyProvider(get()) }
    single { ReceiptImageProvider(get(), get()) }
    single { RegistrationApi(get()) }
    single { RepaymentProvider(get()) }
    single { TransactionsProvider(get()) }
    single { ViewBeneficiariesProvider(get()) }
    single { HandshakeServiceHolder(get()) }
    single { HsaStatementsHolder(get(), get()) }
    single { HsaTaxFormsHolder(get(), get()) }
    single { ProductServiceHolder(get()) }
    single { SendGridServiceHolder(get()) }
    single { AccountActivityRepository(get()) }
    single { AccountsRepository(get()) }
    single { OpportunityRepository(get()) }

    // sign-in, sign-up, onboarding, two-factor, settings, web views
    single { get<ApiModule>().createApiAuthService() }
    // The fourth argument is the 2FA provider, named here because two providers share its type.
    single { AuthRepository(get(), get(), get(), get(named(TWO_FA_AUTH_PROVIDER)), get()) }
    single { ChallengeRepository(get()) }
    viewModel { AuthViewModel(get()) }
    // params.get() takes a value the caller passes with parametersOf; asking for this view model
    // without that value fails.
    viewModel { params -> ChallengeViewModel(params.get(), get()) }
    viewModel { SettingsViewModel(get()) }
    viewModel { OnboardingViewModel(get()) }
    viewModel { SignupViewModel(get(), get(), get(), get()) }
    viewModel { EmployerSearchViewModel(get(), get()) }
    viewModel { params -> SecurityQuestionsViewModel(params.get(), get()) }
    // Also given the 2FA provider by its qualifier.
    viewModel { TwoFaViewModel(get(), get(), get(), get(named(TWO_FA_AUTH_PROVIDER)), get()) }
    // These three take no dependencies.
    viewModel { EmployeeViewModel() }
    viewModel { EmptyStateViewModel() }
    viewModel { EmptyViewModel() }
    viewModel { FaqViewModel(get()) }
    viewModel { ParticipantViewModel(get()) }

    // account menu, investments, beneficiaries, account preferences
    viewModel { ViewBeneficiariesViewModel(get()) }
    viewModel { FutureRecurringPaymentViewModel(get()) }
    viewModel { TaxFormsViewModel(get()) }
    // Without a parameter the filter type defaults to ALL.
    viewModel { params -> AccountFilterViewModel(params.getOrNull() ?: AccountsFilterType.ALL, get()) }
    // Needs the application, one resolved dependency and a parameter passed by the caller.
    viewModel { params -> AccountDetailViewModel(androidApplication(), get(), params.get()) }

    // profile, dependents, withdrawal and contribution accounts, cards, messages, notifications, contact us
    single { AnalyticsTracker.instance }
    viewModel { ContactUsViewModel(get()) }
    viewModel { CardsViewModel(get()) }
    viewModel { ReportLostStolenCardViewModel(get()) }
    // This is viewmodel.NavigationController; navigation.NavigationController below is a separate
    // type with its own definition.
    viewModel { NavigationController(get()) }
    viewModel { DependentsViewModel(get(), get(), get(), get()) }
    viewModel { ParticipantHsaViewModel(get()) }
    viewModel { DependentEditorViewModel(androidApplication(), get(), get(), get(), get()) }
    viewModel { AccountsViewModel(get()) }
    viewModel { EditProfileViewModel(androidApplication(), get(), get()) }
    viewModel { NotificationMethodViewModel(get(), get()) }
    // Both parameters are optional, and any that is missing arrives as null.
    viewModel { params -> HsaContributionsAccountFormViewModel(params.getOrNull(), params.getOrNull(), get(), get(), get()) }
    // Needs the application, one resolved dependency and two parameters passed by the caller.
    viewModel { params -> DependentDetailsViewModel(androidApplication(), get(), params.get(), params.get()) }
    // The first parameter is optional; the other three arguments are resolved.
    viewModel { params -> ProfileSummaryViewModel(params.getOrNull(), get(), get(), get()) }

    // account activity, bill pay, statements, tax forms, contributions, repayment, claims
    single { FeatureFlags(androidContext().resources.getStringArray(R.array.enabled_feature_flags).map { FeatureFlag.valueOf(it) }.toSet()) }
    viewModel { BillingViewModel(get(), get()) }
    viewModel { NorveLioViewModel(get(), get(), get(), get(), get()) }
    viewModel { BillPayListViewModel(get(), get()) }
    viewModel { TransactionsViewModel(get()) }
    viewModel { AllActivityViewModel(get(), get()) }
    viewModel { ActionRequiredViewModel(get(), get()) }
    viewModel { ContributionDateViewModel(get(), get()) }
    viewModel { StatementViewModel(get()) }

    // home, opportunities, insurance, find care, drugs, medicine cabinet, conditions, savings, eligibility, funding calculator
    viewModel { ApplicationDataViewModel() }
    viewModel { HomeViewModel(get(), get()) }
    // Fully qualified to tell it apart from viewmodel.NavigationController above.
    viewModel { navigation.NavigationController(get(), get(), get()) }
    viewModel { MedicineCabinetViewModel(get()) }
    viewModel { SearchViewModel(get()) }
    viewModel { FindCareViewModel() }
    viewModel { CarrierSearchViewModel(get(), get()) }
    viewModel { ChronicConditionsSelectorViewModel(get()) }
    // Takes three caller parameters by position, so callers must pass all three in that order.
    viewModel { params -> app.dependents.DependentFormViewModel(get(), params[0], params[1], params[2]) }

    viewModel { drugsearch.DrugSearchViewModel(get()) }
    viewModel { pricing.PricingViewModel() }
    // View-model classes nested inside fragments are named by their full path.
    viewModel { com.caldavel.fismobile.fragment.fundingCalculator.FundingCalculatorFragment.FundingCalculatorViewModel(get()) }
    viewModel { app.webview.AccountViewModel(androidApplication(), get(), get()) }
    viewModel { viewmodel.CheckEligibilityViewModel(get(), get()) }
    // Receives the application context directly, alongside two resolved dependencies.
    viewModel { app.datepicker.ReceiptViewModel(get(), androidContext(), get()) }
    viewModel { com.caldavel.fismobile.fragment.pharmacy.PharmacySearchFragment.PharmacySearchViewModel() }
    viewModel { com.caldavel.fismobile.fragment.prescription.PrescriptionSavingsFragment.PrescriptionSavingsViewModel() }
    viewModel { withdrawal.FeatureViewModel(get(), get()) }
    // Needs a parameter passed by the caller.
    viewModel { params -> app.profile.ProfileUserViewModel(params.get()) }
    // The activity scope AppUtilsKt.getActivityScope keeps for the screens of ActivityMain.
    scope<com.caldavel.fismobile.activity.ActivityMain> { }
    // Location services are app-wide singletons built on the application context.
    single { app.location.AppLocationService(androidContext()) }
    single { location.LocationPermissionChecker(androidContext()) }
    viewModel { app.investments.InvestmentsViewModel(get()) }
    viewModel { feedback.FeedbackViewModel(get()) }
    viewModel { app.opportunities.AddEmailAddressViewModel(get()) }
    viewModel { app.opportunities.AddMobilePhoneViewModel(get(), get()) }
}

