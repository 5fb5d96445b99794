/*
 * Lets the user choose and answer four security questions. The question list comes from the
 * activity-scoped SecurityQuestionsViewModel, created with the user id on the credentials form.
 * Each spinner row starts on a different question. On Next, each row's picked question and trimmed
 * answer go into SignupViewModel.securityAnswers at the row's index before the click is
 * dispatched. SignupViewModel lives on the sign-up graph's back stack entry, so every screen of
 * that graph shares it.
 */
package com.caldavel.fismobile.fragment.signup

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.navigation.fragment.findNavController
import app.common.NavigationHelper
import app.profile.ui.ClickDispatcher
import app.signup.coroutines.SecurityQuestionsViewModel
import app.signup.coroutines.SignupViewModel
import com.caldavel.fismobile.R
import com.caldavel.fismobile.repository.model.challenge.Answer
import com.caldavel.fismobile.repository.model.challenge.Question
import databinding.FragmentSignUpQuestionsBinding
import di.ViewModelResolver

/**
 * Sign-up step where the user picks four security questions and answers them; Next keeps the
 * answers in the shared sign-up state and opens the review.
 */
class SignUpQuestionsFragment : Fragment() {

    /**
     * Cleared in onDestroyView; onViewCreated returns early when it is null.
     */
    private var binding: FragmentSignUpQuestionsBinding? = null

    /**
     * Resolved on first use only. The sign-up graph entry must be on the back stack by then, or
     * getBackStackEntry throws.
     */
    val viewModel: SignupViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelResolver.resolve(this, SignupViewModel::class, { findNavController().getBackStackEntry(R.id.sign_up_graph) }, null)
    }

    // The same activity-scoped instance the review screen reads the question texts from.
    private val questionsViewModel: SecurityQuestionsViewModel by lazy(LazyThreadSafetyMode.NONE) {
        // Building the parameters reads viewModel first, so the graph entry has to exist even to
        // load the questions.
        ViewModelResolver.resolve(this, SecurityQuestionsViewModel::class, { activity as ViewModelStoreOwner },
            { ViewModelResolver.parametersOf(viewModel.credentialsForm.userIdForm.currentValue()) })
    }

    /**
     * Stays empty until the questions load. A Next tap before that stores nothing, because
     * getOrNull returns null for every row.
     */
    private var questions: List<Question> = emptyList()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FragmentSignUpQuestionsBinding.inflate(inflater, container, false).also { binding = it }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = binding ?: return
        // The row order is the index order of securityAnswers, which must hold at least four
        // entries.
        val rows = listOf(binding.firstQuestion to binding.firstAnswer, binding.secondQuestion to binding.secondAnswer,
            binding.thirdQuestion to binding.thirdAnswer, binding.lastQuestion to binding.lastAnswer)
        val next = ClickDispatcher(6, this)
        binding.nextButton.setOnClickListener {
            // Row i fills securityAnswers[i]; the review screen shows them in that order.
            rows.forEachIndexed { index, (question, answer) ->
                val picked = questions.getOrNull(question.selectedItemPosition) ?: return@forEachIndexed
                viewModel.securityAnswers[index].set(Answer(picked.questionId, answer.text.toString().trim()))
            }
            // The answers are stored before dispatch, so the next screen reads the current values.
            next.onClick(it)
        }
        val host = NavigationHelper.baseActivity(this)
        // Every emission rebuilds each row's adapter. With six questions the rows start on 0, 1, 2
        // and 3; with three, the fourth row keeps the spinner's default.
        questionsViewModel.questions.observe(viewLifecycleOwner, { loaded ->
            questions = loaded.orEmpty()
            rows.forEachIndexed { index, (question, _) ->
                question.adapter = ArrayAdapter(requireContext(), android.R.layout.simple_spinner_dropdown_item, questions.map { it.text })
                // Distinct questions to start with: row i offers question i first.
                if (index < questions.size) question.setSelection(index)
            }
        }, showSpinner = host::showSpinner, hideSpinner = host::hideSpinner, onError = { host.showError(it, null) })
    }

    override fun onDestroyView() {
        // Releases the view, so the rows captured in the listeners are not used after this.
        binding = null
        super.onDestroyView()
    }
}
