/*
 * Replaces the stored questions with the repository's questions for this label.
 */
package viewmodel.signin

internal suspend fun ChallengeViewModel.loadQuestionsRequest() = questions.apply {
    clear()
    // suspends
    addAll(repository.getQuestions(label))
}
