/*
 * Loads the master security questions for the view model's user id. It first runs initAnalyze and
 * a REGISTER analyze for that same id, then passes the list with a message to i_2.C and returns it
 * unchanged.
 */
package app.signup.coroutines

import com.google.gson.internal.i_2
import com.caldavel.fismobile.repository.model.challenge.Question
import com.caldavel.fismobile.repository.model.user.AnalyzeRequestType
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class LoadQuestionsCoroutine(private val viewModel: SecurityQuestionsViewModel, completion: Continuation<*>? = null) :
    suspend CoroutineScope.() -> List<Question> {
    override suspend fun invoke(scope: CoroutineScope): List<Question> {
        viewModel.loginService.initAnalyze(userId = viewModel.userId)
        viewModel.loginService.analyze(userId = viewModel.userId, requestType = AnalyzeRequestType.REGISTER)

        val questions = viewModel.loginService.questionsService.loadMasterQuestions(userId = viewModel.userId)
        i_2.C(viewModel, "Master question response: $questions")
        return questions
    }
}
