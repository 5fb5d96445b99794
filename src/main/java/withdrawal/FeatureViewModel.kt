package withdrawal

import account.AccountBaseViewModel
import app.viewmodels.KoinViewModel
import com.caldavel.fismobile.repository.model.profile.ProfileUser
import features.FeatureFlags

/**
 * The bill-pay withdrawal account: the profile whose bank account is shown, the form that changes
 * it, and the flags that allow the change.
 */
class FeatureViewModel(val featureManager: FeatureFlags) : KoinViewModel() {

    /** The edit screen puts the saved profile here. */
    var profileUser: ProfileUser? = repository.employee

    val accountViewModel = AccountBaseViewModel.create(profileUser ?: ProfileUser())
}
