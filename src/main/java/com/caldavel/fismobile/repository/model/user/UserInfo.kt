package com.caldavel.fismobile.repository.model.user

import java.io.Serializable

/** The signed-in user and the ids that scope every account request. */
data class UserInfo(
    val username: String,
    val pan: String,
    val tpaId: String,
    val employerId: String,
    val employeeId: String
) : Serializable
