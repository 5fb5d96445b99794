/*
 * Requests a new card for the given dependent through the view model's card provider.
 */
package app.cards

import com.caldavel.fismobile.repository.model.user.UserInfo

suspend fun issueNewCard(user: UserInfo, viewModel: CardsViewModel, dependentId: String) {
    viewModel.cardProvider.issueNewCard(user.pan, user.tpaId, user.employerId, user.employeeId, dependentId)
}
