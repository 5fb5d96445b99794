package app.beneficiaries.viewmodel

import com.caldavel.fismobile.repository.model.account.Account
import com.caldavel.fismobile.repository.model.account.ViewBeneficiaries
import com.caldavel.fismobile.repository.model.user.UserInfo
import kotlinx.coroutines.CoroutineScope

class LoadPrimaryBeneficiariesJob(
    private val viewModel: ViewBeneficiariesViewModel,
    private val account: Account
) : suspend (UserInfo, CoroutineScope) -> List<ViewBeneficiaries> {
    /**
     * Delegates to fetchPrimaryBeneficiaries, so errors come back as an empty list rather than
     * being thrown.
     */
    override suspend fun invoke(user: UserInfo, scope: CoroutineScope) =
        viewModel.fetchPrimaryBeneficiaries(user, account)
}
