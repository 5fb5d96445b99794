package com.caldavel.fismobile.repository.model.user

/** What the risk analysis of a sign-in asks the app to do next; the sign-in screen relies on this order. */
enum class AnalyzeRequestStatus {
    USER_LOCKED,
    SHOW_RESET_PASSWORD,
    REDIRECT_COLLECT,
    SHOW_PASSWORD,
    SHOW_FAKE_PASSWORD,
    SHOW_CHAL_QUESTIONS,
    RESET_QUESTIONS_RESET_PASSWORD
}

/** The operation a risk analysis is asked for, with its number on the wire. */
enum class AnalyzeRequestType(val type: Int) {
    LOGIN(1),
    FORGOT_PASSWORD(2),
    REGISTER(3),
    CREATE_USER(4),
    ACCOUNT_UNLOCK(5),
    UPDATE(6)
}

/** What the second factor requires of a signed-in user. */
enum class TwoFaAction { NONE, REQUIRED, BLOCK, RESTRICT }

data class AnalyzeResponse(
    val analyzeRequestStatus: AnalyzeRequestStatus,
    val twoFaRequired: Boolean = false,
    val isMfaOtpSmsNeeded: Boolean = false,
    val userExist: Boolean = false,
    val securityImage: String? = null,
    val message: String? = null
) {
    /** The user must answer the security questions. */
    val isChallengeNeeded: Boolean get() = analyzeRequestStatus == AnalyzeRequestStatus.SHOW_CHAL_QUESTIONS
}
