package com.caldavel.fismobile.repository.model

/** The credentials kept for biometric sign-in, serialized and encrypted in UserSettings. */
data class InternalCredentials(val password: String)
