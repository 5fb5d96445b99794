package com.caldavel.fismobile.api.model

import com.caldavel.fismobile.api.exception.ApiException

/** Error body of a failed reply; code falls back to the HTTP status when the body has none. */
data class ApiErrorResponse(
    val code: Int = 0,
    val id: Int? = null,
    val description: String? = null
)

/** The server turned the request down because the RSA header was missing. */
val ApiException.isMissingRSAHeader: Boolean
    get() = errorResponse?.description?.contains("rsa", ignoreCase = true) == true
