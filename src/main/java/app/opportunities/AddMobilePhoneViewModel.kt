package app.opportunities

import androidx.databinding.ObservableField
import app.provider.EmployeeService
import app.viewmodels.KoinViewModel

/** The mobile number the user adds to the profile; sending it runs on flow. */
class AddMobilePhoneViewModel(val employeeService: EmployeeService) : KoinViewModel() {
    val mobileNumber = ObservableField<String>()
    val flow = createObservable<Boolean>()
}
