/*
 * Submits trimmed answers to the first two challenge questions under the view model's label, and
 * ChallengeVerifyAnswersCoroutine wraps that call as a suspend CoroutineScope function so it can
 * be launched as a job.
 */
package viewmodel.signin

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import app.common.trimmedText

import com.caldavel.fismobile.repository.model.challenge.Question
import com.caldavel.fismobile.repository.model.challenge.QuestionAnswerPair

internal suspend fun ChallengeViewModel.verifyAnswersRequest() {
    // At least two questions must be loaded or the indexing throws; each answer reuses its
    // question's id, and any further questions are ignored.
    val questionAnswerPairs = listOf(
            QuestionAnswerPair(
                    question = questions[0],
                    answer = Question(questions[0].questionId, answer1.trimmedText())
            ),
            QuestionAnswerPair(
                    question = questions[1],
                    answer = Question(questions[1].questionId, answer2.trimmedText())
            )
    )

    // suspends
    repository.answerQuestions(label, questionAnswerPairs)
}

/** The request as a job to launch, for Java callers. */
class ChallengeVerifyAnswersCoroutine(private val viewModel: ChallengeViewModel, completion: Continuation<*>? = null) : suspend CoroutineScope.() -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.verifyAnswersRequest()
}
