package viewmodel.signin

import app.common.trimmedText

import com.caldavel.fismobile.repository.model.challenge.Question
import com.caldavel.fismobile.repository.model.challenge.QuestionAnswerPair

internal suspend fun ChallengeViewModel.verifyAnswersRequest() {
    // At least two loaded questions are needed, or indexes 0 and 1 throw. Each answer reuses its
    // question's id.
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
