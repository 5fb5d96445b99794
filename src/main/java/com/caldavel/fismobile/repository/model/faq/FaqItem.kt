package com.caldavel.fismobile.repository.model.faq

import java.io.Serializable

data class FaqItem(val question: String, val answer: String) : Serializable {
    /** The name the question goes by in analytics. */
    val infoName: String get() = question
}
