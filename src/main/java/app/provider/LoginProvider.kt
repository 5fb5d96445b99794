/*
 * Fetches question lists for a user id from ApiChallengeService, either the user's challenge set
 * or the master questions.
 */
package app.provider

import com.caldavel.fismobile.api.service.ApiChallengeService
import com.caldavel.fismobile.repository.model.challenge.Question

class LoginProvider(private val service: ApiChallengeService) {
    suspend fun challenge(userId: String): List<Question> = service.challenge(userId)

    suspend fun masterQuestion(userId: String): List<Question> = service.masterQuestions(userId)
}
