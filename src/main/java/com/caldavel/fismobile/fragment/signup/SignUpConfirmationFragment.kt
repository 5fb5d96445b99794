/*
 * Shows the data entered during sign-up for the user to confirm, then runs a login analysis whose
 * result picks the next screen. onViewCreated starts the registered-user-info load and registers
 * every observer. The fetched info fills only the credential fields that are still empty, and the
 * chosen security questions are shown next to their answers. A confirmationEvents success starts
 * analyzeResults, and its observer navigates to a challenge, change-password or locked-account
 * screen. The binding exists only between onCreateView and onDestroyView, so every view access
 * goes through a null-safe call.
 */
package com.caldavel.fismobile.fragment.signup

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.databinding.ObservableField
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import app.common.NavigationHelper
import c4.nonBlankOrNull
import viewmodel.signin.AuthViewModel
import viewmodel.signin.LoginAnalyzeCoroutine
import com.caldavel.fismobile.R
import com.caldavel.fismobile.repository.model.user.AnalyzeRequestStatus
import app.signup.coroutines.GetRegisteredUserInfoCoroutine
import app.signup.coroutines.SecurityQuestionsViewModel
import app.signup.coroutines.SignupViewModel
import di.ViewModelResolver
import navigation.FragmentNavigation
import databinding.FragmentSignUpConfirmationBinding

