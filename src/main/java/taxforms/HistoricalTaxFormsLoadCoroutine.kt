/*
 * A suspend function object that loads the tax forms of a carried-over account through the view
 * model's tax forms service. The invoking user and scope go unused; the constructor's ids name the
 * account.
 */
package taxforms

import com.caldavel.fismobile.api.model.TaxFormInfoData.TaxFormInfo
import com.caldavel.fismobile.repository.model.user.UserInfo
import kotlinx.coroutines.CoroutineScope
import viewmodel.TaxFormsViewModel

/** The tax forms of a carried-over account, named where it was kept (tpaId, emprId, participantId, flexAcctId). */
class HistoricalTaxFormsLoadCoroutine(
    private val viewModel: TaxFormsViewModel,
    private val flexAccountId: String,
    private val tpaId: String,
    private val emprId: String,
    private val participantId: String,
    private val flexAcctId: String
) : suspend (UserInfo, CoroutineScope) -> List<@JvmSuppressWildcards TaxFormInfo> {
    /**
     * A reply without a forms list yields an empty list, not null.
     */
    override suspend fun invoke(user: UserInfo, scope: CoroutineScope): List<TaxFormInfo> =
        viewModel.taxForms.taxFormsService
            .historicalForms(tpaId, emprId, participantId, flexAcctId, flexAccountId)
            .forms.orEmpty()
}
