/*
 * Reports a card as lost or stolen by setting its status to LOST_STOLEN. When partial load is
 * requested, it then issues a replacement card for the card's dependent. ReportLostStolenCoroutine
 * wraps this call as a suspend function of user and scope, so it can be launched like the other
 * card requests.
 */
package app.cards

import com.caldavel.fismobile.repository.model.cards.CardStatus
import com.caldavel.fismobile.repository.model.user.UserInfo
import kotlinx.coroutines.CoroutineScope

suspend fun reportLostStolen(user: UserInfo, viewModel: ReportLostStolenCardViewModel, card: CardItemState, isReportCardPartialLoad: Boolean) {
    viewModel.cardProvider.updateCardStatus(
            user.pan, user.tpaId, user.employerId, user.employeeId, card.card.proxyNumber, CardStatus.LOST_STOLEN
    )
    // No replacement is issued when the card's details or its dependentId are null, and the status
    // change happens first in every case.
    if (isReportCardPartialLoad) card.details?.dependentId?.also { dependentId ->
        viewModel.cardProvider.issueNewCard(user.pan, user.tpaId, user.employerId, user.employeeId, dependentId)
    }
}

/** The report as the report button launches it on the view model's reportRequest. */
class ReportLostStolenCoroutine(
    private val card: CardItemState,
    private val viewModel: ReportLostStolenCardViewModel,
    private val isReportCardPartialLoad: Boolean
) : suspend (UserInfo, CoroutineScope) -> Unit {
    /**
     * The scope argument is not used.
     */
    override suspend fun invoke(user: UserInfo, scope: CoroutineScope) =
        reportLostStolen(user, viewModel, card, isReportCardPartialLoad)
}
