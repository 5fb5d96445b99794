package viewmodel.signin

private suspend fun ChallengeViewModel.loadQuestions() = questions.apply {
    // Cleared before the suspending fetch, so the list is empty while loading.
    clear()
    // suspends
    addAll(repository.getQuestions(label))
}
