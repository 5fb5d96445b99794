package app.viewmodels

import app.location.AppLocationService
import app.provider.EmployeeService
import app.provider.PharmacyProvider
import com.caldavel.fismobile.repository.model.drugs.DrugParticipant
import com.caldavel.fismobile.repository.model.user.UserInfo
import kotlinx.coroutines.CoroutineScope
import org.koin.core.context.GlobalContext

/**
 * The find-location search: the pharmacy nearest the device's last position, when [isAboveZipcode] lets the search
 * go by it and a position is known, else nearest the profile's ZIP code, within the participant's search radius,
 * becomes the participant's pharmacy, which places the care locations; the participant is unchanged when none is found.
 */
class FindLocationsCoroutine(
    val isAboveZipcode: Boolean,
    private val viewModel: ParticipantViewModel
) : suspend (UserInfo, CoroutineScope) -> DrugParticipant {
    override suspend fun invoke(user: UserInfo, scope: CoroutineScope): DrugParticipant {
        val koin = GlobalContext.get()
        val pharmacies: PharmacyProvider = koin.get()
        val participant = viewModel.participantProvider.getParticipant()
        val position = koin.get<AppLocationService>().lastLocation?.takeIf { isAboveZipcode }
        val found = if (position != null) {
            pharmacies.pharmaciesNear(position.latitude, position.longitude, participant.radius)
        } else {
            val zip = koin.get<EmployeeService>().getProfile(user.tpaId, user.employerId, user.employeeId, false).zip
            pharmacies.searchPharmacies("", participant.radius, zip.orEmpty(), 1)
        }
        return found.firstOrNull()?.let { viewModel.participantProvider.setPharmacy(it) } ?: participant
    }
}
