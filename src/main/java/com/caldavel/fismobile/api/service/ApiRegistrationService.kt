/*
 * Declares Retrofit endpoints for self-registration: tpa-level admin options, employers and
 * employee notes, an employee search, creating and looking up users, and sending and validating
 * verification codes by SMS or email. All of them are suspend functions except searchEmployee,
 * which returns a Call the caller must execute or enqueue.
 */
package com.caldavel.fismobile.api.service

import com.caldavel.fismobile.api.model.ApiAdminOptions
import com.caldavel.fismobile.api.model.ApiCreateUserParams
import com.caldavel.fismobile.api.model.ApiEmployerNotesResponse
import com.caldavel.fismobile.api.model.ApiSendEmailCodeRequest
import com.caldavel.fismobile.api.model.ApiSendSmsCodeRequest
import com.caldavel.fismobile.api.model.ApiValidateCodeRequest
import com.caldavel.fismobile.repository.model.registration.SearchEmployeeParams
import com.caldavel.fismobile.repository.model.signup.Employer
import com.caldavel.fismobile.repository.model.signup.RegUserInfo
import com.caldavel.fismobile.repository.model.signup.RegistrationSendCodeResponse
import com.caldavel.fismobile.repository.model.signup.RegistrationValidationResponse
import com.caldavel.fismobile.repository.model.signup.SearchEmployeeResponse
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface ApiRegistrationService {
    @GET("registration/tpa/{tpaId}/admin-options")
    suspend fun adminOptions(@Path("tpaId") tpaId: String): ApiAdminOptions

    /**
     * Sends ApiCreateUserParams as the body and returns nothing; a status other than success
     * throws.
     */
    @POST("registration/users")
    suspend fun createUser(@Body createUserParams: ApiCreateUserParams)

    /**
     * notes goes as a query value next to the tpa path segment.
     */
    @GET("registration/tpa/{tpaId}/employee-notes")
    suspend fun employeeNotes(@Path("tpaId") tpaId: String, @Query("notes") notes: String): ApiEmployerNotesResponse

    @GET("registration/tpa/{tpaId}/employers")
    suspend fun employers(@Path("tpaId") tpaId: String): List<Employer>

    /** The reply is empty when no employee matches. */
    @POST("registration/employee-search")
    fun searchEmployee(@Body params: SearchEmployeeParams): Call<SearchEmployeeResponse?>

    /**
     * Keyed by userId alone, with no tpa segment.
     */
    @GET("registration/users/{userId}")
    suspend fun registeredUserInfo(@Path("userId") userId: String): RegUserInfo

    /**
     * Sending a code and validating it are separate calls, each with its own reply type.
     */
    @POST("registration/verification-code/sms")
    suspend fun sendSmsVerificationCode(@Body request: ApiSendSmsCodeRequest): RegistrationSendCodeResponse

    @POST("registration/verification-code/email")
    suspend fun sendEmailVerificationCode(@Body request: ApiSendEmailCodeRequest): RegistrationSendCodeResponse

    /**
     * The SMS and email checks take the same request type and differ only by path.
     */
    @POST("registration/verification-code/sms/validate")
    suspend fun validateSmsVerificationCode(@Body request: ApiValidateCodeRequest): RegistrationValidationResponse

    @POST("registration/verification-code/email/validate")
    suspend fun validateEmailVerificationCode(@Body request: ApiValidateCodeRequest): RegistrationValidationResponse
}
