/*
 * Builds five Retrofit clients from one shared OkHttp recipe and hands out typed service proxies
 * bound to them. initRetrofit must run before any create method or environment read, because every
 * client field is lateinit and reading one earlier throws UninitializedPropertyAccessException.
 * configureRetrofit assembles each client the same way: the caller's interceptors first, then an
 * error interceptor built from ApiMessages, then logging, with hostname checks and certificate
 * trust both tied to one environment. The environment comes once from urls.host and is used for
 * every client except SendGrid's, which always uses SEND_GRID. Each create method picks the client
 * for its backend: base, 2FA, SMA, gateway or SendGrid.
 */
package com.caldavel.fismobile.api

import com.caldavel.fismobile.api.exception.ApiErrorService
import com.caldavel.fismobile.api.interceptor.BaseAuthenticationProvider
import com.caldavel.fismobile.api.interceptor.CustomAuthHeaderInterceptor
import com.caldavel.fismobile.api.interceptor.DeviceInterceptor
import com.caldavel.fismobile.api.interceptor.EncodingInterceptor
import com.caldavel.fismobile.api.interceptor.HostInterceptor
import com.caldavel.fismobile.api.interceptor.PanInterceptor
import com.caldavel.fismobile.api.interceptor.UserInfoProvider
import com.caldavel.fismobile.api.sendgrid_service.ApiSendGridService
import com.caldavel.fismobile.api.service.ApiAccountsService
import com.caldavel.fismobile.api.service.ApiCardService
import com.caldavel.fismobile.api.service.ApiChallengeService
import com.caldavel.fismobile.api.service.ApiDependentService
import com.caldavel.fismobile.api.service.ApiDevenirSSOService
import com.caldavel.fismobile.api.service.ApiEmployeeService
import com.caldavel.fismobile.api.service.ApiExpenseService
import com.caldavel.fismobile.api.service.ApiFaqService
import com.caldavel.fismobile.api.service.ApiHandshakeService
import com.caldavel.fismobile.api.service.ApiMessageService
import com.caldavel.fismobile.api.service.ApiNotificationService
import com.caldavel.fismobile.api.service.ApiProductService
import com.caldavel.fismobile.api.service.ApiReceiptService
import com.caldavel.fismobile.api.service.ApiRegistrationService
import com.caldavel.fismobile.api.service.ApiAuthService
import com.caldavel.fismobile.api.service.ApiRetrofitAccountsService
import com.caldavel.fismobile.api.service.ApiTransactionsService
import com.caldavel.fismobile.api.service.ApiUserService
import com.caldavel.fismobile.api.service.ApiViewBeneficiariesService
import com.caldavel.fismobile.api.service.ClaimsService
import com.caldavel.fismobile.api.service.ContributionsService
import com.caldavel.fismobile.api.service.EmployeeActivityService
import com.caldavel.fismobile.api.service.HSAStatementsService
import com.caldavel.fismobile.api.service.HSATaxFormsService
import com.caldavel.fismobile.api.service.ParticipantHsaService
import com.caldavel.fismobile.api.service.PaymentService
import com.caldavel.fismobile.api.service.RepaymentService
import com.caldavel.fismobile.api.service.TwoFaAuthApiService
import com.caldavel.fismobile.api.sma_service.ApiCardServiceGateway
import com.caldavel.fismobile.api.sma_service.ApiDependentServiceGateway
import com.caldavel.fismobile.api.sma_service.ApiHighYieldService
import com.caldavel.fismobile.api.sma_service.ApiNotificationServiceGateway
import com.caldavel.fismobile.api.sma_service.ConditionsService
import com.caldavel.fismobile.api.sma_service.ContributionsServiceGateway
import com.caldavel.fismobile.api.sma_service.DrugsService
import com.caldavel.fismobile.api.sma_service.EmployeeApiServiceGateway
import com.caldavel.fismobile.api.sma_service.FindCareService
import com.caldavel.fismobile.api.sma_service.FundingCalculatorService
import com.caldavel.fismobile.api.sma_service.HSAStatementsServiceGateway
import com.caldavel.fismobile.api.sma_service.HSATaxFormsServiceGateway
import com.caldavel.fismobile.api.sma_service.InsuranceService
import com.caldavel.fismobile.api.sma_service.OpportunitiesService
import com.caldavel.fismobile.api.sma_service.ParticipantHsaServiceGateway
import com.caldavel.fismobile.api.sma_service.ParticipantService
import com.caldavel.fismobile.api.sma_service.PharmacyService
import com.caldavel.fismobile.api.sma_service.ReceiptServiceGateway
import com.caldavel.fismobile.api.sma_service.SmaAccountsService
import com.caldavel.fismobile.api.sma_service.TransactionsServiceGateway
import com.caldavel.fismobile.api.ssl.BaseX509TrustManager
import com.caldavel.fismobile.api.util.MOSHI
import com.caldavel.fismobile.api.util.NullConverterFactory
import com.caldavel.fismobile.api.util.SmartHSAHostVerifier
import com.caldavel.fismobile.api.util.SmartHSAHostVerifier.Environment

