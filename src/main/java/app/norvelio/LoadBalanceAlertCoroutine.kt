/*
 * Fetches the employee's balance alert when the NorveLio feature flag is on, stores its balance
 * due on the shared view model, and returns the alert.
 */
package app.norvelio

import com.caldavel.fismobile.repository.model.repayment.BalanceAlert
import com.caldavel.fismobile.repository.model.user.UserInfo
import features.FeatureFlag

class LoadBalanceAlertCoroutine(
    private val viewModel: NorveLioViewModel,
    private val userInfo: UserInfo,
) {
    suspend operator fun invoke(): BalanceAlert? {
        // When the flag is off it returns null without calling the provider, leaving
        // viewModel.balanceDue unchanged.
        if (!viewModel.featureFlags.isEnabled(FeatureFlag.NorveLio)) {
            return null
        }

        val tpaId = userInfo.tpaId
        val employerId = userInfo.employerId
        val employeeId = userInfo.employeeId

        val balanceAlert = viewModel.repaymentProvider.getBalanceAlert(
            tpaId = tpaId,
            employerId = employerId,
            employeeId = employeeId,
        )
        viewModel.balanceDue = balanceAlert.balanceDue

        return balanceAlert
    }
}
