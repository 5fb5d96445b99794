package app.profile

import account.AccountBaseViewModel
import androidx.lifecycle.viewModelScope
import app.provider.DependentsProvider
import app.provider.EmployeeService
import app.provider.HsaProvider
import app.viewmodels.KoinViewModel
import app.viewmodels.RepositoryState
import com.caldavel.fismobile.repository.model.profile.AccountType
import com.caldavel.fismobile.repository.model.profile.Dependent
import com.caldavel.fismobile.repository.model.profile.DependentDetails
import com.caldavel.fismobile.repository.model.profile.HsaContributionAccount
import com.caldavel.fismobile.repository.model.profile.ProfileUser
import com.caldavel.fismobile.repository.model.reimbursement.ReimbursementMethod
import features.FeatureFlags
import withdrawal.WithdrawalFlow

/**
 * The employee's profile with the dependents and the HSA contribution accounts, shared by the
 * profile screens of the activity.
 */
class DependentsViewModel(
    private val employeeService: EmployeeService,
    private val dependentsProvider: DependentsProvider,
    private val hsaProvider: HsaProvider,
    val features: FeatureFlags
) : KoinViewModel() {

    val userResult = createMutableState<ProfileUser>()
    val dependents = createObservable<List<Dependent>>()
    val hsaAccounts = createObservable<List<HsaContributionAccount>>()

    /** The details of the dependent picked from the list. */
    val selectedDependent = createObservable<DependentDetails>()

    /** The profile as last loaded; an empty one before any load. */
    val profileUser: ProfileUser
        get() = userResult.value ?: repository.employee ?: ProfileUser()

    /** The profile request as the screens observe it. */
    val profile: RepositoryState<ProfileUser>
        get() = userResult

    fun load() = loadUser()

    fun loadProfile() = loadUser()

    fun loadUser() {
        userResult.load(viewModelScope) { user, _ ->
            employeeService.getProfile(user.tpaId, user.employerId, user.employeeId, true)
        }
    }

    /** Reloads the dependents and the HSA contribution accounts. */
    fun loadDependents() {
        dependents.load(viewModelScope) { user, _ ->
            dependentsProvider.dependents(user.tpaId, user.employerId, user.employeeId)
        }
        hsaAccounts.load(viewModelScope) { user, _ ->
            hsaProvider.getBankAccounts(user.pan, user.tpaId, user.employerId, user.employeeId)
        }
    }

    fun editDependent(position: Int) {
        val dependent = dependents.value?.getOrNull(position) ?: return
        selectedDependent.load(viewModelScope) { user, _ ->
            dependentsProvider.dependentDetails(user.tpaId, user.employerId, user.employeeId, dependent.dependentId)
        }
    }

    /** Loads the profile and the dependents again into the given state, after a dependent changed. */
    fun onRefresh(profileAndDependents: RepositoryState<Pair<ProfileUser, List<Dependent>>>) {
        profileAndDependents.load(viewModelScope) { user, _ ->
            employeeService.getProfile(user.tpaId, user.employerId, user.employeeId, true) to
                dependentsProvider.dependents(user.tpaId, user.employerId, user.employeeId)
        }
    }

    /** Choosing a dependent of the list loads its details, as editDependent does. */
    @JvmField
    val dependentSelect: (Dependent) -> Unit = { dependent -> dependents.value?.indexOf(dependent)?.let(::editDependent) }
    val featureFlags: FeatureFlags get() = features

    /** The profile as reloaded after the withdrawal forms saved its bank account. */
    val updateResult = WithdrawalFlow<ProfileUser>(repository)
    val profileResult: WithdrawalFlow<ProfileUser> get() = updateResult
    val results: WithdrawalFlow<ProfileUser> get() = updateResult

    fun updateBankAccount(account: AccountBaseViewModel) {
        updateResult.execute(viewModelScope) { user, _ ->
            employeeService.updateBankAccount(
                user.pan, user.tpaId, user.employerId, user.employeeId, account.holderName.value().trim(), account.bankName.value().trim(),
                account.routingNumber.value().trim(), account.accountNumber.value().trim(),
                account.accountType.value ?: AccountType.CHECKING
            )
            // The account stored is where reimbursements go from now on.
            employeeService.updateReimbursementMethod(user.pan, user.tpaId, user.employerId, user.employeeId, ReimbursementMethod.DIRECT_DEPOSIT, false)
            employeeService.getProfile(user.tpaId, user.employerId, user.employeeId, true).also { userResult.post(it) }
        }
    }

    /** The profile with its dependents, as the funding calculator loads them. */
    @JvmField
    val dependentsResult = app.common.ResultLiveData<Pair<ProfileUser, List<Dependent>>>()

    fun loadFamily() {
        val user = repository.userInfo ?: return
        dependentsResult.request(viewModelScope) {
            employeeService.getProfile(user.tpaId, user.employerId, user.employeeId, true) to
                dependentsProvider.dependents(user.tpaId, user.employerId, user.employeeId)
        }
    }
}
