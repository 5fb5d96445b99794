package app.opportunities

import androidx.databinding.ObservableField
import androidx.lifecycle.viewModelScope
import app.provider.EmployeeService
import app.viewmodels.KoinViewModel

/** The mobile number the user adds to the profile; sending it runs on flow. */
class AddMobilePhoneViewModel(val employeeService: EmployeeService) : KoinViewModel() {
    val mobileNumber = ObservableField<String>()
    val flow = createObservable<Boolean>()

    /** Sends the number typed; the screen watching flow goes back once it is added. */
    fun submit(navController: androidx.navigation.NavController) =
        flow.launch(viewModelScope, phone.SendPhoneNumberBlock(this))
}
