package repository

import com.caldavel.fismobile.api.model.ApiAnswersRequest
import com.caldavel.fismobile.api.service.ApiChallengeService
import com.caldavel.fismobile.repository.model.challenge.Question
import com.caldavel.fismobile.repository.model.challenge.QuestionAnswerPair

/** The security questions of a user, by user id. */
class ChallengeRepository(private val service: ApiChallengeService) {
    suspend fun getQuestions(userId: String): List<Question> = service.challenge(userId)

    suspend fun answerQuestions(userId: String, answers: List<QuestionAnswerPair>) =
        service.answerQuestions(userId, ApiAnswersRequest(answers))
}
