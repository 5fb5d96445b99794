package com.caldavel.fismobile.repository.model.signup

import java.io.Serializable

/** Employers to choose from at sign-up; employers is null when choosing by name is not allowed. */
data class EmployersModel(val allowSelectEmployer: Boolean, val employers: List<Employer>? = null) {
    val allowSelEmployerByNameInRegistration: Boolean get() = allowSelectEmployer
}

data class Employer(val employerId: String, val name: String) : Serializable {
    val id: String get() = employerId
}

/** Rights of the plan administrator (TPA), as bits of its option set. */
enum class TpaOption(val code: Long) {
    AllowSelEmployerByNameInRegistration(1L);

    fun hasRight(options: Long): Boolean = options and code == code
}

data class SearchEmployeeResponse(
    val employeeId: String,
    val employerId: String,
    val email: String?,
    val phone: String?,
    val mobileNumber: String?,
    val hasContactInfo: Boolean,
    val empeOtpViaSMSOnly: Boolean
) : Serializable

data class RegUserInfo(
    val userId: String,
    val email: String?,
    val mobileNumber: String?,
    val firstName: String? = null,
    val lastName: String? = null
) : Serializable

data class RegistrationSendCodeResponse(val rsaId: String?, val transactionId: String?)

/** STATUS_0: the code is right; STATUS_1: it is not. */
enum class ValidationCodeStatus { STATUS_0, STATUS_1 }

data class RegistrationValidationResponse(
    val errorCode: String?,
    val errorDescription: String?,
    val status: ValidationCodeStatus? = null
)
