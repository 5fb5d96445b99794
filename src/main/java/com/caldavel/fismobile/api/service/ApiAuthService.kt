package com.caldavel.fismobile.api.service

import com.caldavel.fismobile.api.model.ApiAnalyzeRequest
import com.caldavel.fismobile.api.model.ApiAnalyzeResponse
import com.caldavel.fismobile.api.model.ApiBootstrapRequest
import com.caldavel.fismobile.api.model.ApiForgotUsernameRequest
import com.caldavel.fismobile.api.model.ApiLoginRequest
import com.caldavel.fismobile.api.model.ApiLoginResponse
import com.caldavel.fismobile.api.model.ApiRestorePasswordRequest
import com.caldavel.fismobile.api.model.ApiTwoFaActionRequest
import com.caldavel.fismobile.api.model.ApiTwoFaActionResponse
import retrofit2.http.Body
import retrofit2.http.POST

/** Sign-in: the session bootstrap, the risk analysis, the login itself and the recoveries. */
interface ApiAuthService {
    /** Opens a session for the user; the reply's headers carry the session and RSA values. */
    @POST("auth/bootstrap")
    suspend fun bootstrap(@Body request: ApiBootstrapRequest)

    @POST("auth/analyze")
    suspend fun analyze(@Body request: ApiAnalyzeRequest): ApiAnalyzeResponse

    /** The reply's Authorization header carries the access token. */
    @POST("auth/login")
    suspend fun login(@Body request: ApiLoginRequest): ApiLoginResponse

    /** Sends the user id to the address on file. */
    @POST("auth/forgot-username")
    suspend fun forgotUsername(@Body request: ApiForgotUsernameRequest)

    @POST("auth/password")
    suspend fun restorePassword(@Body request: ApiRestorePasswordRequest)

    /** What the second factor requires before the operation (requestType as in AnalyzeRequestType). */
    @POST("auth/two-fa-action")
    suspend fun twoFaAction(@Body request: ApiTwoFaActionRequest): ApiTwoFaActionResponse
}
