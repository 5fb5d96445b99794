/*
 * Declares the two-factor calls: requesting a code by SMS or OTP, verifying it, and then unlocking
 * a user or changing the password with the X-2fa-Token header. The request and verify calls all
 * answer with TwoFaResponse. unlockUserRestorePassword is the only call that is not a suspend
 * function; it returns a Call that the caller must execute or enqueue.
 */
package com.caldavel.fismobile.api.service

import com.caldavel.fismobile.api.model.ApiChangePassword2FARequest
import com.caldavel.fismobile.api.model.ApiTwoFaCodeRequest
import com.caldavel.fismobile.api.model.ApiTwoFaVerifyRequest
import com.caldavel.fismobile.api.model.ApiUnlockUser2FARequest
import com.caldavel.fismobile.api.model.ApiUnlockUserChangePasswordRequest
import com.caldavel.fismobile.repository.model.twoFactorAuth.TwoFaResponse
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

interface TwoFaAuthApiService {
    /** Sends a confirmation code by text message. */
    @POST("2fa/sms")
    suspend fun smsAuth(@Body request: ApiTwoFaCodeRequest): TwoFaResponse

    /** Sends a one-time code by e-mail. */
    @POST("2fa/otp")
    suspend fun otpAuth(@Body request: ApiTwoFaCodeRequest): TwoFaResponse

    /** Checks the code entered against the one sent last. */
    @POST("2fa/verify")
    suspend fun verifyCode(@Body request: ApiTwoFaVerifyRequest): TwoFaResponse

    /**
     * Retrofit leaves out a header whose value is null, so a null token sends the request without
     * X-2fa-Token.
     */
    @POST("2fa/unlock")
    suspend fun unlockUser2FA(@Header("X-2fa-Token") token: String?, @Body request: ApiUnlockUser2FARequest)

    /**
     * Nothing is sent when this method returns; the request goes out only when the returned Call
     * is executed or enqueued.
     */
    @POST("2fa/unlock/password")
    fun unlockUserRestorePassword(
        @Header("X-2fa-Token") token: String?,
        @Body request: ApiUnlockUserChangePasswordRequest
    ): Call<Unit>

    /**
     * Has no return type, so success shows only as the absence of an exception.
     */
    @POST("2fa/password")
    suspend fun restorePassword2FA(
        @Header("X-2fa-Token") authToken: String?,
        @Body request: ApiChangePassword2FARequest
    )
}
