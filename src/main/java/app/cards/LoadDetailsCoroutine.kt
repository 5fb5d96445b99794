/*
 * Fetches the details of one card, identified by its proxy number, from the provider.
 */
package app.cards

import com.caldavel.fismobile.repository.model.user.UserInfo

suspend fun loadDetails(user: UserInfo, viewModel: CardsViewModel, card: CardItemState) =
        viewModel.cardProvider.loadCardDetails(user.tpaId, user.employerId, user.employeeId, card.card.proxyNumber)
