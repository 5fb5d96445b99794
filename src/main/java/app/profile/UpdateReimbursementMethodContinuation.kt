package app.profile

import com.caldavel.fismobile.repository.model.user.UserInfo

/**
 * reimbursementMethod must be set first, or the call throws NullPointerException.
 */
internal suspend fun EditProfileViewModel.updateReimbursementMethod(userInfo: UserInfo) =
    employeeService.updateReimbursementMethod(
        pan = userInfo.pan,
        tpaId = userInfo.tpaId,
        employerId = userInfo.employerId,
        employeeId = userInfo.employeeId,
        reimbursementMethod = form.reimbursementMethod!!,
        isMobileNumberChanged = true
    )
