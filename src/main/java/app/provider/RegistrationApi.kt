/*
 * Employers for a tpaId, the employee search, the registered user's info, and sending and checking
 * SMS and e-mail codes each map to one service call. Each method builds its request object from
 * its arguments and returns the service's answer without caching.
 */
package app.provider

import com.caldavel.fismobile.api.model.ApiSendEmailCodeRequest
import com.caldavel.fismobile.api.model.ApiSendSmsCodeRequest
import com.caldavel.fismobile.api.model.ApiValidateCodeRequest
import com.caldavel.fismobile.api.service.ApiRegistrationService
import com.caldavel.fismobile.repository.model.registration.SearchEmployeeParams
import com.caldavel.fismobile.repository.model.signup.Employer
import com.caldavel.fismobile.repository.model.signup.RegUserInfo
import com.caldavel.fismobile.repository.model.signup.RegistrationSendCodeResponse
import com.caldavel.fismobile.repository.model.signup.RegistrationValidationResponse
import com.caldavel.fismobile.repository.model.signup.SearchEmployeeResponse
import retrofit2.await

/** Sign-up: finding the employee, verification codes; other calls go straight to registrationApi. */
class RegistrationApi(val registrationApi: ApiRegistrationService) {

    suspend fun getEmployers(tpaId: String): List<Employer> = registrationApi.employers(tpaId)

    /** Null when no employee matches. */
    suspend fun searchEmployee(params: SearchEmployeeParams): SearchEmployeeResponse? =
        registrationApi.searchEmployee(params).await()

    /**
     * Another name for searchEmployee, with the same null result.
     */
    suspend fun findEmployee(params: SearchEmployeeParams): SearchEmployeeResponse? = searchEmployee(params)

    suspend fun getRegisteredUserInfo(userId: String): RegUserInfo = registrationApi.registeredUserInfo(userId)

    /**
     * The arguments go into ApiSendSmsCodeRequest by position and several are Strings, so a wrong
     * order compiles and sends mixed-up fields; sendCodeReason, infoMessage and userAgent may be
     * null.
     */
    suspend fun sendSmsVerificationCode(
        sendCodeReason: String?,
        channel: String,
        lang: String,
        brand: String,
        appVersion: String,
        infoMessage: String?,
        userAgent: String?,
        application: String
    ): RegistrationSendCodeResponse = registrationApi.sendSmsVerificationCode(
        ApiSendSmsCodeRequest(sendCodeReason, channel, lang, brand, appVersion, infoMessage, userAgent, application)
    )

    /**
     * Unlike the SMS variant, only infoMessage may be null here.
     */
    suspend fun sendEmailVerificationCode(
        brandName: String,
        applicationBuild: String,
        dataClassification: String,
        sendCodeReason: String,
        lang: String,
        infoMessage: String?
    ): RegistrationSendCodeResponse = registrationApi.sendEmailVerificationCode(
        ApiSendEmailCodeRequest(brandName, applicationBuild, dataClassification, sendCodeReason, lang, infoMessage)
    )

    /**
     * The SMS and e-mail checks build the same ApiValidateCodeRequest from the same arguments and
     * differ only in the endpoint called.
     */
    suspend fun validateSmsVerificationCode(
        brandName: String,
        sendCodeReason: String,
        lang: String,
        rsaId: String,
        transactionId: String,
        validationCode: String
    ): RegistrationValidationResponse = registrationApi.validateSmsVerificationCode(
        ApiValidateCodeRequest(brandName, sendCodeReason, lang, rsaId, transactionId, validationCode)
    )

    suspend fun validateEmailVerificationCode(
        brandName: String,
        sendCodeReason: String,
        lang: String,
        rsaId: String,
        transactionId: String,
        validationCode: String
    ): RegistrationValidationResponse = registrationApi.validateEmailVerificationCode(
        ApiValidateCodeRequest(brandName, sendCodeReason, lang, rsaId, transactionId, validationCode)
    )
}
