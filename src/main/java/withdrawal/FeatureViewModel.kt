package withdrawal

import account.AccountBaseViewModel
import androidx.databinding.ObservableField
import androidx.lifecycle.viewModelScope
import app.provider.EmployeeService
import app.viewmodels.KoinViewModel
import com.caldavel.fismobile.repository.model.profile.ProfileUser
import features.FeatureFlags

/**
 * The bill-pay withdrawal account: the profile whose bank account is shown, the form that changes
 * it, and the flags that allow the change. The profile is loaded when the session has none yet.
 */
class FeatureViewModel(val featureManager: FeatureFlags, employeeService: EmployeeService) : KoinViewModel() {

    val profile = ObservableField<ProfileUser>(repository.employee)

    /** The edit screen puts the saved profile here. */
    var profileUser: ProfileUser?
        get() = profile.get()
        set(value) = profile.set(value)

    val accountViewModel by lazy { AccountBaseViewModel.create(profileUser ?: ProfileUser()) }

    private val profileRequest = createObservable<ProfileUser>()

    init {
        if (profileUser == null) {
            profileRequest.load(viewModelScope) { user, _ ->
                employeeService.getProfile(user.tpaId, user.employerId, user.employeeId, false).also { profileUser = it }
            }
        }
    }
}
