/*
 * Holds what is entered to find an employee at sign-up and what is sent to create the user, and
 * maps the latter into ApiCreateUserParams.
 */
package com.caldavel.fismobile.repository.model.registration

import com.caldavel.fismobile.api.model.ApiCreateUserParams
import com.caldavel.fismobile.repository.model.common.AnalyzeParams

/** What the employee enters to be found at sign-up; tpaId is the app's own administrator. */
data class SearchEmployeeParams(
    val userId: String?,
    val firstName: String?,
    val lastName: String?,
    val tpaId: String,
    val email: String?,
    val phone: String? = null,
    val birthDate: String? = null,
    val employerId: String? = null,
    val employeeId: String? = null,
    val zip: String? = null
)

data class CreateUserParams(
    val analyzeParams: AnalyzeParams,
    val email: String?,
    val registrationKey: String,
    val contact: String,
    val lang: String,
    val firstName: String,
    val lastName: String,
    val password: String,
    val userIdValue: String
)

/**
 * Passes analyzeParams through as it is and copies the other eight fields by position, so their
 * order must match the ApiCreateUserParams constructor.
 */
fun CreateUserParams.toApiCreateUserParams() = ApiCreateUserParams(
    analyzeParams, email, registrationKey, contact, lang, firstName, lastName, password, userIdValue
)
