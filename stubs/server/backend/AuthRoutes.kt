/*
 * The local backend's answers to sign-in (ApiAuthService) and to the security questions
 * (ApiChallengeService.answerQuestions), from the DemoStore's users.
 */
package backend

import com.caldavel.fismobile.api.interceptor.BaseAuthenticationProvider
import com.caldavel.fismobile.api.model.ApiAnalyzeRequest
import com.caldavel.fismobile.api.model.ApiAnalyzeResponse
import com.caldavel.fismobile.api.model.ApiAnswersRequest
import com.caldavel.fismobile.api.model.ApiBootstrapRequest
import com.caldavel.fismobile.api.model.ApiEnrollRequest
import com.caldavel.fismobile.api.model.ApiForgotUsernameRequest
import com.caldavel.fismobile.api.model.ApiLoginRequest
import com.caldavel.fismobile.api.model.ApiLoginResponse
import com.caldavel.fismobile.api.model.ApiRestorePasswordRequest
import com.caldavel.fismobile.api.model.ApiTwoFaActionRequest
import com.caldavel.fismobile.api.model.ApiTwoFaActionResponse
import com.caldavel.fismobile.repository.model.user.AnalyzeRequestStatus
import com.caldavel.fismobile.repository.model.user.AnalyzeRequestType
import com.caldavel.fismobile.repository.model.user.AnalyzeResponse
import com.caldavel.fismobile.repository.model.user.TwoFaAction
import com.caldavel.fismobile.repository.model.user.UserInfo

fun Router.authRoutes(store: DemoStore) {
    post("auth/bootstrap") {
        body<ApiBootstrapRequest>()
        val rsa = store.newToken()
        // The new RSA session goes on with the sign-up its predecessor found.
        header(BaseAuthenticationProvider.RSA)?.let { store.registrations[it] }?.let { store.registrations[rsa] = it }
        replyHeader(BaseAuthenticationProvider.RSA, rsa)
        Unit
    }
    // An unknown user is shown the password step all the same, so that user ids can't be probed.
    post("auth/analyze") {
        val request = body<ApiAnalyzeRequest>()
        val user = store.users[request.userName]
        val status = when {
            user == null -> AnalyzeRequestStatus.SHOW_FAKE_PASSWORD
            user.locked -> AnalyzeRequestStatus.USER_LOCKED
            request.requestType == AnalyzeRequestType.FORGOT_PASSWORD.type -> AnalyzeRequestStatus.SHOW_CHAL_QUESTIONS
            else -> AnalyzeRequestStatus.SHOW_PASSWORD
        }
        val secondFactor = status == AnalyzeRequestStatus.SHOW_PASSWORD && user?.employee?.secondFactor == true
        ApiAnalyzeResponse(true, AnalyzeResponse(status, secondFactor, user?.mobileNumber != null, userExist = user != null), null)
    }
    post("auth/login") {
        val request = body<ApiLoginRequest>()
        if (store.users[request.userName]?.locked == true) throw ApiError(403, "The user is locked")
        val user = store.signIn(request.userName, request.password)
        val token = store.newToken()
        val session = store.newToken()
        store.tokens[token] = user
        // With the second factor, the session serves only once a code sent to the user is verified.
        if (user.employee.secondFactor) user.pendingSession = session else store.sessions[session] = user.employee
        replyHeader(BaseAuthenticationProvider.AUTHORIZATION, "Bearer $token")
        replyHeader(BaseAuthenticationProvider.SESSION, session)
        user.employee.let { ApiLoginResponse(UserInfo(user.userId, it.pan, it.tpaId, it.employerId, it.employeeId)) }
    }
    post("auth/forgot-username") {
        val request = body<ApiForgotUsernameRequest>()
        val user = store.users.values.find { it.email.equals(request.email, ignoreCase = true) } ?: notFound("User")
        println("backend: user id ${user.userId} sent to ${user.email}")
        Unit
    }
    post("auth/password") {
        val request = body<ApiRestorePasswordRequest>()
        val user = store.user(request.userName)
        if (!user.answersMatch(request.answers.map { it.answer.questionId to it.answer.text })) {
            throw ApiError(401, "The answers are not correct")
        }
        user.password = request.password
        user.failures = 0
        Unit
    }
    // The second factor is asked of a user who can receive a code; others can only contact support.
    // A forgotten password is reset with the security questions where the user has them and no second factor.
    post("auth/two-fa-action") {
        val request = body<ApiTwoFaActionRequest>()
        val user = store.user(request.userName)
        val canReceiveCode = user.email != null || user.mobileNumber != null
        val questions = request.requestType == AnalyzeRequestType.FORGOT_PASSWORD.type && user.questions.isNotEmpty() && !user.employee.secondFactor
        ApiTwoFaActionResponse(
            if (questions) TwoFaAction.NONE else if (canReceiveCode) TwoFaAction.REQUIRED else TwoFaAction.RESTRICT,
            twoFaEnrolled = canReceiveCode,
            smsOtpNeeded = user.mobileNumber != null,
            canReceiveCode = canReceiveCode
        )
    }
    post("users/{userId}/challenge") {
        val user = store.user(path("userId"))
        val request = body<ApiEnrollRequest>()
        user.questions = request.answers.map { answer -> store.masterQuestions.find { it.questionId == answer.questionId } ?: notFound("Question") }
        user.answers.clear()
        user.answers += request.answers.associate { it.questionId to it.answer }
        Unit
    }
    post("users/{userId}/challenge/answers") {
        val user = store.user(path("userId"))
        val answers = body<ApiAnswersRequest>().answers.map { it.answer.questionId to it.answer.text }
        if (!user.answersMatch(answers)) throw ApiError(401, "The answers are not correct")
        Unit
    }
}

/** Every question asked is answered, case aside. */
private fun User.answersMatch(given: List<Pair<String, String>>) =
    questions.all { question -> given.any { it.first == question.questionId && it.second.trim().equals(answers[question.questionId], ignoreCase = true) } }
