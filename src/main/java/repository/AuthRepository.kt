/*
 * Wraps the authentication and two-factor services in suspend calls, building request objects from
 * plain values. Analysis requests carry the risk-analysis token and device id read from
 * AppRepository at call time, and their replies are reshaped into AnalyzeResult. Login is the one
 * call here that writes shared state: it sets AppRepository.userInfo from the reply. Two-factor
 * password restores go to a separate service with the header of the two-factor provider.
 */
package repository

import com.caldavel.fismobile.api.model.ApiAnalyzeRequest
import com.caldavel.fismobile.api.interceptor.BaseAuthenticationProvider
import com.caldavel.fismobile.api.model.ApiBootstrapRequest
import com.caldavel.fismobile.api.model.ApiChangePassword2FARequest
import com.caldavel.fismobile.api.model.ApiForgotUsernameRequest
import com.caldavel.fismobile.api.model.ApiLoginRequest
import com.caldavel.fismobile.api.model.ApiLoginResponse
import com.caldavel.fismobile.api.model.ApiRestorePasswordRequest
import com.caldavel.fismobile.api.model.ApiTwoFaActionRequest
import com.caldavel.fismobile.api.service.ApiAuthService
import com.caldavel.fismobile.api.service.TwoFaAuthApiService
import com.caldavel.fismobile.repository.model.challenge.QuestionAnswerPair
import com.caldavel.fismobile.repository.model.user.AnalyzeRequestType
import com.caldavel.fismobile.repository.model.user.AnalyzeResponse

/**
 * Sign-in calls. A successful login keeps the user's ids in the app repository, which scopes the
 * account requests that follow.
 */
class AuthRepository(
    private val service: ApiAuthService,
    private val appRepository: AppRepository,
    private val twoFaService: TwoFaAuthApiService,
    private val twoFaProvider: BaseAuthenticationProvider,
    val questionsService: ChallengeRepository
) {

    /** The analysis of a sign-in; when it is not successful, message says why. */
    data class AnalyzeResult(
        val response: AnalyzeResponse,
        val isSuccessful: Boolean,
        val message: String? = null
    ) {
        /**
         * Both read through: userExist comes from the wrapped response, and success is another
         * name for isSuccessful.
         */
        val userExist: Boolean get() = response.userExist
        val success: Boolean get() = isSuccessful
    }

    /**
     * Read from AppRepository on each access; restorePassword2FA uses the separately injected
     * twoFaProvider instead.
     */
    val authProvider get() = appRepository.authProvider

    /**
     * Sends only the username; initAnalyze and safeSetInternational both come down to this call.
     */
    suspend fun bootstrap(username: String) = service.bootstrap(ApiBootstrapRequest(username))

    /** Opens a session (its RSA value) for the analysis of the user's request. */
    suspend fun initAnalyze(userId: String) = bootstrap(userId)

    suspend fun safeSetInternational(userId: String) = bootstrap(userId)

    /**
     * requestType adds only its type value, and password stays null unless given, as analyzeLogin
     * gives it. The token is empty when no reply has set one yet.
     */
    suspend fun analyze(userId: String, requestType: AnalyzeRequestType, password: String? = null): AnalyzeResult =
        service.analyze(ApiAnalyzeRequest(userId, password, requestType.type, appRepository.ats(), appRepository.jit()))
            .let { AnalyzeResult(it.response, it.successful, it.message) }

    suspend fun analyzeLogin(username: String, password: String): AnalyzeResult =
        analyze(username, AnalyzeRequestType.LOGIN, password)

    /**
     * The reply's user replaces the session's, which NavigationController's load reads; if the
     * call throws, the earlier user stays.
     */
    suspend fun login(username: String, password: String): ApiLoginResponse =
        service.login(ApiLoginRequest(username, password)).also { appRepository.userInfo = it.userInfo }

    suspend fun forgotUsername(email: String) = service.forgotUsername(ApiForgotUsernameRequest(email))

    suspend fun restorePassword(username: String, password: String, answers: List<QuestionAnswerPair>) =
        service.restorePassword(ApiRestorePasswordRequest(username, password, answers))

    /** Sets a new password with the second factor's code, or without one with its token. */
    suspend fun restorePassword2FA(username: String, password: String, code: String, isSms: Boolean) =
        twoFaService.restorePassword2FA(twoFaProvider.authHeader, ApiChangePassword2FARequest(isSms, username, password, code))

    /**
     * Carries the request type's value like analyze, but no password, token or device id.
     */
    suspend fun twoFaAction(username: String, requestType: AnalyzeRequestType) =
        service.twoFaAction(ApiTwoFaActionRequest(username, requestType.type))
}
