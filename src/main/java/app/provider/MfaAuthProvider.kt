/*
 * Each call wraps the user name and password in the same ApiTwoFaCodeRequest; smsAuth and otpAuth
 * choose the endpoint, and the two send methods only forward to them.
 */
package app.provider

import com.caldavel.fismobile.api.model.ApiTwoFaCodeRequest
import com.caldavel.fismobile.api.service.TwoFaAuthApiService
import com.caldavel.fismobile.repository.model.twoFactorAuth.TwoFaResponse

/** Sends the second-factor code to the user, by text message or by e-mail. */
class MfaAuthProvider(private val service: TwoFaAuthApiService) {
    suspend fun smsAuth(userName: String, password: String): TwoFaResponse =
        service.smsAuth(ApiTwoFaCodeRequest(userName, password))

    suspend fun otpAuth(userName: String, password: String): TwoFaResponse =
        service.otpAuth(ApiTwoFaCodeRequest(userName, password))

    /**
     * E-mail delivery goes through the otp endpoint.
     */
    suspend fun sendEmailCode(userName: String, password: String) = otpAuth(userName, password)

    suspend fun sendSmsCode(userName: String, password: String) = smsAuth(userName, password)
}
