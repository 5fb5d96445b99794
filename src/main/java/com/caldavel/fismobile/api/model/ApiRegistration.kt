/*
 * Bodies for registration and recovery: the administrator's sign-up options, user creation,
 * sending and checking SMS or email codes, unlocking a user, and changing a password with a second
 * factor. Each is a plain data class, and its nullable fields are the ones that may be left out.
 */
package com.caldavel.fismobile.api.model

import com.caldavel.fismobile.repository.model.common.AnalyzeParams

/** The administrator's sign-up options: its option bits and the allowed user id length. */
data class ApiAdminOptions(val tpaOption: Long?, val userIdValidation: ApiUserIdValidation?)

data class ApiUserIdValidation(val minUserIdLength: Int?, val maxUserIdLength: Int?)

data class ApiEmployerNotesResponse(val employeeIDHelpText: String?)

/**
 * Nests a full AnalyzeParams with the new user's details; email is the only nullable field.
 */
data class ApiCreateUserParams(
    val analyzeParams: AnalyzeParams,
    val email: String?,
    val registrationKey: String,
    val contact: String,
    val lang: String,
    val firstName: String,
    val lastName: String,
    val password: String,
    val userId: String
)

data class ApiSendSmsCodeRequest(
    val sendCodeReason: String?,
    val channel: String,
    val lang: String,
    val brand: String,
    val appVersion: String,
    val infoMessage: String?,
    val userAgent: String?,
    val application: String
)

data class ApiSendEmailCodeRequest(
    val brandName: String,
    val applicationBuild: String,
    val dataClassification: String,
    val sendCodeReason: String,
    val lang: String,
    val infoMessage: String?
)

/**
 * All six fields are required strings, with rsaId and transactionId sent next to the code.
 */
data class ApiValidateCodeRequest(
    val brandName: String,
    val sendCodeReason: String,
    val lang: String,
    val rsaId: String,
    val transactionId: String,
    val validationCode: String
)

data class ApiUnlockUser2FARequest(val userName: String, val password: String, val rememberMe: Boolean)

data class ApiUnlockUserChangePasswordRequest(val userName: String, val password: String)

/**
 * The key is the lowercase username, unlike userName in the other requests, so the JSON key
 * differs.
 */
data class ApiChangePassword2FARequest(
    val isSmsVerification: Boolean,
    val username: String,
    val password: String,
    val code: String
)

data class ApiTwoFaCodeRequest(val userName: String, val password: String)

data class ApiTwoFaVerifyRequest(val userName: String, val code: String)
