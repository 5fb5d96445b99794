/*
 * Loads a card's PIN, and returns an empty string when the provider returns null.
 */
package app.cards

import com.caldavel.fismobile.repository.model.user.UserInfo

suspend fun loadPin(user: UserInfo, viewModel: CardsViewModel, card: CardItemState) =
        viewModel.cardProvider.loadPin(user.tpaId, user.employerId, user.employeeId, card.card.proxyNumber) ?: ""
