package app.profile

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.viewModelScope
import app.common.trimmedText
import app.provider.MfaAuthProvider
import app.signup.coroutines.ContactChannel
import app.signup.coroutines.ContactVerificationState
import app.viewmodels.KoinViewModel
import com.caldavel.fismobile.api.interceptor.BaseAuthenticationProvider
import com.caldavel.fismobile.api.model.ApiTwoFaVerifyRequest
import com.caldavel.fismobile.api.model.ApiUnlockUser2FARequest
import com.caldavel.fismobile.api.service.TwoFaAuthApiService
import com.caldavel.fismobile.repository.model.signup.RegUserInfo
import com.caldavel.fismobile.repository.model.twoFactorAuth.TwoFaResponse
import com.caldavel.fismobile.repository.model.user.AnalyzeRequestType
import com.caldavel.fismobile.repository.model.user.TwoFaAction
import app.provider.RegistrationApi
import repository.AuthRepository

/**
 * The second factor of one operation: the contact the code goes to (SMS or e-mail), sending and
 * checking the code, and the calls made with the 2FA token it hands out. Shared by the screens of
 * the activity.
 */
class TwoFaViewModel(
    private val authRepository: AuthRepository,
    private val mfaAuthProvider: MfaAuthProvider,
    internal val twoFaService: TwoFaAuthApiService,
    private val twoFaProvider: BaseAuthenticationProvider,
    private val registrationApi: RegistrationApi
) : KoinViewModel() {

    enum class TwoFaDeliveryMethod { SMS, EMAIL }

    /** The code requested last: how it was sent, and the 2FA token handed out with it (none in recovery). */
    class TwoFaPendingState(val method: TwoFaDeliveryMethod, val token: String?)

    /** The code as typed on the enter-code screen. */
    class CodeForm(val code: ObservableField<String>)

    /** statusMessage holds the user id, codeInput the e-mail address, infoMessage the mobile number, codeValue the code. */
    val verificationState = ContactVerificationState()
    val s get() = verificationState
    val form = CodeForm(verificationState.codeValue)
    val codeForm get() = form

    /** The user's password, where the user gave it; empty in password recovery. */
    val password = ObservableField<String>()
    val loading = ObservableBoolean()

    var pendingState: TwoFaPendingState? = null
    /** Where the flow goes once the code is verified; none ends the flow on the screen that verified it. */
    var nextDestinationId: Int? = null
    var skipPopUp = false
    var outTransition: Int? = null

    val sendCodeResult = createObservable<TwoFaResponse>()
    val launcher get() = sendCodeResult
    val resendCodeResult = createObservable<TwoFaResponse>()
    val verifyCodeResult = createObservable<TwoFaResponse>()
    /** The account unlocked with the 2FA token and the user's current password. */
    @JvmField
    val initializeLoginData = createObservable<Unit>()
    /** The user signed in again with the second factor. */
    val loginSucceeded = createObservable<Unit>()
    /** The new password set with the verified code. */
    @JvmField
    val verifyCodeSucceeded = createObservable<Unit>()
    /** The account unlocked with a new password. */
    @JvmField
    val unlockUserChangePasswordLauncher = loginSucceeded
    private val twoFaAction = createObservable<TwoFaAction>()
    private val userInfoResult = createObservable<TwoFaUserInfoResult>()

    private val userName get() = verificationState.statusMessage.trimmedText()

    internal val token get() = pendingState?.token

    fun setLoading(loading: Boolean) = this.loading.set(loading)

    /** Sends a code by the channel chosen: SMS or e-mail. */
    fun sendCode() {
        sendCodeResult.request(viewModelScope) { sendCodeRequest() }
    }

    fun resendCode() {
        resendCodeResult.request(viewModelScope) { sendCodeRequest() }
    }

    private suspend fun sendCodeRequest(): TwoFaResponse {
        val method = if (verificationState.selectedChannel == ContactChannel.SMS) TwoFaDeliveryMethod.SMS else TwoFaDeliveryMethod.EMAIL
        val password = password.get().orEmpty()
        val response = when (method) {
            TwoFaDeliveryMethod.SMS -> mfaAuthProvider.smsAuth(userName, password)
            TwoFaDeliveryMethod.EMAIL -> mfaAuthProvider.otpAuth(userName, password)
        }
        pendingState = TwoFaPendingState(method, if (password.isEmpty()) null else twoFaProvider.authHeader)
        return response
    }

    /** Checks the code typed (codeValue); the result says whether it is right, wrong or expired. */
    fun verifyCode() {
        verifyCodeResult.request(viewModelScope) {
            twoFaService.verifyCode(ApiTwoFaVerifyRequest(userName, verificationState.codeValue.get().orEmpty()))
        }
    }

    /** Signs the user in again with the 2FA token and the password. */
    fun loginSecondFactor(password: String) {
        loginSucceeded.request(viewModelScope) {
            twoFaService.unlockUser2FA(token, ApiUnlockUser2FARequest(userName, password, false))
        }
    }

    /** What the second factor requires before the signed-in user changes the password (see loadPasswordRules). */
    fun push(): app.viewmodels.RepositoryFlow<TwoFaAction> = twoFaAction

    /** Loads the contacts of the user that a code can go to; the flow goes on to destinationId. */
    fun requestUserInfo(userName: String, destinationId: Int?) {
        verificationState.statusMessage.set(userName)
        userInfoResult.request(viewModelScope) {
            val info: RegUserInfo = registrationApi.getRegisteredUserInfo(userName)
            verificationState.codeInput.set(info.email)
            verificationState.infoMessage.set(info.mobileNumber)
            nextDestinationId = destinationId
            TwoFaUserInfoResult(info, destinationId)
        }
    }

    fun requestUserInfoObserve(): app.viewmodels.RepositoryFlow<TwoFaUserInfoResult> = userInfoResult

    /** A code can reach the user, so the password can be changed through the second factor. */
    fun isChangePasswordLink(): Boolean =
        !verificationState.codeInput.get().isNullOrBlank() || !verificationState.infoMessage.get().isNullOrBlank()

    /** Asks what the second factor requires before the user changes the password; the flow goes on to destinationId. */
    fun loadPasswordRules(userName: String, destinationId: Int?) {
        verificationState.statusMessage.set(userName)
        nextDestinationId = destinationId
        twoFaAction.request(viewModelScope) { authRepository.twoFaAction(userName, AnalyzeRequestType.UPDATE).twoFaAction }
    }

    /** Whether the code was typed in one field or in parts, for the code form. */
    @JvmField
    val formState = androidx.lifecycle.MutableLiveData(app.profile.FormValidityState())

    fun verifyCode(code: String) {
        verificationState.codeValue.set(code)
        verifyCode()
    }

    /** The parts of the code are checked joined, as one code. */
    fun verifyMultipartCode(code: String) = verifyCode(code)

    /** What the second factor requires for the update that requestUpdate asked about. */
    val twoFaResult get() = updateResult

    /** Asks what the second factor requires for requestType; the flow then goes on to accountId, a destination id. */
    suspend fun analyzeRequest(userName: String, password: String? = null, requestType: AnalyzeRequestType, accountId: Int): TwoFaAction {
        verificationState.statusMessage.set(userName)
        this.password.set(password)
        nextDestinationId = accountId
        return authRepository.twoFaAction(userName, requestType).twoFaAction
    }

    /** What the second factor asks before the signed-in user changes the withdrawal account. */
    val updateResult = withdrawal.WithdrawalFlow<TwoFaAction>(repository)

    /**
     * The update check of the signed-in user: whether a code is needed for the change, with the
     * user's contacts a code can go to; a code verified goes on to destinationId.
     */
    fun requestUpdate(destinationId: Int) {
        requestUserInfo(repository.userInfo?.username.orEmpty(), destinationId)
        updateResult.execute(viewModelScope) { userInfo, _ -> requestUpdate(userInfo, destinationId) }
    }

    /** Where the second-factor codes are sent from (the click listeners' send-code job). */
    val dataSource get() = mfaAuthProvider
}
