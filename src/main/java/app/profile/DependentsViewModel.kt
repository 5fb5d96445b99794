package app.profile

import androidx.lifecycle.viewModelScope
import app.provider.EmployeeService
import app.viewmodels.KoinViewModel
import com.caldavel.fismobile.repository.model.profile.ProfileUser
import features.FeatureFlags

/** The employee's profile, shared by the screens that fill forms from it, and the features on offer. */
class DependentsViewModel(
    private val employeeService: EmployeeService,
    val features: FeatureFlags
) : KoinViewModel() {

    val profile = createObservable<ProfileUser>()

    /** The profile last loaded in this session; an empty one before any load. */
    val profileUser: ProfileUser
        get() = profile.value ?: repository.employee ?: ProfileUser()

    fun load() = loadProfile()

    fun loadProfile() {
        profile.execute(viewModelScope) { user, _ ->
            employeeService.getProfile(user.tpaId, user.employerId, user.employeeId, false)
        }
    }
}
