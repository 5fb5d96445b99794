/*
 * Holds the security questions and the two typed answers bound to the screen, and runs the load
 * and verification requests whose outcomes screens watch through questionsState and
 * answersVerified.
 */
package viewmodel.signin

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.viewmodels.RepositoryFlow
import com.caldavel.fismobile.repository.model.challenge.Question
import repository.ChallengeRepository

/** The security questions of the user label (the user id) and the two answers typed. */
class ChallengeViewModel(val label: String, val repository: ChallengeRepository) : ViewModel() {
    val questions = ObservableArrayList<Question>()
    val answer1 = ObservableField<String>()
    val answer2 = ObservableField<String>()

    val questionsState = RepositoryFlow<List<Question>>(null)
    val answersVerified = RepositoryFlow<Unit>(null)
    /**
     * The same object as answersVerified, exposed as a Java field under the name the screens use.
     */
    @JvmField
    val verifyAnswersLauncher = answersVerified

    fun loadQuestions() {
        questionsState.request(viewModelScope) { loadQuestionsRequest() }
    }

    fun verifyAnswers() {
        answersVerified.request(viewModelScope) { verifyAnswersRequest() }
    }
}
