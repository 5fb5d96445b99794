/*
 * Adds an external bank account for the user through the HSA gateway, keyed by the user's pan,
 * tpaId, employerId and employeeId.
 */
package app.profile

import com.caldavel.fismobile.repository.model.account.ExternalBankAccountInfo
import com.caldavel.fismobile.repository.model.account.toApiExternalBankAccount
import com.caldavel.fismobile.repository.model.user.UserInfo
import retrofit2.await

suspend fun HsaContributionsAccountFormViewModel.addExternalAccountCoroutine(userInfo: UserInfo, account: ExternalBankAccountInfo) {
            // await suspends until the call ends and throws if it fails.
            hsaProvider.hsaGateway.addAccount(userInfo.pan, userInfo.tpaId, userInfo.employerId, userInfo.employeeId, account.toApiExternalBankAccount()).await()
        }
