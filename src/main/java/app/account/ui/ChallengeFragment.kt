/*
 * Runs the security-question challenge step used by credential sign-in, biometric sign-in and
 * password recovery. The binding is tied to a per-fragment challenge view model, while flow type,
 * username, password and the collected answers live on an auth view model shared with the hosting
 * activity. When the view is created, the fragment either runs a user-existence analysis first,
 * whose success then loads the questions, or loads the questions directly. Submitting verifies the
 * answers. On success the two question/answer pairs are stored on the shared view model, and the
 * flow type decides whether a login request follows or the subclass takes over. Subclasses supply
 * the recovery-view visibility and the navigation hooks.
 */
package app.account.ui

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import app.common.baseFragment
import app.common.contactTermsAndAgreement
import app.common.isAuthError
import app.common.isCurrentDestination
import app.common.logInfo
import app.common.navigateUp
import app.common.navigationFor
import app.common.observeState
import app.common.saveCredentials
import app.common.trimmedText
import databinding.FragmentChallengeBinding as ChallengeBinding
import app.util.nullIfEmpty
import com.caldavel.fismobile.R
import com.caldavel.fismobile.repository.model.InternalCredentials
import com.caldavel.fismobile.repository.model.challenge.Question
import com.caldavel.fismobile.repository.model.challenge.QuestionAnswerPair
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import viewmodel.signin.AuthViewModel
import viewmodel.signin.AuthViewModel.MfaFlowType
import viewmodel.signin.ChallengeViewModel

abstract class ChallengeFragment : Fragment() {

    companion object {
        val DEFAULT_FLAGS = 0
    }

    /**
     * Obtained with Koin's sharedViewModel, so it is the activity-scoped instance and its state
     * carries across the fragments of the sign-in flow.
     */
    private val loginViewModel: AuthViewModel by sharedViewModel()

    /**
     * Created lazily on first access, which is the binding assignment in onCreateView; the trimmed
     * username is read at that moment and passed as the Koin parameter, so it must already be set
     * by then.
     */
    private val challengeViewModel: ChallengeViewModel by viewModel {
        parametersOf(loginViewModel.username.trimmedText())
    }

    /**
     * Exposes the private challenge view model to subclasses under another name; it is the same
     * instance.
     */
    val recoveryViewModel get() = challengeViewModel

