/*
 * Requests for unlocking a user and changing a password during two-factor sign-in, each with a
 * mapper that copies its fields in order into the matching API request type.
 */
package com.caldavel.fismobile.repository.model.mfa

import com.caldavel.fismobile.api.model.ApiChangePassword2FARequest
import com.caldavel.fismobile.api.model.ApiUnlockUser2FARequest
import com.caldavel.fismobile.api.model.ApiUnlockUserChangePasswordRequest

data class UnlockUser2FARequest(val userName: String, val password: String, val rememberMe: Boolean)

fun UnlockUser2FARequest.toApiUnlockUser2FARequest() = ApiUnlockUser2FARequest(userName, password, rememberMe)

data class UnlockUserChangePasswordRequest(val userName: String, val password: String)

fun UnlockUserChangePasswordRequest.toApiUnlockUserChangePasswordRequest() =
    ApiUnlockUserChangePasswordRequest(userName, password)

/**
 * code is the one-time code entered; isSmsVerification is sent along with it unchanged.
 */
data class ChangePassword2FARequest(
    val isSmsVerification: Boolean,
    val username: String,
    val password: String,
    val code: String
)

fun ChangePassword2FARequest.toApiChangePassword2FARequest() =
    ApiChangePassword2FARequest(isSmsVerification, username, password, code)
