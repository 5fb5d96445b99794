package app.viewmodels

import com.caldavel.fismobile.repository.model.drugs.DrugParticipant
import com.caldavel.fismobile.repository.model.user.UserInfo
import kotlinx.coroutines.CoroutineScope

/**
 * The find-location search: loads the participant, whose search radius and chosen pharmacy place the care
 * locations; [isAboveZipcode] is true when the search may go by the device position rather than the ZIP code.
 */
class FindLocationsCoroutine(
    val isAboveZipcode: Boolean,
    private val viewModel: ParticipantViewModel
) : suspend (UserInfo, CoroutineScope) -> DrugParticipant {
    override suspend fun invoke(user: UserInfo, scope: CoroutineScope): DrugParticipant =
        viewModel.participantProvider.getParticipant()
}
