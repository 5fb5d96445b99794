package repository

import com.caldavel.fismobile.api.model.ApiAnswersRequest
import com.caldavel.fismobile.api.model.ApiEnrollRequest
import com.caldavel.fismobile.api.service.ApiChallengeService
import com.caldavel.fismobile.repository.model.challenge.Answer
import com.caldavel.fismobile.repository.model.challenge.Question
import com.caldavel.fismobile.repository.model.challenge.QuestionAnswerPair

/** The security questions of a user, by user id. */
class ChallengeRepository(private val service: ApiChallengeService) {
    suspend fun getQuestions(userId: String): List<Question> = service.challenge(userId)

    /** Every question the user may choose from. */
    suspend fun loadMasterQuestions(userId: String): List<Question> = service.masterQuestions(userId)

    /** Sets the user's security questions with their answers. */
    suspend fun enroll(userId: String, enrollKey: String, answers: List<Answer>) =
        service.enroll(userId, ApiEnrollRequest(enrollKey, answers))

    suspend fun register(userId: String, enrollKey: String, answers: List<Answer>) = enroll(userId, enrollKey, answers)

    suspend fun answerQuestions(userId: String, answers: List<QuestionAnswerPair>) =
        service.answerQuestions(userId, ApiAnswersRequest(answers))
}
