package app.opportunities

import app.provider.EmployeeService
import com.caldavel.fismobile.repository.model.user.UserInfo

/** Saves the profile with a new email address or mobile number; the rest stays as the server has it. */
suspend fun EmployeeService.updateContact(user: UserInfo, email: String? = null, mobileNumber: String? = null): Boolean {
    val profile = getProfile(user.tpaId, user.employerId, user.employeeId, true)
    return updateProfile(
        user.pan, user.tpaId, user.employerId, user.employeeId, profile.reimbursementMethod,
        email ?: profile.email, profile.phone, mobileNumber ?: profile.mobileNumber.orEmpty(),
        profile.addressLine1, profile.addressLine2, profile.city, profile.state, profile.zip,
        profile.shippingAddressLine1, profile.shippingAddressLine2, profile.shippingAddressCity,
        profile.shippingAddressState, profile.shippingAddressZip, !profile.isShippingAddressSameAsBilling,
        mobileNumber != null
    )
}