import java.security.SecureRandom
import java.util.concurrent.TimeUnit

import javax.net.ssl.SSLContext
import javax.net.ssl.TrustManager

import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory

/**
 * urls and messages are read only while the clients are built; userInfoProvider is used only by
 * the PanInterceptor on the SMA client.
 */
class ApiModule(
    private val urls: ApiUrls,
    private val messages: ApiMessages,
    private val userInfoProvider: UserInfoProvider
) {

    /**
     * Private because only this class creates services from the base client; the other four are
     * readable from outside but can only be set by initRetrofit.
     */
    private lateinit var retrofit: Retrofit
    lateinit var twoFaRetrofit: Retrofit
        private set
    lateinit var smaRetrofit: Retrofit
        private set
    lateinit var sendGridRetrofit: Retrofit
        private set
    lateinit var gatewayRetrofit: Retrofit
        private set

    /**
     * Set by initRetrofit from urls.host and shared by every client except SendGrid's.
     */
    lateinit var currentEnvironment: Environment
        private set

    /**
     * OkHttp runs application interceptors in the order they are added, so the caller's
     * interceptors (auth, encoding and so on) act on the request before ApiErrorService and
     * logging see it. Network interceptors would run later, nearest the socket; no call here
     * passes any, so that list is always empty.
     */
    private fun configureRetrofit(
        baseUrl: String,
        env: Environment,
        interceptors: List<Interceptor> = listOf(),
        networkInterceptors: List<Interceptor> = listOf(),
    ): Retrofit {
        // A new logger per client keeps each client's level separate.
        val logInterceptor: HttpLoggingInterceptor = HttpLoggingInterceptor()
        // Bodies are logged for every environment except PROD. SEND_GRID is not PROD, so the
        // SendGrid client logs bodies whatever the base host is.
        logInterceptor.level =
            if (env != Environment.PROD) HttpLoggingInterceptor.Level.BODY else HttpLoggingInterceptor.Level.NONE
        val builder = OkHttpClient.Builder()
        networkInterceptors.forEach {
            builder.addNetworkInterceptor(it)
        }
        interceptors.forEach {
            builder.addInterceptor(it)
        }

        // Added after the caller's interceptors so it wraps everything they do; each client gets
        // its own instance, built with the four messages in the order ApiMessages declares them.
        builder.addInterceptor(
            ApiErrorService(
                messages.messageSocketTimeoutException,
                messages.messageSSLHandshakeException,
                messages.messageJsonError,
                messages.messageConnectionException
            )
        )
        builder.addInterceptor(logInterceptor)
        // The same verifier backs both the hostname check and the trust manager, so both depend on
        // the env passed in.
        val hostVerifier = SmartHSAHostVerifier(env)
        val trustManager = BaseX509TrustManager(hostVerifier)

        builder.hostnameVerifier(hostVerifier)
        // OkHttp needs the trust manager that matches the socket factory, so the instance given to
        // the SSLContext is passed again here. Passing null key managers means the client presents
        // no certificate of its own.
        builder.sslSocketFactory(
            SSLContext.getInstance("SSL").apply {
                init(
                    null,
                    arrayOf<TrustManager>(
                        trustManager
                    ),
                    SecureRandom()
                )
            }.socketFactory,
            trustManager
        )
        // OkHttp requires HTTP_1_1 in this list; listing only it means HTTP/2 is never negotiated.
        builder.protocols(listOf(Protocol.HTTP_1_1))
        // Only the connect timeout is raised; read and write timeouts stay at OkHttp's defaults.
        builder.connectTimeout(180, TimeUnit.SECONDS) // connect timeout
        val byAddress: OkHttpClient = builder.build()
        // Retrofit tries converter factories in the order they are added. Moshi accepts almost any
        // type, so it must come last, or String and scalar bodies would be parsed as JSON instead
        // of reaching ScalarsConverterFactory. Lenient mode accepts malformed JSON that strict
        // parsing would reject.
        return Retrofit.Builder()
            .baseUrl(baseUrl)
            .addConverterFactory(NullConverterFactory())
            .addConverterFactory(ScalarsConverterFactory.create())
            .addConverterFactory(MoshiConverterFactory.create(MOSHI).asLenient())
            .client(byAddress)
            .build()
    }

    /**
     * Unlike the other methods, this wraps the Retrofit proxy for ApiRetrofitAccountsService in
     * ApiAccountsService instead of returning the proxy itself.
     */
    fun createApiAccountsService(): ApiAccountsService =
        ApiAccountsService(retrofit.create(ApiRetrofitAccountsService::class.java))

    /**
     * Each create call builds a new proxy on the current base client; callers that keep it stay on
     * that client even if initRetrofit runs again.
     */
    fun createApiCardService(): ApiCardService = retrofit.create(ApiCardService::class.java)

    /**
     * Gateway services go to urls.gatewayUrl with the shared auth provider and encoding, but
     * without HostInterceptor.
     */
    fun createApiCardServiceGateway(): ApiCardServiceGateway =
        gatewayRetrofit.create(ApiCardServiceGateway::class.java)

    fun createApiAuthService(): ApiAuthService = retrofit.create(ApiAuthService::class.java)

    fun createApiChallengeService(): ApiChallengeService =
        retrofit.create(ApiChallengeService::class.java)

    fun createApiDependentService(): ApiDependentService =
        retrofit.create(ApiDependentService::class.java)

    fun createApiDependentServiceGateway(): ApiDependentServiceGateway =
        gatewayRetrofit.create(ApiDependentServiceGateway::class.java)

    fun createApiDevenirSSOService(): ApiDevenirSSOService =
        retrofit.create(ApiDevenirSSOService::class.java)

    fun createApiEmployeeActivityService(): EmployeeActivityService =
        retrofit.create(EmployeeActivityService::class.java)

    fun createApiEmployeeService(): ApiEmployeeService =
        retrofit.create(ApiEmployeeService::class.java)

    fun createApiExpenseService(): ApiExpenseService =
        retrofit.create(ApiExpenseService::class.java)

    fun createApiFaqService(): ApiFaqService = retrofit.create(ApiFaqService::class.java)

    fun createApiHandshakeService(): ApiHandshakeService =
        retrofit.create(ApiHandshakeService::class.java)

    fun createApiMessageService(): ApiMessageService =
        retrofit.create(ApiMessageService::class.java)

    fun createApiNotificationService(): ApiNotificationService =
        retrofit.create(ApiNotificationService::class.java)

    fun createApiNotificationServiceGateway(): ApiNotificationServiceGateway =
        gatewayRetrofit.create(ApiNotificationServiceGateway::class.java)

    fun createApiProductService(): ApiProductService =
        retrofit.create(ApiProductService::class.java)

    fun createApiReceiptService(): ApiReceiptService =
        retrofit.create(ApiReceiptService::class.java)

    fun createApiRegistrationService(): ApiRegistrationService =
        retrofit.create(ApiRegistrationService::class.java)

    fun createApiTransactionsService(): ApiTransactionsService =
        retrofit.create(ApiTransactionsService::class.java)

    fun createApiUserService(): ApiUserService = retrofit.create(ApiUserService::class.java)

    fun createClaimsService(): ClaimsService = retrofit.create(ClaimsService::class.java)

    /**
     * SMA services go through smaRetrofit, the only client that adds PanInterceptor and
     * DeviceInterceptor and does not add EncodingInterceptor.
     */
    fun createConditionsService(): ConditionsService =
        smaRetrofit.create(ConditionsService::class.java)

    fun createContributionsService(): ContributionsService =
        retrofit.create(ContributionsService::class.java)

    fun createContributionsServiceGateway(): ContributionsServiceGateway =
        gatewayRetrofit.create(ContributionsServiceGateway::class.java)

    fun createDrugsService(): DrugsService = smaRetrofit.create(DrugsService::class.java)

    fun createEmployeeApiServiceGateway(): EmployeeApiServiceGateway =
        gatewayRetrofit.create(EmployeeApiServiceGateway::class.java)

    fun createFindCareService(): FindCareService = smaRetrofit.create(FindCareService::class.java)

    fun createFundingCalculatorService(): FundingCalculatorService =
        smaRetrofit.create(FundingCalculatorService::class.java)

    fun createHSAStatementsService(): HSAStatementsService =
        retrofit.create(HSAStatementsService::class.java)

    fun createHSAStatementsServiceGateway(): HSAStatementsServiceGateway =
        gatewayRetrofit.create(HSAStatementsServiceGateway::class.java)

    fun createHSATaxFormsService(): HSATaxFormsService =
        retrofit.create(HSATaxFormsService::class.java)

    fun createHSATaxFormsServiceGateway(): HSATaxFormsServiceGateway =
        gatewayRetrofit.create(HSATaxFormsServiceGateway::class.java)

    fun createHighYieldService(): ApiHighYieldService =
        smaRetrofit.create(ApiHighYieldService::class.java)

    fun createInsuranceService(): InsuranceService =
        smaRetrofit.create(InsuranceService::class.java)

    fun createOpportunitiesService(): OpportunitiesService =
        smaRetrofit.create(OpportunitiesService::class.java)

    fun createParticipantHsaService(): ParticipantHsaService =
        retrofit.create(ParticipantHsaService::class.java)

    fun createParticipantHsaServiceGateway(): ParticipantHsaServiceGateway =
        gatewayRetrofit.create(ParticipantHsaServiceGateway::class.java)

    fun createParticipantService(): ParticipantService =
        smaRetrofit.create(ParticipantService::class.java)

    /**
     * PaymentService lives in the api.service package but is created on the gateway client, not
     * the base one.
     */
    fun createPaymentService(): PaymentService = gatewayRetrofit.create(PaymentService::class.java)

    fun createPharmacyService(): PharmacyService = smaRetrofit.create(PharmacyService::class.java)

    fun createReceiptServiceGateway(): ReceiptServiceGateway =
        gatewayRetrofit.create(ReceiptServiceGateway::class.java)

    fun createRepaymentService(): RepaymentService =
        retrofit.create(RepaymentService::class.java)

    /**
     * Goes to urls.sendGridUrl with only the fixed SendGrid auth header, so none of the app's
     * authentication providers apply.
     */
    fun createSendGridService(): ApiSendGridService =
        sendGridRetrofit.create(ApiSendGridService::class.java)

    fun createSmaAccountsService(): SmaAccountsService =
        smaRetrofit.create(SmaAccountsService::class.java)

    fun createTransactionsServiceGateway(): TransactionsServiceGateway =
        gatewayRetrofit.create(TransactionsServiceGateway::class.java)

    /**
     * The only service created on the 2FA client, which authenticates with the separate two-factor
     * provider.
     */
    fun createTwoFaAuthApiService(): TwoFaAuthApiService =
        twoFaRetrofit.create(TwoFaAuthApiService::class.java)

    fun createViewBeneficiariesService(): ApiViewBeneficiariesService =
        retrofit.create(ApiViewBeneficiariesService::class.java)

    /**
     * Rebuilds all five clients on every call, so it can run again after the URLs change; proxies
     * created earlier keep pointing at the old clients. authenticationProvider is shared by the
     * base, SMA and gateway clients, so any state it holds is seen by all three.
     */
    fun initRetrofit(
        sendGridAuth: String,
        authenticationProvider: BaseAuthenticationProvider,
        twoFaAuthenticationProvider: BaseAuthenticationProvider
    ) {
        // Must be assigned first because each configureRetrofit call below, except SendGrid's,
        // reads it.
        currentEnvironment = Environment.fromHost(urls.host)
        // Same base URL as the main client but with the two-factor provider and no
        // HostInterceptor.
        twoFaRetrofit = configureRetrofit(
            urls.baseUrl, currentEnvironment,
            listOf(twoFaAuthenticationProvider, EncodingInterceptor())
        )
        // The only client with HostInterceptor, which receives the same urls.host used to pick the
        // environment.
        retrofit = configureRetrofit(
            urls.baseUrl, currentEnvironment,
            listOf(
                authenticationProvider,
                EncodingInterceptor(),
                HostInterceptor(urls.host),
            )
        )
        smaRetrofit = configureRetrofit(
            urls.smaUrl, currentEnvironment,
            listOf(authenticationProvider, PanInterceptor(userInfoProvider), DeviceInterceptor())
        )
        // A fixed SEND_GRID environment, so host checks and logging for this client never follow
        // urls.host.
        sendGridRetrofit = configureRetrofit(
            urls.sendGridUrl,
            Environment.SEND_GRID,
            listOf(CustomAuthHeaderInterceptor(sendGridAuth))
        )
        // Assigned last; every create method that uses gatewayRetrofit needs this whole method to
        // have finished first.
        gatewayRetrofit = configureRetrofit(
            urls.gatewayUrl, currentEnvironment,
            listOf(authenticationProvider, EncodingInterceptor())
        )
    }

    /**
     * Retrofit rejects a base URL whose path does not end in '/', so baseUrl, smaUrl, gatewayUrl
     * and sendGridUrl must each end with one. host is used twice: to pick the environment and as
     * the value given to HostInterceptor.
     */
    data class ApiUrls(
        val host: String,
        val baseUrl: String,
        val smaUrl: String,
        val gatewayUrl: String,
        val sendGridUrl: String,
    )

    /**
     * Each string is passed to every client's ApiErrorService by position, so changing the field
     * order here changes which message goes with which error.
     */
    data class ApiMessages(
        val messageSocketTimeoutException: String,
        val messageSSLHandshakeException: String,
        val messageJsonError: String,
        val messageConnectionException: String,
    )
}
