package com.caldavel.fismobile.api.model

import com.caldavel.fismobile.repository.model.challenge.Answer
import com.caldavel.fismobile.repository.model.challenge.QuestionAnswerPair
import com.caldavel.fismobile.repository.model.user.AnalyzeResponse
import com.caldavel.fismobile.repository.model.user.TwoFaAction
import com.caldavel.fismobile.repository.model.user.UserInfo

data class ApiBootstrapRequest(val userName: String)

/** ats and jit: the session's RSA value and the device id, as in AnalyzeParams. */
data class ApiAnalyzeRequest(
    val userName: String,
    val password: String?,
    val requestType: Int,
    val ats: String,
    val jit: String
)

/** successful is false when the analysis turned the sign-in down; message then says why. */
data class ApiAnalyzeResponse(val successful: Boolean, val response: AnalyzeResponse, val message: String?)

data class ApiLoginRequest(val userName: String, val password: String)

data class ApiLoginResponse(val userInfo: UserInfo)

data class ApiTwoFaActionRequest(val userName: String, val requestType: Int)

/** What the second factor asks of the user for the operation, and whether a code can reach them. */
data class ApiTwoFaActionResponse(
    val twoFaAction: TwoFaAction,
    val twoFaEnrolled: Boolean,
    val smsOtpNeeded: Boolean,
    val canReceiveCode: Boolean
)

data class ApiForgotUsernameRequest(val email: String)

data class ApiRestorePasswordRequest(val userName: String, val password: String, val answers: List<QuestionAnswerPair>)

data class ApiAnswersRequest(val answers: List<QuestionAnswerPair>)

/** enrollKey: the registration key the user was found with. */
data class ApiEnrollRequest(val enrollKey: String, val answers: List<Answer>)
