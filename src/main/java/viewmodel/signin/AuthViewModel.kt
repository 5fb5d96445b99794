package viewmodel.signin

import android.app.Activity
import android.content.Context
import androidx.biometric.BiometricManager
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.viewmodels.KoinViewModel
import auth.ChallengeResponse
import com.caldavel.fismobile.activity.ActivityLogin
import com.caldavel.fismobile.activity.ActivityMain
import com.caldavel.fismobile.api.model.ApiLoginResponse
import com.caldavel.fismobile.api.model.ApiTwoFaActionResponse
import com.caldavel.fismobile.repository.model.challenge.QuestionAnswerPair
import com.caldavel.fismobile.repository.model.user.AnalyzeRequestType
import com.caldavel.fismobile.repository.model.user.TwoFaAction
import repository.AuthRepository

/**
 * Sign-in, its challenge and password recovery, shared by the login screens of the activity (also
 * known to them as the login view model).
 */
class AuthViewModel(val authRepository: AuthRepository) : KoinViewModel() {

    /** How the user entered the sign-in flow. */
    enum class MfaFlowType { PASSWORD_RECOVERY, CREDENTIALS_LOGIN, BIOMETRIC_LOGIN, RESET_QUESTIONS_RESET_PASSWORD }

    /** What the user has to pass next: the security questions or the second factor. */
    enum class ChallengeStep { CHALLENGE, TWO_FA }

    /** The second factor of the signing-in user. */
    class TwoFaState {
        val smsOtpNeeded = ObservableBoolean()
        val otpCode = ObservableField<String>()
        var canReceiveCode = false

        /** A code can reach the user, by text message or by e-mail. */
        fun canProceed() = canReceiveCode
    }

    /** The user's enrolment in the second factor. */
    data class TwoFaProfile(val isTwoFaEnrolled: Boolean)

    /** In the main screen's activity, the signed-in user. */
    val username = ObservableField<String>(repository.userInfo?.username)
    val userId get() = username
    val usernameStr: String get() = username.get()?.trim().orEmpty()
    val password = ObservableField<String>()
    val passwordInput get() = password
    val newPassword = ObservableField<String>()
    val securityImage = ObservableField<String>()
    val errorMessage = ObservableField<CharSequence>()
    val verificationCode = ObservableField<String>()
    val oldPassword = ObservableField<String>()
    val userPassword get() = newPassword
    val securityMethod get() = securityImage
    val canNavigateToNextScreen = ObservableField<Boolean>()
    /** Something was typed into the new password. */
    val isFieldFilled = ObservableBoolean()

    var flowType: MfaFlowType? = null
    var loginType: MfaFlowType?
        get() = flowType
        set(value) {
            flowType = value
        }
    val mfaFlowType get() = flowType

    var step: ChallengeStep? = null
        private set
    var retryCount = 0
    var isBiometricAvailable = false
    var wrongAnswerCount = 0
    var questionAnswers: List<QuestionAnswerPair> = emptyList()
    val questionAnswerPairs get() = questionAnswers
    var challenge: String? = null
    /** The challenge the user has still to pass, if any. */
    val pendingChallenge get() = challenge
    var isAccountUnlock = false
        private set

    /** Where the flow goes once the second factor is passed. */
    var nextDestination: Int? = null

    /** Where a completed sign-in goes, and its extras. */
    val loginIntent: Class<out Activity> = ActivityMain::class.java
    val loginParams = ObservableField<Bundle>()

    val twoFaState = TwoFaState()
    val userProfile = MutableLiveData<TwoFaProfile?>()

    val analyzeResult = createObservable<AuthRepository.AnalyzeResult>()
    val analyzeResults get() = analyzeResult
    val loginState = createObservable<ApiLoginResponse>()
    val twoFaResult = createObservable<TwoFaAction>()
    val challengeResult = createObservable<ChallengeResponse>()
    val forgotUsernameResult = createObservable<Unit>()
    val changePasswordSucceeded = createObservable<Unit>()
    val signInSucceeded = createObservable<Unit>()
    @JvmField
    val loginLauncher = signInSucceeded
    @JvmField
    val loginChangePasswordLauncher = changePasswordSucceeded
    /** The password of the last sign-in, kept for biometric sign-in. */
    @JvmField
    val savedPassword = ObservableField<String>()

    fun setStep(step: ChallengeStep) {
        this.step = step
    }

    fun setAccountUnlock(unlock: Boolean) {
        isAccountUnlock = unlock
    }

    /** Clears the message of an earlier attempt. */
    fun reset() {
        errorMessage.set("")
    }

    fun clearErrors() = reset()

    /** Whether biometric sign-in can be offered on this device. */
    fun checkBiometrics(context: Context?) {
        isBiometricAvailable = context != null &&
            BiometricManager.from(context).canAuthenticate() == BiometricManager.BIOMETRIC_SUCCESS
    }

    /** Analyzes the sign-in of the entered user id and password, and logs in when it allows. */
    fun userValidate() {
        analyzeResult.request(viewModelScope, LoginAnalyzeCoroutine(this, null))
    }

    /** In password recovery, checks that the user exists; otherwise analyzes the sign-in. */
    fun analyze() {
        if (flowType == MfaFlowType.PASSWORD_RECOVERY) {
            analyzeResult.request(viewModelScope) { forgotPasswordRequest() }
        } else {
            userValidate()
        }
    }

    fun login() {
        loginState.request(viewModelScope) {
            authRepository.login(username.get()?.trim().orEmpty(), password.get().orEmpty())
        }
    }

    /** Signs in with the password just set. */
    fun signInWithNewPassword() {
        password.set(newPassword.get())
        signInSucceeded.request(viewModelScope) { loginWithBootstrapRequest() }
    }

    /** Has the user id sent to the e-mail address on file. */
    fun forgotUsername(email: String) {
        forgotUsernameResult.request(viewModelScope) { forgotUsernameRequest(email) }
    }

    /** The signed-in user's second factor; the flow goes on to destinationId once it is passed. */
    fun onSignIn(userId: String, destinationId: Int?) {
        loginParams.set(bundleOf(ActivityLogin.USER_ID to userId))
        requestTwoFa(userId, AnalyzeRequestType.LOGIN, destinationId)
    }

    fun recoverPassword(userId: String, destinationId: Int) {
        flowType = MfaFlowType.PASSWORD_RECOVERY
        username.set(userId)
        requestTwoFa(userId, AnalyzeRequestType.FORGOT_PASSWORD, destinationId)
    }

    /** reason: the name of an AnalyzeRequestType, such as ACCOUNT_UNLOCK. */
    fun startRecovery(reason: String, userId: String, destinationId: Int) {
        flowType = MfaFlowType.PASSWORD_RECOVERY
        username.set(userId)
        requestTwoFa(userId, AnalyzeRequestType.valueOf(reason), destinationId)
    }

    private fun requestTwoFa(userId: String, requestType: AnalyzeRequestType, destinationId: Int?) {
        nextDestination = destinationId
        twoFaResult.request(viewModelScope) {
            authRepository.twoFaAction(userId, requestType).let { reply: ApiTwoFaActionResponse ->
                userProfile.value = TwoFaProfile(reply.twoFaEnrolled)
                twoFaState.canReceiveCode = reply.canReceiveCode
                twoFaState.smsOtpNeeded.set(reply.smsOtpNeeded)
                reply.twoFaAction
            }
        }
    }

    fun submitForgotUsernameAPICall(email: String) = forgotUsername(email)
    /** The destination waiting for the sign-in to finish: nextDestination. */
    var pendingRedirect: Int?
        get() = nextDestination
        set(value) { nextDestination = value }
}
