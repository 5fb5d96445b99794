/*
 * Activates a card by having the view model's provider set its status to ACTIVE, using the card's
 * proxy number.
 */
package app.cards

import com.caldavel.fismobile.repository.model.cards.CardStatus
import com.caldavel.fismobile.repository.model.user.UserInfo

suspend fun activateCard(user: UserInfo, viewModel: CardsViewModel, card: CardItemState) {
    viewModel.cardProvider.updateCardStatus(user.pan, user.tpaId, user.employerId, user.employeeId, card.card.proxyNumber, CardStatus.ACTIVE)
}
