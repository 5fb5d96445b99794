/*
 * Saves only the reimbursement method from the view model's form and wraps that call as a
 * launchable job returning the service's Boolean result.
 */
package app.profile

import com.caldavel.fismobile.repository.model.user.UserInfo

/**
 * form.reimbursementMethod must be set before this runs, or the !! throws NullPointerException;
 * isMobileNumberChanged is always sent as true.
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

/** The reimbursement-method save as a job to launch, for the click listeners. */
class UpdateReimbursementMethodContinuation(
    private val viewModel: EditProfileViewModel,
    completion: kotlin.coroutines.Continuation<*>? = null
) : suspend (UserInfo, kotlinx.coroutines.CoroutineScope) -> Boolean {
    override suspend fun invoke(userInfo: UserInfo, scope: kotlinx.coroutines.CoroutineScope) =
        viewModel.updateReimbursementMethod(userInfo)
}
