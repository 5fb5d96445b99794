package com.caldavel.fismobile.api.model

/** A message the user sends about the app. */
data class ApiFeedbackRequest(val message: String)