    /**
     * Non-null only between onCreateView and onDestroyView; the listeners and observers use safe
     * calls, so they do nothing once it is cleared.
     */
    var binding: ChallengeBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = ChallengeBinding.inflate(inflater, container, false)
        binding!!.viewModel = challengeViewModel
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The subclass hook is read once per view creation, so a later change in its answer is not
        // reflected until the view is recreated.
        binding?.actions?.recoveryView?.setVisibility(if (isRecoveryVisible()) View.VISIBLE else View.GONE)
        // Both answer fields get the same hint text and gray hint colour.
        listOf(binding?.answerInput1, binding?.answerInput2).forEach { entry ->
            entry?.apply {
                hint = getString(R.string.sign_up_questions_answer_hint)
                setHintTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.disabled_gray
                    )
                )
            }
        }
        when {
            // For example, in the recovery flow or on the sign-up confirmation destination,
            // analyze runs first and questions load only after its result reports an existing
            // user; any other case loads the questions immediately.
            loginViewModel.flowType == MfaFlowType.PASSWORD_RECOVERY ||
                    isCurrentDestination(R.id.sign_up_confirmation_fragment) -> {
                loginViewModel.analyze()
            }
            else -> {
                this@ChallengeFragment.challengeViewModel.loadQuestions()
            }
        }

        // Both flow types submit through verifyAnswers; the outcome arrives through the
        // answersVerified observer below.
        binding?.submitButton?.setOnClickListener {
            when {
                loginViewModel.flowType == MfaFlowType.PASSWORD_RECOVERY -> {
                    this@ChallengeFragment.challengeViewModel.verifyAnswers()
                }
                else -> {
                    this@ChallengeFragment.challengeViewModel.verifyAnswers()
                }
            }
        }
        this@ChallengeFragment.challengeViewModel.questionsState.observeState(
            viewLifecycleOwner,
            onLoad = baseFragment()::showSpinner,
            onUnload = baseFragment()::hideSpinner,
            onError = {
                logInfo("Error loading questions: $it")
                when {
                    // Only the recovery flow sends an auth error or a 401 response back to login;
                    // every other failure offers a retry that reloads the questions.
                    loginViewModel.flowType == MfaFlowType.PASSWORD_RECOVERY -> {
                        when {
                            (it != null && it.isAuthError) || (it != null && it.errorResponse != null && it.errorResponse.code == 401) -> {
                                navigateBackToLogin()
                            }
                            else -> {
                                baseFragment()
                                    .showError(retryAction = {
                                        this@ChallengeFragment.challengeViewModel.loadQuestions()
                                    })
                            }
                        }
                    }
                    else -> {
                        baseFragment()
                            .showError(retryAction = {
                                this@ChallengeFragment.challengeViewModel.loadQuestions()
                            })
                    }
                }
            }
        )
        loginViewModel.analyzeResult.observe(
            viewLifecycleOwner,
            {
                // The flow is set to password recovery before userExist is checked, so later
                // question errors and a verified answer both take the recovery branches; a null
                // result or a false userExist shows a not-found toast and navigates up.
                loginViewModel.flowType = MfaFlowType.PASSWORD_RECOVERY
                if (it?.userExist == true) {
                    this@ChallengeFragment.challengeViewModel.loadQuestions()
                } else {
                    baseFragment().showToast(getString(R.string.sign_in_user_not_found))
                    navigateUp()
                }
            },
            {
                // Clears the shared password input before the spinner is shown.
                loginViewModel.passwordInput.set("")
                baseFragment().showSpinner()
            },
            baseFragment()::hideSpinner,
            {
                // The error handler's retry reruns the same analysis.
                baseFragment().handleError(it) { loginViewModel.analyze() }
                logInfo("Error during reset password: $it")
            }
        )
        this@ChallengeFragment.challengeViewModel.answersVerified.observeState(
            viewLifecycleOwner,
            onLoad = {
                binding?.answersText?.setText("")
                baseFragment().showSpinner()
            },
            onError = {
                if (it != null) {
                    // Errors are sorted in order: an auth flag, then the server response code,
                    // then the message text.
                    if (it.isAuthError) {
                        navigateBackToLogin()
                    } else if (it.errorResponse != null) {
                        when (it.errorResponse.code) {
                            // For example, a 401 with wrongAnswerCount 2 shows the server
                            // description, or the default wrong-answer text when the description
                            // is empty; at 3 or more it shows the locked-account message. The
                            // count is read here but never changed.
                            401 -> if (loginViewModel.wrongAnswerCount < 3) {
                                baseFragment().showError(
                                    null,
                                    nullIfEmpty(it.errorResponse.description)
                                        ?: getString(R.string.sign_in_wrong_answer)
                                )
                            } else {
                                baseFragment().showError(null, getString(R.string.account_locked_message))
                            }
                            // An error code of 12049 shows the password-change-required locked
                            // message.
                            12049 -> baseFragment().showError(
                                null,
                                getString(R.string.account_locked_password_change_required_message)
                            )
                            else -> baseFragment().showError(null, getString(R.string.unknown_error_message))
                        }
                    } else if (it.message.isNullOrBlank()) {
                        // A failure with no response and a null or blank message falls back to the
                        // generic validation message.
                        baseFragment().showError(null, getString(R.string.answers_validation_error_message))
                    } else {
                        baseFragment().showError(null, it.message.toString())
                    }
                }
                baseFragment().hideSpinner()
                logInfo("Error in verifying answers: $it")
            },
            onData = {
                if (it != null) {
                    // Reads question indices 0 and 1, so at least two questions must be loaded.
                    // Each pair couples the loaded question with a new Question that has the same
                    // id and the trimmed answer.
                    loginViewModel.questionAnswers = listOf(
                        QuestionAnswerPair(
                            challengeViewModel.questions[0],
                            Question(
                                challengeViewModel.questions[0].questionId,
                                this.challengeViewModel.answer1.trimmedText()
                            )
                        ),
                        QuestionAnswerPair(
                            challengeViewModel.questions[1],
                            Question(
                                challengeViewModel.questions[1].questionId,
                                this.challengeViewModel.answer2.trimmedText()
                            )
                        )
                    )
                    when (loginViewModel.flowType) {
                        MfaFlowType.CREDENTIALS_LOGIN -> {
                            loginViewModel.login()
                        }
                        MfaFlowType.BIOMETRIC_LOGIN -> {
                            // A null password becomes an empty string in the stored credentials.
                            val credentials = InternalCredentials(loginViewModel.password.get() ?: "")
                            // Credentials are saved only on API 23 or later; on older devices
                            // login proceeds without saving.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                requireContext().saveCredentials(loginViewModel.username.trimmedText(), credentials, true)
                            }
                            loginViewModel.login()
                        }
                        MfaFlowType.PASSWORD_RECOVERY -> {
                            // The spinner is hidden here because no login request follows to clear
                            // it.
                            baseFragment().hideSpinner()
                            onAnswersVerified()
                        }
                        else -> throw IllegalArgumentException("Unknown login mode ${loginViewModel.flowType}")
                    }
                }
            }
        )
        // A successful login opens MFA with the trimmed username and the current verification
        // code; a failure hides the spinner and offers a retry that calls login again.
        loginViewModel.loginState.observeState(
            viewLifecycleOwner,
            onLoad = baseFragment()::showSpinner,
            onData = {
                navigationFor(this).openMfa(
                    loginViewModel.username.trimmedText(),
                    loginViewModel.verificationCode.get()
                )
            },
            onError = {
                baseFragment().hideSpinner()
                logInfo("Error in login: $it")
                baseFragment().handleError(it) {
                    loginViewModel.login()
                }
            }
        )

        // Buttons one and four both open the contact terms, button two navigates up and button
        // three defers to the subclass.
        binding?.actions?.buttonOne?.setOnClickListener {
            contactTermsAndAgreement()
        }
        binding?.actions?.buttonTwo?.setOnClickListener { navigationFor(this).navigateUp() }
        binding?.actions?.buttonThree?.setOnClickListener {
            onChallengeCancelled()
        }
        binding?.actions?.buttonFour?.setOnClickListener {
            contactTermsAndAgreement()
        }
    }

    abstract fun isRecoveryVisible(): Boolean

    /**
     * Called when verification or, in the recovery flow, question loading fails with an auth
     * error.
     */
    abstract fun navigateBackToLogin()

    /**
     * Called only in the recovery flow, after the answers have been stored and the spinner hidden.
     */
    abstract fun onAnswersVerified()

    abstract fun onChallengeCancelled()

    abstract fun onLoginSucceeded()

    override fun onDestroyView() {
        // The binding is dropped before super so the view hierarchy is not held past the view
        // lifecycle.
        binding = null
        super.onDestroyView()
    }
}
