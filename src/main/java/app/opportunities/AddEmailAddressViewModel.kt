package app.opportunities

import androidx.databinding.ObservableField
import androidx.navigation.NavController
import app.provider.EmployeeService
import app.viewmodels.KoinViewModel

/** The email address the user adds to the profile; adding runs on addEmailRequest. */
class AddEmailAddressViewModel(val employeeService: EmployeeService) : KoinViewModel() {
    val email = ObservableField<String>()
    val addEmailRequest = createObservable<Boolean>()

    /** Leaves the opportunity, added or not. */
    fun complete(navController: NavController) = navController.navigateUp()
}