class SignUpConfirmationFragment : Fragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView, so the fragment holds no views after its
     * view is destroyed.
     */
    private var binding: FragmentSignUpConfirmationBinding? = null

    /**
     * The lambda passes the hosting activity as the store owner. LazyThreadSafetyMode.NONE does no
     * locking, so first access must come from one thread, here the main thread.
     */
    val challengeViewModel: AuthViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelResolver.getViewModel(this, AuthViewModel::class, { activity as ViewModelStoreOwner }, null)
    }

    // Scoped to the sign-up navigation graph so it is shared by all sign-up screens
    val registrationViewModel: SignupViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelResolver.getViewModel(
            this,
            SignupViewModel::class,
            { findNavController().getBackStackEntry(R.id.sign_up_graph) },
            null
        )
    }

    /**
     * The parameter lambda reads the user id from the credentials form when the view model is
     * first resolved. The user id should already be set before this property is first read,
     * because the lazy delegate keeps that first instance.
     */
    private val userInfoViewModel: SecurityQuestionsViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelResolver.getViewModel(
            this,
            SecurityQuestionsViewModel::class,
            { activity as ViewModelStoreOwner },
            { ViewModelResolver.parametersOf(registrationViewModel.credentialsForm.userIdForm.currentValue()) }
        )
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        return FragmentSignUpConfirmationBinding.inflate(inflater, container, false).also {
            binding = it
        }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.twoFaMessage?.let {
            // The two-factor message is visible only while the auth view model holds a pending
            // challenge.
            it.visibility = if (challengeViewModel.pendingChallenge != null) View.VISIBLE else View.GONE
        }

        binding?.logoutButton?.setOnClickListener {
            registrationViewModel.onLogoutClicked()
        }
        // The load runs in the sign-up view model's scope, so it is not cancelled when this view
        // is destroyed.
        registrationViewModel.userInfo.load(registrationViewModel.viewModelScope, GetRegisteredUserInfoCoroutine(registrationViewModel))
        binding?.userId?.let { it.text = registrationViewModel.credentialsForm.userIdForm.currentValue() }

        // A null question list is treated as empty, so find matches nothing and the fields keep
        // their current content.
        userInfoViewModel.questions.observe(viewLifecycleOwner, {
            (it ?: emptyList()).run {
                val myArray = listOf(binding?.firstSecurityQuestion to binding?.firstQuestionAnswer,
                    binding?.secondSecurityQuestion to binding?.secondQuestionAnswer,
                    binding?.thirdSecurityQuestion to binding?.thirdQuestionAnswer,
                    binding?.lastSecurityQuestion to binding?.lastQuestionAnswer
                )
                val userAnswers = registrationViewModel.securityAnswers
                // Each of the four label/answer view pairs is matched by index to securityAnswers.
                // For example, if entry 1 has questionId 7, the question with id 7 labels the
                // second field and entry 1's answer fills it. At least four entries with non-null
                // values are needed.
                myArray.forEachIndexed { index, myPair ->
                    val question = find {
                        it.questionId == userAnswers[index].get()!!.questionId
                    }
                    question?.let {
                        // A question with null content gets an empty label.
                        myPair.first?.setLabel(it.content.orEmpty())
                        myPair.second?.text = userAnswers[index].get()!!.userAnswer
                    }

                }
            }
        })

        // A submit success hands control to the navigation host. The loading callback shows the
        // spinner, and an error hides it before showing the error.
        registrationViewModel.submitEvents
            .observe(viewLifecycleOwner,
                {
                    NavigationHelper.requireHost(this).onSignUpSubmitted()
                },
                NavigationHelper.getBaseFragment(this)::showSpinner,
                onError = {
                    NavigationHelper.getBaseFragment(this).hideSpinner()
                    NavigationHelper.getBaseFragment(this).showError(it, null)
                    com.google.gson.internal.i_2.D(this, "Error submitting user: $it")
                }
            )

        // A confirmation success starts the login analysis, and the analyzeResults observer below
        // decides where to navigate.
        registrationViewModel.confirmationEvents
            .observe(viewLifecycleOwner,
                {
                    NavigationHelper.getBaseFragment(this).hideSpinner()
                    challengeViewModel.analyzeResults.load(
                        challengeViewModel.viewModelScope,
                        LoginAnalyzeCoroutine(challengeViewModel)
                    )
                },
                NavigationHelper.getBaseFragment(this)::showSpinner,
                onError = {
                    NavigationHelper.getBaseFragment(this).hideSpinner()
                    NavigationHelper.getBaseFragment(this).showError(it, null)
                    com.google.gson.internal.i_2.D(this, "Error submitting user: $it")
                }
            )

        registrationViewModel.userInfo.observe(
            viewLifecycleOwner,
            { info ->
                val validator = registrationViewModel.credentialsForm
                // A null info leaves the form untouched.
                info?.run {
                    with(validator) {
                        // fillIfEmpty keeps what the user typed. If the server returns first name
                        // "Ann" but the field already holds "Anna", the field stays "Anna".
                        userIdErrors.observable.fillIfEmpty(email.orEmpty())
                        primaryInput.observable.fillIfEmpty(firstName.orEmpty())
                        secondaryInput.observable.fillIfEmpty(lastName.orEmpty())
                    }
                    // The email text is read back after filling, so it shows either the earlier
                    // value or the fetched email.
                    binding?.email?.text = validator.userIdErrors.current()
                }
            },
            NavigationHelper.getBaseFragment(this)::showSpinner,
            NavigationHelper.getBaseFragment(this)::hideSpinner,
            {
                NavigationHelper.getBaseFragment(this).showError(it, null)
                com.google.gson.internal.i_2.D(this, "Error during getting user info: $it")
            }
        )

        challengeViewModel.analyzeResults.observe(
            viewLifecycleOwner,
            {
                // A null result is ignored until a real result arrives.
                it ?: return@observe
                when {
                    it.success -> when {
                        // isChallengeNeeded is checked first, so it wins over any status,
                        // including USER_LOCKED.
                        it.response.isChallengeNeeded -> NavigationHelper.navigateToChallenge(this@SignUpConfirmationFragment)
                        it.response.analyzeRequestStatus == AnalyzeRequestStatus.USER_LOCKED -> {
                            val messageToShow =
                                it.message.nonBlankOrNull ?: getString(R.string.account_locked_message)
                            NavigationHelper.navigate(
                                this,
                                R.id.unable_proceed_login_fragment,
                                bundleOf(
                                    "MESSAGE_KEY" to messageToShow,
                                    "BACK_BUTTON_ACTION" to FragmentNavigation.BackButtonAction.FORCE_LOGOUT
                                )
                            )
                        }
                        it.response.analyzeRequestStatus == AnalyzeRequestStatus.SHOW_CHAL_QUESTIONS -> {
                            NavigationHelper.navigateToChallenge(this@SignUpConfirmationFragment)

                        }
                        else -> {
                            // The step is set before navigating, so the change-password screen
                            // opens in the challenge step.
                            challengeViewModel.setStep(AuthViewModel.ChallengeStep.CHALLENGE)
                            NavigationHelper.navigate(this, R.id.change_password_fragment)
                        }
                    }
                    else -> when {
                        // A failed analysis with USER_LOCKED leads to the same locked screen as
                        // the success branch.
                        it.response.analyzeRequestStatus == AnalyzeRequestStatus.USER_LOCKED -> {
                            val messageToShow =
                                it.message.nonBlankOrNull ?: getString(R.string.account_locked_message)
                            NavigationHelper.navigate(
                                this,
                                R.id.unable_proceed_login_fragment,
                                bundleOf(
                                    "MESSAGE_KEY" to messageToShow,
                                    "BACK_BUTTON_ACTION" to FragmentNavigation.BackButtonAction.FORCE_LOGOUT
                                )
                            )
                        }
                        // On a failed analysis, both password statuses lead to the same
                        // change-password path as a success with any other status.
                        it.response.analyzeRequestStatus == AnalyzeRequestStatus.SHOW_PASSWORD
                                || it.response.analyzeRequestStatus == AnalyzeRequestStatus.SHOW_FAKE_PASSWORD -> {
                            challengeViewModel.setStep(AuthViewModel.ChallengeStep.CHALLENGE)
                            NavigationHelper.navigate(this, R.id.change_password_fragment)
                        }
                        else -> challengeViewModel.errorMessage.set(
                            it.message.nonBlankOrNull
                                ?: getString(R.string.server_incorrect_response)
                        )
                    }
                }
            },
            onLoad = {
                challengeViewModel.errorMessage.set("")
                NavigationHelper.getBaseFragment(this).showSpinner()
            },
            hideSpinner = NavigationHelper.getBaseFragment(this)::hideSpinner,
            onError = {
                NavigationHelper.getBaseFragment(this).hideSpinner()
                NavigationHelper.getBaseFragment(this).showError(it, null)
                com.google.gson.internal.i_2.D(this, "Error in login: $it")
            }
        )

    }

    // Only prefills fields the user has not filled in yet
    private fun ObservableField<String>.fillIfEmpty(stringToFill: String) {
        // Only null or "" counts as empty, so a whitespace-only value is kept.
        if (get().isNullOrEmpty()) set(stringToFill)
    }

    override fun onDestroyView() {
        // The binding is released before super.onDestroyView.
        binding = null
        super.onDestroyView()
    }
}
