package com.caldavel.fismobile.repository.model.challenge

import java.io.Serializable

/** A security question; as an answer, text holds the answer given to the question questionId. */
data class Question(val questionId: String, val text: String) : Serializable

data class Answer(val questionId: String, val answer: String) : Serializable

data class QuestionAnswerPair(val question: Question, val answer: Question)
