/*
 * Saves the employee's edited contact profile and offers that save as a launchable job that takes
 * the user info. updateProfile turns the form state into the service's update fields and returns
 * the service's Boolean result. State names are looked up by index in the states string resource.
 */
package app.profile

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.caldavel.fismobile.R
import com.caldavel.fismobile.repository.model.user.UserInfo

/**
 * Phone and mobile numbers keep only digits, while email, address and zip are sent untrimmed;
 * isMobileNumberChanged is always sent as true.
 */
internal suspend fun EditProfileViewModel.updateProfile(
    userInfo: UserInfo,
    formState: ContactFormState
): Boolean {
    // Only the text before the first "|" of each entry is kept, so "A|B" gives "A".
    // Read through AndroidViewModel: kotlinc does not see its generic getter through the Java class.
    val states = (this as AndroidViewModel).getApplication<Application>().resources.getStringArray(R.array.states)
        .map { it.split("|")[0] }
    // stateIndex and shippingStateIndex must be valid indexes into the states array, or the lookup
    // throws IndexOutOfBoundsException; the shipping index is read only when shipping differs.
    return employeeService.updateProfile(
        pan = userInfo.pan,
        tpaId = userInfo.tpaId,
        employerId = userInfo.employerId,
        employeeId = userInfo.employeeId,
        reimbursementMethod = formState.reimbursementMethod,
        emailAddress = formState.email.valueOrDefault(""),
        phoneNumber = formState.phone.valueOrDefault("").trim().filter { it.isDigit() },
        mobileNumber = formState.mobileNumber.valueOrDefault("").trim().filter { it.isDigit() },
        addressLine1 = formState.addressLine1.valueOrDefault(""),
        addressLine2 = formState.addressLine2.valueOrDefault(""),
        city = formState.city.valueOrDefault(""),
        state = states[formState.stateIndex],
        zip = formState.zip.valueOrDefault(""),
        shippingAddressLine1 = if (formState.shippingAddressDiffers) formState.shippingAddressLine1.valueOrDefault("") else "",
        shippingAddressLine2 = if (formState.shippingAddressDiffers) formState.shippingAddressLine2.valueOrDefault("") else "",
        shippingAddressCity = if (formState.shippingAddressDiffers) formState.shippingCity.valueOrDefault("") else "",
        shippingAddressState = if (formState.shippingAddressDiffers) states[formState.shippingStateIndex] else "",
        shippingAddressZip = if (formState.shippingAddressDiffers) formState.shippingZip.valueOrDefault("") else "",
        isShippingAddressDifferent = formState.shippingAddressDiffers,
        isMobileNumberChanged = true
    )
}

/** The profile save as a job to launch, for the click listeners; true when the server took it. */
class UpdateProfileContinuation(
    private val viewModel: EditProfileViewModel,
    private val formState: ContactFormState,
    completion: kotlin.coroutines.Continuation<*>? = null
) : suspend (UserInfo, kotlinx.coroutines.CoroutineScope) -> Boolean {
    /**
     * Forwards the user info given at launch together with the form state held since construction.
     */
    override suspend fun invoke(userInfo: UserInfo, scope: kotlinx.coroutines.CoroutineScope) =
        viewModel.updateProfile(userInfo, formState)
}
