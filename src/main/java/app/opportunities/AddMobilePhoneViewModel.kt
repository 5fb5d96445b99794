package app.opportunities

import androidx.databinding.ObservableField
import androidx.lifecycle.viewModelScope
import app.provider.EmployeeService
import app.provider.NotificationProvider
import app.viewmodels.KoinViewModel

/** The mobile number the user adds to the profile; sending it runs on flow, the code sent to it on verifyFlow. */
class AddMobilePhoneViewModel(val employeeService: EmployeeService, val notificationProvider: NotificationProvider) : KoinViewModel() {
    val mobileNumber = ObservableField<String>()
    val code = ObservableField<String>()
    val flow = createObservable<Boolean>()
    val verifyFlow = createObservable<Unit>()

    /** Verifies the number added with the code sent to it; the screen watching verifyFlow goes back once it is verified. */
    fun submit(navController: androidx.navigation.NavController) =
        verifyFlow.launch(viewModelScope) { user, _ ->
            notificationProvider.notificationGateway.verifyMobilePhoneNumber(user.pan, user.tpaId, user.employerId, user.employeeId,
                mobileNumber.get()?.filter(Char::isDigit).orEmpty(), code.get()?.trim().orEmpty())
        }
}
