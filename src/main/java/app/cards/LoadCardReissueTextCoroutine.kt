/*
 * Fetches the card reissue text, using only the user's tpaId.
 */
package app.cards

import com.caldavel.fismobile.repository.model.user.UserInfo

suspend fun loadCardReissueText(user: UserInfo, viewModel: CardsViewModel) =
        viewModel.cardProvider.loadCardReissueText(user.tpaId)
