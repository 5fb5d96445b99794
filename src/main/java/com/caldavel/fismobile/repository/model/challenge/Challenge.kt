package com.caldavel.fismobile.repository.model.challenge

import java.io.Serializable

/** A security question; as an answer, text holds the answer given to the question questionId. */
data class Question(val questionId: String, val text: String) : Serializable {
    val content: String get() = text
}

data class Answer(val questionId: String, val answer: String) : Serializable {
    val userAnswer: String get() = answer
}

data class QuestionAnswerPair(val question: Question, val answer: Question)
