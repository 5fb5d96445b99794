/*
 * Submits the bank account as the contribution account of the HSA selected in the form.
 */
package app.profile

import com.caldavel.fismobile.repository.model.account.ExternalBankAccountInfo
import com.caldavel.fismobile.repository.model.user.UserInfo

/**
 * Expects a selected HSA; submit checks this first, otherwise the !! throws.
 */
suspend fun HsaContributionsAccountFormViewModel.submitHsaAccountCoroutine(userInfo: UserInfo, account: ExternalBankAccountInfo) =
            hsaProvider.submit(userInfo.pan, userInfo.tpaId, userInfo.employerId,
                userInfo.employeeId, formState.selectedAccount.get()!!.productPartnerId,
                account)
